/*
 * Exposes the eighteen id-bearing views of the item_dynamic2 layout as final public fields, so
 * callers can fill in an item without looking views up. Every inflate overload ends in
 * inflateInternal with R.layout.item_dynamic2, and every bind overload ends in the base bind with
 * that layout id. The shorter overloads only add the default component from DataBindingUtil. The
 * fields are set once, in the constructor, from the views a subclass passes down.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.dynamic.DynamicRecyclerView;
import com.belnetec.underthemoon.widget.CollapsedTextView;
import com.belnetec.underthemoon.widget.dynamicimageview.DynamicImageView;
import com.ruffian.library.widget.RTextView;

public abstract class ItemDynamic2Binding extends ViewDataBinding {
  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final ImageButton btPrivateChat;

  /**
   * Filled from bindings[17], the slot the Impl maps to R.id.bt_share. It has the same
   * CombinationButton type as ivFabulous.
   */
  @NonNull
  public final CombinationButton btShare;

  @NonNull
  public final DynamicRecyclerView dynamicRecycle;

  @NonNull
  public final DynamicImageView dynamicView;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, not only its own.
   */
  @NonNull
  public final Group groupCity;

  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * Filled from bindings[18], the slot mapped to R.id.iv_fabulous. Only the field tells it apart
   * from btShare, since both have the same type.
   */
  @NonNull
  public final CombinationButton ivFabulous;

  @NonNull
  public final ImageView ivGoddessTag;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView tagRecycleView;

  @NonNull
  public final TextView tvDynamicSendLocationCity;

  @NonNull
  public final TextView tvNickname;

  /**
   * tvPublishedOn and tvSendTime are RTextView from com.ruffian.library rather than plain
   * TextView, so that class's own methods are reachable through these fields.
   */
  @NonNull
  public final RTextView tvPublishedOn;

  @NonNull
  public final RTextView tvSendTime;

  /**
   * Typed as this app's CollapsedTextView, not a plain TextView.
   */
  @NonNull
  public final CollapsedTextView tvTitle;

  /**
   * Parameters come in the alphabetical order of the fields, not in the layout's slot order. A
   * subclass must pass each view in the matching position, because the types alone do not separate
   * the several ImageView and TextView parameters.
   */
  protected ItemDynamic2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvalStatus, ImageButton btPrivateChat, CombinationButton btShare,
      DynamicRecyclerView dynamicRecycle, DynamicImageView dynamicView, Group groupCity,
      ImageFilterView ivAvatar, CombinationButton ivFabulous, ImageView ivGoddessTag,
      ImageView ivMore, ImageView ivRealPerson, ImageView ivVip, RecyclerView tagRecycleView,
      TextView tvDynamicSendLocationCity, TextView tvNickname, RTextView tvPublishedOn,
      RTextView tvSendTime, CollapsedTextView tvTitle) {
    // The Impl passes 0 for _localFieldCount, so the base class tracks no observable fields for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalStatus = approvalStatus;
    this.btPrivateChat = btPrivateChat;
    this.btShare = btShare;
    this.dynamicRecycle = dynamicRecycle;
    this.dynamicView = dynamicView;
    this.groupCity = groupCity;
    this.ivAvatar = ivAvatar;
    this.ivFabulous = ivFabulous;
    this.ivGoddessTag = ivGoddessTag;
    this.ivMore = ivMore;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tagRecycleView = tagRecycleView;
    this.tvDynamicSendLocationCity = tvDynamicSendLocationCity;
    this.tvNickname = tvNickname;
    this.tvPublishedOn = tvPublishedOn;
    this.tvSendTime = tvSendTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated item is not added to root; root only supplies layout
    // parameters for the item's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamic2Binding>inflateInternal(inflater, R.layout.item_dynamic2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamic2Binding>inflateInternal(inflater, R.layout.item_dynamic2, null, false, component);
  }

  @NonNull
  public static ItemDynamic2Binding bind(@NonNull View view) {
    // For a view already inflated from item_dynamic2. The layout id lets the library match the
    // view to this binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemDynamic2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamic2Binding)bind(component, view, R.layout.item_dynamic2);
  }
}
