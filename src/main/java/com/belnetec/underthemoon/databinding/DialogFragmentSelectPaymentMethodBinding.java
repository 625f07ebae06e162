/*
 * Exposes four id-bearing views of dialog_fragment_select_payment_method as final fields: the
 * goToPay TextView, a RecyclerView, and the tvDescription and tvPrice TextViews. Static inflate
 * overloads add defaults and delegate down to ViewDataBinding.inflateInternal with this layout id.
 * bind wraps a tree already inflated from that layout. The abstract class only stores views; its
 * subclass finds them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.dialog_fragment_select_payment_method. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentSelectPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView goToPay;

  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes views in the order goToPay, paymentRecycler, tvDescription, tvPrice. Each is kept for
   * the binding's lifetime.
   */
  protected DialogFragmentSelectPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goToPay, RecyclerView paymentRecycler, TextView tvDescription,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToPay = goToPay;
    this.paymentRecycler = paymentRecycler;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout
    // parameters, and a null root means none.
    return ViewDataBinding.<DialogFragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached: the caller must add the root itself.
    return ViewDataBinding.<DialogFragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_payment_method, null, false, component);
  }

  public static DialogFragmentSelectPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The layout id decides which binding class is built.
    return (DialogFragmentSelectPaymentMethodBinding)bind(component, view, R.layout.dialog_fragment_select_payment_method);
  }
}
