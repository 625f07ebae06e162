/*
 * Typed handle for an inflated layout whose only id-bearing view is a FrameLayout, exposed as
 * paymentContainer. Every inflate overload funnels into inflateInternal with
 * R.layout.activity_h5_payment, and both bind overloads funnel into ViewDataBinding.bind. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.activity_h5_payment. Each view with an id is a final, non-null field.
 */
public abstract class ActivityH5PaymentBinding extends ViewDataBinding {
  /**
   * Filled from the view tree when the binding is built; because it is final, holders can cache
   * the reference.
   */
  @NonNull
  public final FrameLayout paymentContainer;

  protected ActivityH5PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout paymentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentContainer = paymentContainer;
  }

  @NonNull
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root, and attachToRoot decides whether the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5PaymentBinding>inflateInternal(inflater, R.layout.activity_h5_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent, so the result is detached and must be placed
    // in a window or parent by the caller.
    return ViewDataBinding.<ActivityH5PaymentBinding>inflateInternal(inflater, R.layout.activity_h5_payment, null, false, component);
  }

  public static ActivityH5PaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5PaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library method returns a general ViewDataBinding for the
    // given layout id.
    return (ActivityH5PaymentBinding)bind(component, view, R.layout.activity_h5_payment);
  }
}
