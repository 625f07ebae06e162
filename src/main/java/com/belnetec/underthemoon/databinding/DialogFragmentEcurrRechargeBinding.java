/*
 * Gives the dialog_fragment_ecurr_recharge layout a binding with four public views, a
 * PaymentButton, two TextViews and a RecyclerView, set once by the subclass constructor. Static
 * inflate overloads create the tree and bind overloads wrap an existing root. Both pass this
 * layout id to the data binding runtime, and the overloads without a component supply
 * DataBindingUtil's default component.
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
import com.belnetec.underthemoon.widget.PaymentButton;

/**
 * Binding for R.layout.dialog_fragment_ecurr_recharge. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentEcurrRechargeBinding extends ViewDataBinding {
  @NonNull
  public final PaymentButton btWechatPay;

  @NonNull
  public final TextView eBalance;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores each view handed over by the subclass in a final field; _localFieldCount is the number
   * of observable fields the runtime watches, and the subclass passes 0.
   */
  protected DialogFragmentEcurrRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaymentButton btWechatPay, TextView eBalance, RecyclerView recycler,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechatPay = btWechatPay;
    this.eBalance = eBalance;
    this.recycler = recycler;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEcurrRechargeBinding>inflateInternal(inflater, R.layout.dialog_fragment_ecurr_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<DialogFragmentEcurrRechargeBinding>inflateInternal(inflater, R.layout.dialog_fragment_ecurr_recharge, null, false, component);
  }

  public static DialogFragmentEcurrRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEcurrRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the runtime returns another binding type for this
    // view.
    return (DialogFragmentEcurrRechargeBinding)bind(component, view, R.layout.dialog_fragment_ecurr_recharge);
  }
}
