/*
 * Typed access to the item_vip_price layout: ten views with ids are held as public final fields,
 * assigned once by the constructor from views the subclass has already located. The inflate
 * overloads create a new tree from R.layout.item_vip_price and the bind overloads wrap an existing
 * one; each goes through ViewDataBinding and yields the subclass instance with the fields set. The
 * short overloads add DataBindingUtil.getDefaultComponent(). Nothing in the binding writes to
 * these views, so callers set text, state and visibility through the fields themselves.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_vip_price. Each view with an id is a final, non-null field.
 */
public abstract class ItemVipPriceBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility changes that of every view it references.
   */
  @NonNull
  public final Group groupSelect;

  @NonNull
  public final RelativeLayout rlBorder;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as TextView, like rvDiscountNewcomer and rvGiveAway below.
   */
  @NonNull
  public final TextView rvDiscount;

  @NonNull
  public final TextView rvDiscountNewcomer;

  @NonNull
  public final TextView rvGiveAway;

  @NonNull
  public final SmoothCheckBox select;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPreferentialPrice;

  /**
   * Arguments come in the order the subclass reads them from mapped slots 1 through 10, and each
   * is stored as given.
   */
  protected ItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSelect, RelativeLayout rlBorder, RelativeLayout rlTop, TextView rvDiscount,
      TextView rvDiscountNewcomer, TextView rvGiveAway, SmoothCheckBox select, TextView tvDays,
      TextView tvOriginalPrice, TextView tvPreferentialPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSelect = groupSelect;
    this.rlBorder = rlBorder;
    this.rlTop = rlTop;
    this.rvDiscount = rvDiscount;
    this.rvDiscountNewcomer = rvDiscountNewcomer;
    this.rvGiveAway = rvGiveAway;
    this.select = select;
    this.tvDays = tvDays;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPreferentialPrice = tvPreferentialPrice;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, R.layout.item_vip_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, R.layout.item_vip_price, null, false, component);
  }

  public static ItemVipPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_vip_price tree; an existing binding on it is returned
    // instead of a new one.
    return (ItemVipPriceBinding)bind(component, view, R.layout.item_vip_price);
  }
}
