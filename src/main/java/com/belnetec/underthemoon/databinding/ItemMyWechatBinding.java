/*
 * Wraps the item_my_wechat layout in a typed binding that exposes only the root, since no child
 * view carries an id. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Every bind overload ends in the library's bind lookup for the same id. The forms that
 * take no component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * dirty-flag and rebind logic.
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
 * Binding for R.layout.item_my_wechat. Each view with an id is a final, non-null field.
 */
public abstract class ItemMyWechatBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observed objects the binding tracks; the implementation passes 0
   * because the layout declares no variables.
   */
  protected ItemMyWechatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated view, but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyWechatBinding>inflateInternal(inflater, R.layout.item_my_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root gets no parent layout params
    // and stays detached until the caller adds it.
    return ViewDataBinding.<ItemMyWechatBinding>inflateInternal(inflater, R.layout.item_my_wechat, null, false, component);
  }

  public static ItemMyWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a plain ViewDataBinding chosen by layout id, hence the cast to this
    // type.
    return (ItemMyWechatBinding)bind(component, view, R.layout.item_my_wechat);
  }
}
