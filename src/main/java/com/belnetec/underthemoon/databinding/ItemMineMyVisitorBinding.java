/*
 * Exposes the item_mine_my_visitor layout as a typed binding holding one ImageView,
 * ivMyVisitorAvatar. Each inflate and bind overload forwards to ViewDataBinding.inflateInternal or
 * bind with this layout id. Those without a component argument pass DataBindingUtil's default
 * component, while the deprecated ones take it from the caller.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_mine_my_visitor. Each view with an id is a final, non-null field.
 */
public abstract class ItemMineMyVisitorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 1 of the bindings array that
   * ItemMineMyVisitorBindingImpl builds for R.id.iv_my_visitor_avatar.
   */
  @NonNull
  public final ImageView ivMyVisitorAvatar;

  /**
   * The subclass passes the view already cast; being final, the field cannot be swapped for
   * another view later.
   */
  protected ItemMineMyVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMyVisitorAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyVisitorAvatar = ivMyVisitorAvatar;
  }

  @NonNull
  public static ItemMineMyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineMyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineMyVisitorBinding>inflateInternal(inflater, R.layout.item_mine_my_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineMyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ItemMineMyVisitorBinding>inflateInternal(inflater, R.layout.item_mine_my_visitor, null, false, component);
  }

  public static ItemMineMyVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMyVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_mine_my_visitor layout.
    return (ItemMineMyVisitorBinding)bind(component, view, R.layout.item_mine_my_visitor);
  }
}
