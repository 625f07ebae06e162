/*
 * Exposes the eight id-bearing views of item_mine_dynamic, including the RelativeLayout rlMore, as
 * final fields. New trees come from the inflate overloads and existing ones from the bind
 * overloads. Each overload lacking a component substitutes DataBindingUtil's default, so only the
 * component-taking versions call ViewDataBinding with the item_mine_dynamic layout id.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_mine_dynamic. Each view with an id is a final, non-null field.
 */
public abstract class ItemMineDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView fakeIv;

  @NonNull
  public final ImageView ivMineImage;

  @NonNull
  public final ImageView ivMineMore;

  @NonNull
  public final ImageView ivMineRefresh;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvMineDay;

  @NonNull
  public final TextView tvMineMoon;

  @NonNull
  public final TextView tvMineMore;

  /**
   * Eight views follow _localFieldCount in field order. fakeIv, tvMineDay, tvMineMoon and
   * tvMineMore are all TextViews, so a mix-up among them would still compile.
   */
  protected ItemMineDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fakeIv, ImageView ivMineImage, ImageView ivMineMore, ImageView ivMineRefresh,
      RelativeLayout rlMore, TextView tvMineDay, TextView tvMineMoon, TextView tvMineMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIv = fakeIv;
    this.ivMineImage = ivMineImage;
    this.ivMineMore = ivMineMore;
    this.ivMineRefresh = ivMineRefresh;
    this.rlMore = rlMore;
    this.tvMineDay = tvMineDay;
    this.tvMineMoon = tvMineMoon;
    this.tvMineMore = tvMineMore;
  }

  /**
   * Returns the binding whose root is the new tree; with attachToRoot true, that root is already a
   * child of root.
   */
  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineDynamicBinding>inflateInternal(inflater, R.layout.item_mine_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes to ViewDataBinding unchanged; a null one leaves the binding with no
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineDynamicBinding>inflateInternal(inflater, R.layout.item_mine_dynamic, null, false, component);
  }

  public static ItemMineDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for view and the item_mine_dynamic layout id to
   * this type.
   */
  @Deprecated
  public static ItemMineDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineDynamicBinding)bind(component, view, R.layout.item_mine_dynamic);
  }
}
