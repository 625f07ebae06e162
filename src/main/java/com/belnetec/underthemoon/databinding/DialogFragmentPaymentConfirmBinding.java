/*
 * Gives typed access to the two TextViews of the dialog_fragment_payment_confirm layout, named
 * btPaymentCompleted and btPaymentUndone, and offers static factories that inflate the layout or
 * bind a root that already exists. Every factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The data binding library then builds a
 * DialogFragmentPaymentConfirmBindingImpl that locates both views. Calls without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.dialog_fragment_payment_confirm. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentPaymentConfirmBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btPaymentCompleted;

  @NonNull
  public final TextView btPaymentUndone;

  /**
   * Subclass-only. The first TextView argument becomes btPaymentCompleted and the second
   * btPaymentUndone, so swapping them swaps the fields.
   */
  protected DialogFragmentPaymentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btPaymentCompleted, TextView btPaymentUndone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPaymentCompleted = btPaymentCompleted;
    this.btPaymentUndone = btPaymentUndone;
  }

  @NonNull
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPaymentConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_payment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPaymentConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_payment_confirm, null, false, component);
  }

  public static DialogFragmentPaymentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returns this layout's binding, which holds when view is the root
   * of an inflated dialog_fragment_payment_confirm.
   */
  @Deprecated
  public static DialogFragmentPaymentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentPaymentConfirmBinding)bind(component, view, R.layout.dialog_fragment_payment_confirm);
  }
}
