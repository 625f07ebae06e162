/*
 * Exposes the nine identified views of the fragment_e_currency layout as final typed fields: a
 * PaymentButton, a RecyclerView, an RConstraintLayout, an RTextView, one ImageView and four
 * TextViews. It also provides static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_e_currency, and each bind overload reaches ViewDataBinding.bind with the same
 * id. DataBindingUtil.getDefaultComponent() fills in the component when none is given. The
 * layout's top-level view is not among the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.PaymentButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentECurrencyBinding extends ViewDataBinding {
  @NonNull
  public final PaymentButton btWechatPay;

  @NonNull
  public final ImageView eCurrency;

  @NonNull
  public final RTextView eDetail;

  @NonNull
  public final RecyclerView eRecycler;

  @NonNull
  public final TextView myEBalance;

  @NonNull
  public final RConstraintLayout rlECurrency;

  @NonNull
  public final TextView tvEBalance;

  @NonNull
  public final TextView tvECoinRecharge;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive in the parameter order declared here, which is not their slot order in the
   * subclass: btWechatPay is the first parameter but comes from slot 8, and eCurrency is second
   * but comes from slot 3. The two lists must therefore be edited together.
   */
  protected FragmentECurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentButton btWechatPay, ImageView eCurrency, RTextView eDetail, RecyclerView eRecycler,
      TextView myEBalance, RConstraintLayout rlECurrency, TextView tvEBalance,
      TextView tvECoinRecharge, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechatPay = btWechatPay;
    this.eCurrency = eCurrency;
    this.eDetail = eDetail;
    this.eRecycler = eRecycler;
    this.myEBalance = myEBalance;
    this.rlECurrency = rlECurrency;
    this.tvEBalance = tvEBalance;
    this.tvECoinRecharge = tvECoinRecharge;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentECurrencyBinding>inflateInternal(inflater, R.layout.fragment_e_currency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the top view are not resolved until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater) but with an explicit component, which may be null.
    return ViewDataBinding.<FragmentECurrencyBinding>inflateInternal(inflater, R.layout.fragment_e_currency, null, false, component);
  }

  public static FragmentECurrencyBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated fragment_e_currency layout, since the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentECurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentECurrencyBinding)bind(component, view, R.layout.fragment_e_currency);
  }
}
