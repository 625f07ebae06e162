/*
 * Gives typed, non-null access to the three id-bearing views of the
 * dialog_bottom_fragment_vip_prompt_activate layout: a Banner, an RTextView and a TextView. It
 * also provides static factories that inflate the layout or wrap an existing tree through
 * ViewDataBinding base methods keyed by this layout's resource id. The binding those methods
 * return assigns each field once in its constructor. Callers then configure the banner and the
 * button directly, since the layout binds no variables.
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
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.dialog_bottom_fragment_vip_prompt_activate. Each view with an id is a final, non-null field.
 */
public abstract class DialogBottomFragmentVipPromptActivateBinding extends ViewDataBinding {
  /**
   * Typed as Banner from the com.youth.banner library, so callers can set its adapter and paging
   * through this field without a cast.
   */
  @NonNull
  public final Banner banner;

  /**
   * An RTextView from the com.ruffian widget library rather than a plain TextView; the layout must
   * declare that class at this id.
   */
  @NonNull
  public final RTextView btSubmit;

  @NonNull
  public final TextView icArr;

  /**
   * Only a subclass calls this, passing views already found in the tree in the same order as the
   * fields.
   */
  protected DialogBottomFragmentVipPromptActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, RTextView btSubmit, TextView icArr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btSubmit = btSubmit;
    this.icArr = icArr;
  }

  @NonNull
  public static DialogBottomFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and delegates, keeping a single inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<DialogBottomFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_bottom_fragment_vip_prompt_activate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_bottom_fragment_vip_prompt_activate, null, false, component);
  }

  public static DialogBottomFragmentVipPromptActivateBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout, because the lookup uses this
    // layout's resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomFragmentVipPromptActivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomFragmentVipPromptActivateBinding)bind(component, view, R.layout.dialog_bottom_fragment_vip_prompt_activate);
  }
}
