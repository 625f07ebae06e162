/*
 * Gives typed access to the item_payment_options layout, exposing four id'd children as public
 * final fields: an image view, a plain View, an RTextView from the ruffian widget library and a
 * text view. Each static inflate or bind method ends in ViewDataBinding.inflateInternal or the
 * library's layout-id lookup for this layout. The default component is filled in when the caller
 * gives none. A subclass passes the views in a fixed order.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binding for R.layout.item_payment_options. Each view with an id is a final, non-null field.
 */
public abstract class ItemPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentOptions;

  /**
   * Typed only as View, so the layout may use any view class for id line.
   */
  @NonNull
  public final View line;

  /**
   * The slot 3 view must be an RTextView, or the subclass cast throws.
   */
  @NonNull
  public final RTextView tvLabel;

  @NonNull
  public final TextView tvPaymentOptions;

  /**
   * The arguments match bindings-array slots 1 to 4 in this order; the View parameter would accept
   * any view, so a reorder could compile unnoticed.
   */
  protected ItemPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentOptions, View line, RTextView tvLabel, TextView tvPaymentOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentOptions = ivPaymentOptions;
    this.line = line;
    this.tvLabel = tvLabel;
    this.tvPaymentOptions = tvPaymentOptions;
  }

  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentOptionsBinding>inflateInternal(inflater, R.layout.item_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return ViewDataBinding.<ItemPaymentOptionsBinding>inflateInternal(inflater, R.layout.item_payment_options, null, false, component);
  }

  public static ItemPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned for this layout id.
    return (ItemPaymentOptionsBinding)bind(component, view, R.layout.item_payment_options);
  }
}
