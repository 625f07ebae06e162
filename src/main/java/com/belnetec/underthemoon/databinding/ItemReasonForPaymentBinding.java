/*
 * Exposes two TextViews of the payment reason item layout, serialNumber and tvDescription, as
 * public fields. Static factories inflate the layout or bind to a view made from it. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated version that
 * takes one. That version calls ViewDataBinding with R.layout.item_reason_for_payment.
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
 * Binding for R.layout.item_reason_for_payment. Each view with an id is a final, non-null field.
 */
public abstract class ItemReasonForPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView tvDescription;

  /**
   * The subclass supplies both TextViews in this order: serial number first, description second.
   */
  protected ItemReasonForPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView serialNumber, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serialNumber = serialNumber;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReasonForPaymentBinding>inflateInternal(inflater, R.layout.item_reason_for_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, with a null parent and no attaching.
    return ViewDataBinding.<ItemReasonForPaymentBinding>inflateInternal(inflater, R.layout.item_reason_for_payment, null, false, component);
  }

  public static ItemReasonForPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReasonForPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view is cast to this type, so view must come from this layout.
    return (ItemReasonForPaymentBinding)bind(component, view, R.layout.item_reason_for_payment);
  }
}
