/*
 * Exposes the six id-bearing views of the item_eb_goods layout as public final fields, filled once
 * through the protected constructor by the concrete subclass. The static inflate overloads pass
 * R.layout.item_eb_goods to ViewDataBinding.inflateInternal and the bind overloads pass it to
 * ViewDataBinding.bind, so callers get this type without naming the subclass. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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
import com.ruffian.library.widget.RConstraintLayout;

/**
 * Binding for R.layout.item_eb_goods. Each view with an id is a final, non-null field.
 */
public abstract class ItemEbGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout contentContainer;

  @NonNull
  public final TextView giveAway;

  @NonNull
  public final ImageView ivSelling;

  @NonNull
  public final RConstraintLayout rlBorder;

  @NonNull
  public final TextView tvEbNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments arrive in the order the subclass reads them from its mapped array, slots 1 to 6.
   * Swapping two of the same type, such as the two RConstraintLayouts or any of the three
   * TextViews, would still compile but would attach a field to the wrong view.
   */
  protected ItemEbGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout contentContainer, TextView giveAway, ImageView ivSelling,
      RConstraintLayout rlBorder, TextView tvEbNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.giveAway = giveAway;
    this.ivSelling = ivSelling;
    this.rlBorder = rlBorder;
    this.tvEbNum = tvEbNum;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEbGoodsBinding>inflateInternal(inflater, R.layout.item_eb_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives no parent-derived layout params.
    return ViewDataBinding.<ItemEbGoodsBinding>inflateInternal(inflater, R.layout.item_eb_goods, null, false, component);
  }

  public static ItemEbGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEbGoodsBinding)bind(component, view, R.layout.item_eb_goods);
  }
}
