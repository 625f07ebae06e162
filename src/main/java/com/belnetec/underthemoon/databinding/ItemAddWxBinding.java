/*
 * Provides the typed handle for the add-wx item layout and its static inflate and bind methods.
 * The layout has no views with ids, so the constructor only forwards to ViewDataBinding. Each
 * short overload adds DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart.
 * That counterpart inflates or binds through ViewDataBinding using R.layout.item_add_wx.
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
 * Binding for R.layout.item_add_wx. Each view with an id is a final, non-null field.
 */
public abstract class ItemAddWxBinding extends ViewDataBinding {
  protected ItemAddWxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once. With false, root is used only to
    // build LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddWxBinding>inflateInternal(inflater, R.layout.item_add_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the root view are not turned into
    // LayoutParams until the caller adds the view somewhere.
    return ViewDataBinding.<ItemAddWxBinding>inflateInternal(inflater, R.layout.item_add_wx, null, false, component);
  }

  public static ItemAddWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddWxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddWxBinding)bind(component, view, R.layout.item_add_wx);
  }
}
