/*
 * Typed entry points for the item_vip_privilege_banner layout, which exposes no child views as
 * fields. The inflate overloads create a tree from R.layout.item_vip_privilege_banner via
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree. The shorter
 * overloads add DataBindingUtil.getDefaultComponent() and forward to deprecated ones that take the
 * component directly.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_vip_privilege_banner. Each view with an id is a final, non-null field.
 */
public abstract class ItemVipPrivilegeBannerBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, since the layout observes no fields.
   */
  protected ItemVipPrivilegeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVipPrivilegeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPrivilegeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipPrivilegeBannerBinding>inflateInternal(inflater, R.layout.item_vip_privilege_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipPrivilegeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPrivilegeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipPrivilegeBannerBinding>inflateInternal(inflater, R.layout.item_vip_privilege_banner, null, false, component);
  }

  public static ItemVipPrivilegeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipPrivilegeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of this layout and reuses a binding already attached there.
    return (ItemVipPrivilegeBannerBinding)bind(component, view, R.layout.item_vip_privilege_banner);
  }
}
