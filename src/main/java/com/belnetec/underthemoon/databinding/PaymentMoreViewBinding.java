/*
 * Wraps the payment_more_view layout, whose only exposed view is the ConstraintLayout expandMore.
 * All inflate overloads reach ViewDataBinding.inflateInternal with R.layout.payment_more_view. The
 * bind overloads reach the base bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public abstract class PaymentMoreViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout expandMore;

  /**
   * The subclass passes the root view itself as expandMore.
   */
  protected PaymentMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout expandMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandMore = expandMore;
  }

  @NonNull
  public static PaymentMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<PaymentMoreViewBinding>inflateInternal(inflater, R.layout.payment_more_view, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<PaymentMoreViewBinding>inflateInternal(inflater, R.layout.payment_more_view, null, false, component);
  }

  public static PaymentMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for an existing view. The cast assumes the view was
    // inflated from payment_more_view.
    return (PaymentMoreViewBinding)bind(component, view, R.layout.payment_more_view);
  }
}
