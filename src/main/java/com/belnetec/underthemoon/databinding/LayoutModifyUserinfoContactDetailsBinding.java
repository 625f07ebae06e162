/*
 * Typed handle on layout_modify_userinfo_contact_details, holding three TextViews, an ImageView
 * and two RelativeLayouts. A subclass passes the views into the protected constructor, which
 * stores each once. Callers get an instance from the static inflate overloads, which inflate this
 * layout through ViewDataBinding.inflateInternal, or from bind for a view inflated elsewhere.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.layout_modify_userinfo_contact_details. Each view with an id is a final, non-null field.
 */
public abstract class LayoutModifyUserinfoContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addWx;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final ImageView ivEditWechat;

  @NonNull
  public final RelativeLayout rlMyContactInformation;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvMyWechat;

  /**
   * Parameters follow alphabetical order of field name; the caller must keep it, since the two
   * RelativeLayouts, or any two of the three TextViews, would swap silently if misordered.
   */
  protected LayoutModifyUserinfoContactDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addWx, TextView approvalStatus, ImageView ivEditWechat,
      RelativeLayout rlMyContactInformation, RelativeLayout rlWechat, TextView tvMyWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWx = addWx;
    this.approvalStatus = approvalStatus;
    this.ivEditWechat = ivEditWechat;
    this.rlMyContactInformation = rlMyContactInformation;
    this.rlWechat = rlWechat;
    this.tvMyWechat = tvMyWechat;
  }

  @NonNull
  public static LayoutModifyUserinfoContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends layout params to the root; attachToRoot true also adds the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet the three-argument overload still inflates through it.
    return ViewDataBinding.<LayoutModifyUserinfoContactDetailsBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutModifyUserinfoContactDetailsBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_contact_details, null, false, component);
  }

  public static LayoutModifyUserinfoContactDetailsBinding bind(@NonNull View view) {
    // Expects view to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModifyUserinfoContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type; the layout id chooses which binding the library
    // builds.
    return (LayoutModifyUserinfoContactDetailsBinding)bind(component, view, R.layout.layout_modify_userinfo_contact_details);
  }
}
