/*
 * Typed access to the item_vip_price_qudao layout: eight views with ids become public final
 * fields, filled once by the constructor from views the subclass located. The inflate overloads
 * build a new tree from R.layout.item_vip_price_qudao and the bind overloads wrap an existing one,
 * both via ViewDataBinding, returning the subclass with its fields set. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent(). The binding writes nothing to
 * these views, so callers drive their content through the fields.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_vip_price_qudao. Each view with an id is a final, non-null field.
 */
public abstract class ItemVipPriceQudaoBinding extends ViewDataBinding {
  /**
   * Like rlTop, a RelativeLayout; the remaining six fields are TextViews.
   */
  @NonNull
  public final RelativeLayout rlBorder;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView rvDiscount;

  @NonNull
  public final TextView rvDiscountNewcomer;

  @NonNull
  public final TextView rvGiveAway;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPreferentialPrice;

  /**
   * Parameters follow the subclass's slot order, 1 through 8, and are stored unchanged.
   */
  protected ItemVipPriceQudaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBorder, RelativeLayout rlTop, TextView rvDiscount,
      TextView rvDiscountNewcomer, TextView rvGiveAway, TextView tvDays, TextView tvOriginalPrice,
      TextView tvPreferentialPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBorder = rlBorder;
    this.rlTop = rlTop;
    this.rvDiscount = rvDiscount;
    this.rvDiscountNewcomer = rvDiscountNewcomer;
    this.rvGiveAway = rvGiveAway;
    this.tvDays = tvDays;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPreferentialPrice = tvPreferentialPrice;
  }

  @NonNull
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params; attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipPriceQudaoBinding>inflateInternal(inflater, R.layout.item_vip_price_qudao, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipPriceQudaoBinding>inflateInternal(inflater, R.layout.item_vip_price_qudao, null, false, component);
  }

  public static ItemVipPriceQudaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipPriceQudaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an item_vip_price_qudao tree; returns any binding already attached to
    // it.
    return (ItemVipPriceQudaoBinding)bind(component, view, R.layout.item_vip_price_qudao);
  }
}
