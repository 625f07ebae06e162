/*
 * Gives typed access to the three text views of layout_modify_userinfo_self_introduction, each
 * stored once by the constructor. Inflating creates a fresh tree from the layout resource, and
 * binding wraps one already inflated. Both routes go through ViewDataBinding helpers that receive
 * the layout id and return a binding cast to this type.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.layout_modify_userinfo_self_introduction. Each view with an id is a final, non-null field.
 */
public abstract class LayoutModifyUserinfoSelfIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView introduceYourself;

  @NonNull
  public final TextView signApprovalStatus;

  @NonNull
  public final TextView tvMySign;

  /**
   * The parameter order is introduceYourself, signApprovalStatus, tvMySign, and a subclass must
   * match it. All three are TextViews, so a mismatch would still compile.
   */
  protected LayoutModifyUserinfoSelfIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView introduceYourself, TextView signApprovalStatus,
      TextView tvMySign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduceYourself = introduceYourself;
    this.signApprovalStatus = signApprovalStatus;
    this.tvMySign = tvMySign;
  }

  @NonNull
  public static LayoutModifyUserinfoSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<LayoutModifyUserinfoSelfIntroductionBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_self_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutModifyUserinfoSelfIntroductionBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_self_introduction, null, false, component);
  }

  public static LayoutModifyUserinfoSelfIntroductionBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout and returns its binding cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModifyUserinfoSelfIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutModifyUserinfoSelfIntroductionBinding)bind(component, view, R.layout.layout_modify_userinfo_self_introduction);
  }
}
