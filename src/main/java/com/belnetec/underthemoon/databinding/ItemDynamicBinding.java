/*
 * Exposes the fifteen id-bearing views of the item_dynamic layout as final public fields, set once
 * in the constructor from the views a subclass passes down. The inflate overloads all end in
 * inflateInternal with R.layout.item_dynamic, either under a given parent or with none. The bind
 * overloads hand an existing view to the base bind with that layout id. The shorter forms only add
 * the default component from DataBindingUtil.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.dynamicimageview.DynamicImageView;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class ItemDynamicBinding extends ViewDataBinding {
  /**
   * btExpand is typed as a ConstraintLayout container, not as a Button.
   */
  @NonNull
  public final ConstraintLayout btExpand;

  @NonNull
  public final DynamicImageView dynamicView;

  @NonNull
  public final ImageView expand;

  /**
   * Typed only as View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View expandBottom;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references.
   */
  @NonNull
  public final Group groupExpand;

  @NonNull
  public final CombinationButton ivFabulous;

  @NonNull
  public final ImageView ivMore;

  /**
   * An RConstraintLayout from com.ruffian.library; like btExpand, it is a container.
   */
  @NonNull
  public final RConstraintLayout mask;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * android.widget.Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMoon;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the fields. With five TextView parameters in a
   * row, tvDay through tvTitle, a subclass must keep their positions exact, because a swap still
   * type-checks.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btExpand, DynamicImageView dynamicView, ImageView expand, View expandBottom,
      Group groupExpand, CombinationButton ivFabulous, ImageView ivMore, RConstraintLayout mask,
      RecyclerView recycleView, Space space, TextView tvDay, TextView tvExpand, TextView tvMoon,
      TextView tvPlace, TextView tvTitle) {
    // The Impl passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btExpand = btExpand;
    this.dynamicView = dynamicView;
    this.expand = expand;
    this.expandBottom = expandBottom;
    this.groupExpand = groupExpand;
    this.ivFabulous = ivFabulous;
    this.ivMore = ivMore;
    this.mask = mask;
    this.recycleView = recycleView;
    this.space = space;
    this.tvDay = tvDay;
    this.tvExpand = tvExpand;
    this.tvMoon = tvMoon;
    this.tvPlace = tvPlace;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated item is not added to root; root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's top view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View view) {
    // For a view already inflated from item_dynamic. The layout id selects the matching binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
