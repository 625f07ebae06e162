/*
 * Exposes the item_mine_vip_privilege layout as a typed binding with an ImageView and a TextView.
 * Static inflate and bind overloads forward to ViewDataBinding.inflateInternal or bind with this
 * layout id. The ones without a component argument pass DataBindingUtil's default component, while
 * the deprecated ones take it from the caller.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_mine_vip_privilege. Each view with an id is a final, non-null field.
 */
public abstract class ItemMineVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineVipPrivilege;

  @NonNull
  public final TextView tvMineVipPrivilege;

  /**
   * Parameter order matches the slots ItemMineVipPrivilegeBindingImpl passes: slot 1 from
   * iv_mine_vip_privilege, slot 2 from tv_mine_vip_privilege.
   */
  protected ItemMineVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineVipPrivilege, TextView tvMineVipPrivilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineVipPrivilege = ivMineVipPrivilege;
    this.tvMineVipPrivilege = tvMineVipPrivilege;
  }

  @NonNull
  public static ItemMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemMineVipPrivilegeBinding>inflateInternal(inflater, R.layout.item_mine_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ItemMineVipPrivilegeBinding>inflateInternal(inflater, R.layout.item_mine_vip_privilege, null, false, component);
  }

  public static ItemMineVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_mine_vip_privilege layout.
    return (ItemMineVipPrivilegeBinding)bind(component, view, R.layout.item_mine_vip_privilege);
  }
}
