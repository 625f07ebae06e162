/*
 * Typed access to R.layout.dialog_loading: a Lottie animation view and a tip TextView, both final
 * and set once by the constructor. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, the bind overloads in the library's bind, with the shorter forms supplying
 * DataBindingUtil's default component.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.belnetec.common.R;

/**
 * Binding for R.layout.dialog_loading. Each view with an id is a final, non-null field.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
  /**
   * A LottieAnimationView, so callers play or stop the loading animation through this field.
   */
  @NonNull
  public final LottieAnimationView lottieLoadingView;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass passes the two views in this order, animation first.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieLoadingView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLoadingView = lottieLoadingView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for a view inflated from dialog_loading.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
