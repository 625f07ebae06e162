/*
 * Gives a binding for the gift_container layout that carries no view fields; the root view that
 * ViewDataBinding holds is the only handle to the tree. The inflate factories build a new tree
 * from R.layout.gift_container through ViewDataBinding.inflateInternal. The bind factories wrap an
 * existing tree and cast the result to this type. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.gift_container. Each view with an id is a final, non-null field.
 */
public abstract class GiftContainerBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no views to store.
   */
  protected GiftContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root contributes layout parameters but does not receive the new tree.
   */
  @NonNull
  public static GiftContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftContainerBinding>inflateInternal(inflater, R.layout.gift_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static GiftContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftContainerBinding>inflateInternal(inflater, R.layout.gift_container, null, false, component);
  }

  /**
   * The view should be the root of a gift_container tree; a binding for another layout would fail
   * the cast below.
   */
  public static GiftContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftContainerBinding)bind(component, view, R.layout.gift_container);
  }
}
