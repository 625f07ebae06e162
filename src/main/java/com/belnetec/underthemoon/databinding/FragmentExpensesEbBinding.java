/*
 * Exposes the thirteen identified views of fragment_expenses_eb as final typed fields: an
 * AppCompatEditText, three RTextViews, four TextViews, two ImageViews, two Space widgets and one
 * plain View. It also provides static factories that inflate or bind that layout. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_expenses_eb, and each
 * bind overload reaches ViewDataBinding.bind with the same id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The layout's top-level view is
 * not among the fields.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentExpensesEbBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btRedeemNow;

  @NonNull
  public final TextView convertibleAmount;

  @NonNull
  public final RTextView currencyConversion;

  @NonNull
  public final AppCompatEditText inputNum;

  @NonNull
  public final ImageView ivEcurr;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvConvertibleAmount;

  @NonNull
  public final TextView tvExchangeECurrency;

  @NonNull
  public final RTextView tvMaxExpensesNum;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Parameters follow the field order, not the slot order used by the subclass. For example,
   * btRedeemNow is the first parameter but comes from slot 12, and topBg comes from slot 1, so
   * adding or removing a view means editing both lists in step.
   */
  protected FragmentExpensesEbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btRedeemNow, TextView convertibleAmount, RTextView currencyConversion,
      AppCompatEditText inputNum, ImageView ivEcurr, View line1, Space space, ImageView topBg,
      Space topSpace, TextView tvConvertibleAmount, TextView tvExchangeECurrency,
      RTextView tvMaxExpensesNum, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRedeemNow = btRedeemNow;
    this.convertibleAmount = convertibleAmount;
    this.currencyConversion = currencyConversion;
    this.inputNum = inputNum;
    this.ivEcurr = ivEcurr;
    this.line1 = line1;
    this.space = space;
    this.topBg = topBg;
    this.topSpace = topSpace;
    this.tvConvertibleAmount = tvConvertibleAmount;
    this.tvExchangeECurrency = tvExchangeECurrency;
    this.tvMaxExpensesNum = tvMaxExpensesNum;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static FragmentExpensesEbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpensesEbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpensesEbBinding>inflateInternal(inflater, R.layout.fragment_expenses_eb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpensesEbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes are not resolved until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpensesEbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater) but with an explicit component, which may be null.
    return ViewDataBinding.<FragmentExpensesEbBinding>inflateInternal(inflater, R.layout.fragment_expenses_eb, null, false, component);
  }

  public static FragmentExpensesEbBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated fragment_expenses_eb layout, as the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpensesEbBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpensesEbBinding)bind(component, view, R.layout.fragment_expenses_eb);
  }
}
