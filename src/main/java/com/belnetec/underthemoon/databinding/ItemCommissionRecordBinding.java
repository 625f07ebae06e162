/*
 * Abstract binding for item_commission_record. It exposes five views with ids as non-null fields,
 * one of them an REditText and the rest TextViews. The concrete subclass fills them through the
 * protected constructor in the order amount, approvalStatus, reason, tvTime, tvTitle. All inflate
 * overloads reach inflateInternal with R.layout.item_commission_record, and the shorter ones take
 * DataBindingUtil's default component. bind wraps a view that was already inflated from this
 * layout and casts the result.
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
 * Binding for R.layout.item_commission_record. Each view with an id is a final, non-null field.
 */
public abstract class ItemCommissionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  /**
   * Declared as REditText, so the view at approval_status in the layout must be that widget class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final REditText approvalStatus;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the slot order 1 to 5 that the subclass reads from its bindings
   * array.
   */
  protected ItemCommissionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, REditText approvalStatus, TextView reason, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.approvalStatus = approvalStatus;
    this.reason = reason;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the new view is added to root by the inflater.
    return ViewDataBinding.<ItemCommissionRecordBinding>inflateInternal(inflater, R.layout.item_commission_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, leaving the caller to place the
    // returned root.
    return ViewDataBinding.<ItemCommissionRecordBinding>inflateInternal(inflater, R.layout.item_commission_record, null, false, component);
  }

  public static ItemCommissionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommissionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view was made for
    // item_commission_record.
    return (ItemCommissionRecordBinding)bind(component, view, R.layout.item_commission_record);
  }
}
