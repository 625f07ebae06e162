/*
 * Static entry points that inflate R.layout.loading_anim_view, or bind a view already inflated
 * from it, and return the result typed as this class. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding. The class declares no view fields or variables.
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
 * Binding for R.layout.loading_anim_view. Each view with an id is a final, non-null field.
 */
public abstract class LoadingAnimViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields tracked; the subclass for this layout
   * passes 0.
   */
  protected LoadingAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<LoadingAnimViewBinding>inflateInternal(inflater, R.layout.loading_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params until the caller adds
    // it to a ViewGroup.
    return ViewDataBinding.<LoadingAnimViewBinding>inflateInternal(inflater, R.layout.loading_anim_view, null, false, component);
  }

  public static LoadingAnimViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from this layout; the result is cast to this type.
    return (LoadingAnimViewBinding)bind(component, view, R.layout.loading_anim_view);
  }
}
