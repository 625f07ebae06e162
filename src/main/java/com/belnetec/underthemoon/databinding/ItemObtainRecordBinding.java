/*
 * Gives typed access to the item_obtain_record layout, exposing its id'd children as public final
 * fields: an REditText from the ruffian widget library and two text views. Every inflate overload
 * calls ViewDataBinding.inflateInternal with this layout id. Every bind overload calls the
 * library's layout-id lookup, using the default component when none is passed. A subclass passes
 * the views in a fixed order.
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
import com.ruffian.library.widget.REditText;

/**
 * Binding for R.layout.item_obtain_record. Each view with an id is a final, non-null field.
 */
public abstract class ItemObtainRecordBinding extends ViewDataBinding {
  /**
   * Typed as REditText, so the subclass must find that exact widget class in slot 1 or the cast
   * fails.
   */
  @NonNull
  public final REditText amount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  /**
   * The arguments follow bindings-array slots 1 to 3; swapping tvTime and tvUse would compile but
   * cross the fields.
   */
  protected ItemObtainRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText amount, TextView tvTime, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still sizes the inflated view through its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObtainRecordBinding>inflateInternal(inflater, R.layout.item_obtain_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ItemObtainRecordBinding>inflateInternal(inflater, R.layout.item_obtain_record, null, false, component);
  }

  public static ItemObtainRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObtainRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of the layout-id lookup.
    return (ItemObtainRecordBinding)bind(component, view, R.layout.item_obtain_record);
  }
}
