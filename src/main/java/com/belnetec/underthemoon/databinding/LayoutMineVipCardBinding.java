/*
 * Typed handle on the layout_mine_vip_card tree: an image, a card container, an REditText, a title
 * TextView, a description TextView and a RecyclerView. Instances come only from the static inflate
 * and bind overloads. These route to ViewDataBinding.inflateInternal or bind with this layout's id
 * and fill a missing component with DataBindingUtil.getDefaultComponent(). A subclass passes the
 * views into the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.REditText;

/**
 * Binding for R.layout.layout_mine_vip_card. Each view with an id is a final, non-null field.
 */
public abstract class LayoutMineVipCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlVipCard;

  /**
   * The declared type is REditText from the com.ruffian widget library, which the view at this id
   * must be for the subclass cast to succeed.
   */
  @NonNull
  public final REditText tvOperateVip;

  @NonNull
  public final TextView tvVipCardDescribe;

  @NonNull
  public final TextView tvVipCardTitle;

  @NonNull
  public final RecyclerView vipPrivilegeRecycler;

  /**
   * Parameters are in alphabetical order of field name; each argument is kept as given, so the
   * caller does all the casting.
   */
  protected LayoutMineVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, RelativeLayout rlVipCard, REditText tvOperateVip, TextView tvVipCardDescribe,
      TextView tvVipCardTitle, RecyclerView vipPrivilegeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.rlVipCard = rlVipCard;
    this.tvOperateVip = tvOperateVip;
    this.tvVipCardDescribe = tvVipCardDescribe;
    this.tvVipCardTitle = tvVipCardTitle;
    this.vipPrivilegeRecycler = vipPrivilegeRecycler;
  }

  @NonNull
  public static LayoutMineVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but it still performs the inflation for the overload above.
    return ViewDataBinding.<LayoutMineVipCardBinding>inflateInternal(inflater, R.layout.layout_mine_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineVipCardBinding>inflateInternal(inflater, R.layout.layout_mine_vip_card, null, false, component);
  }

  public static LayoutMineVipCardBinding bind(@NonNull View view) {
    // For a view that is already the root of layout_mine_vip_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding to this type; the layout id passed alongside picks the
    // class.
    return (LayoutMineVipCardBinding)bind(component, view, R.layout.layout_mine_vip_card);
  }
}
