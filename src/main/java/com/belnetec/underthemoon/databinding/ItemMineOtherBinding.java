/*
 * Exposes the item_mine_other layout as a typed binding with one ImageView and two TextViews.
 * Static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_mine_other. The ones without a component argument supply DataBindingUtil's default
 * component. The view fields are filled once, by the constructor, from whatever the subclass
 * passes.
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

/**
 * Binding for R.layout.item_mine_other. Each view with an id is a final, non-null field.
 */
public abstract class ItemMineOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineOther;

  @NonNull
  public final TextView tvMineOtherSubtitle;

  @NonNull
  public final TextView tvMineOtherTitle;

  /**
   * Argument order matters: ItemMineOtherBindingImpl passes slots 1, 2 and 3, which its map gives
   * to iv_mine_other, tv_mine_other_subtitle and tv_mine_other_title in that order.
   */
  protected ItemMineOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineOther, TextView tvMineOtherSubtitle, TextView tvMineOtherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineOther = ivMineOther;
    this.tvMineOtherSubtitle = tvMineOtherSubtitle;
    this.tvMineOtherTitle = tvMineOtherTitle;
  }

  @NonNull
  public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemMineOtherBinding>inflateInternal(inflater, R.layout.item_mine_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: no parent and attachToRoot false.
    return ViewDataBinding.<ItemMineOtherBinding>inflateInternal(inflater, R.layout.item_mine_other, null, false, component);
  }

  public static ItemMineOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_mine_other layout.
    return (ItemMineOtherBinding)bind(component, view, R.layout.item_mine_other);
  }
}
