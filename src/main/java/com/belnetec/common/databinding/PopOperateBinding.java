/*
 * Static entry points that inflate R.layout.pop_operate, or bind a view already inflated from it,
 * and return the result typed as this class. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one. Those overloads give the layout
 * id to ViewDataBinding. No view fields or variables are declared here.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

/**
 * Binding for R.layout.pop_operate. Each view with an id is a final, non-null field.
 */
public abstract class PopOperateBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields tracked; the subclass for this layout
   * passes 0.
   */
  protected PopOperateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<PopOperateBinding>inflateInternal(inflater, R.layout.pop_operate, root, attachToRoot, component);
  }

  @NonNull
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout params apply until the caller adds the view.
    return ViewDataBinding.<PopOperateBinding>inflateInternal(inflater, R.layout.pop_operate, null, false, component);
  }

  public static PopOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from this layout; the result is cast to this type.
    return (PopOperateBinding)bind(component, view, R.layout.pop_operate);
  }
}
