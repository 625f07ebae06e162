/*
 * Gives typed access to the single RecyclerView, paymentRecycler, of the
 * dialog_fragment_payment_options layout, with static factories that inflate the layout or bind an
 * existing root. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The data binding library then creates a
 * DialogFragmentPaymentOptionsBindingImpl that finds the RecyclerView and passes it to the
 * constructor here. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.dialog_fragment_payment_options. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paymentRecycler;

  /**
   * Subclass-only. The RecyclerView is stored as given, with no adapter or layout manager set
   * here.
   */
  protected DialogFragmentPaymentOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView paymentRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentRecycler = paymentRecycler;
  }

  @NonNull
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a view hierarchy.
    return ViewDataBinding.<DialogFragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_payment_options, null, false, component);
  }

  public static DialogFragmentPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentPaymentOptionsBinding)bind(component, view, R.layout.dialog_fragment_payment_options);
  }
}
