/*
 * Gives typed access to the add-my-wechat item layout. That layout exposes no views by id, so the
 * handle carries only what ViewDataBinding holds. The inflate overloads that lack a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal with R.layout.item_add_my_wechat. The two bind overloads
 * follow the same pattern for a view that is already inflated.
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
 * Binding for R.layout.item_add_my_wechat. Each view with an id is a final, non-null field.
 */
public abstract class ItemAddMyWechatBinding extends ViewDataBinding {
  protected ItemAddMyWechatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddMyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build the root view's LayoutParams from it, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<ItemAddMyWechatBinding>inflateInternal(inflater, R.layout.item_add_my_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMyWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMyWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddMyWechatBinding>inflateInternal(inflater, R.layout.item_add_my_wechat, null, false, component);
  }

  public static ItemAddMyWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMyWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding created for view from R.layout.item_add_my_wechat to this type.
    return (ItemAddMyWechatBinding)bind(component, view, R.layout.item_add_my_wechat);
  }
}
