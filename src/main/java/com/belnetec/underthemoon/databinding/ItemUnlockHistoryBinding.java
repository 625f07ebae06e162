/*
 * Gives typed, non-null access to the nine views with ids in the item_unlock_history layout, plus
 * static factories for a binding of that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_unlock_history and each bind overload in
 * ViewDataBinding.bind; the shorter forms pass DataBindingUtil's default component. The concrete
 * subclass ItemUnlockHistoryBindingImpl builds the view array and hands the views to the protected
 * constructor.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * Binding for R.layout.item_unlock_history. Each view with an id is a final, non-null field.
 */
public abstract class ItemUnlockHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGoddessCert;

  @NonNull
  public final ImageView ivMantle;

  @NonNull
  public final ImageView ivVipIncline;

  @NonNull
  public final RelativeLayout rlFrame;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLookTimes;

  @NonNull
  public final TextView tvNickname;

  /**
   * The fields are final, so a subclass must supply every view here; _localFieldCount tells the
   * base class how many observable fields it will track.
   */
  protected ItemUnlockHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCover, ImageView ivFlag, ImageView ivGoddessCert, ImageView ivMantle,
      ImageView ivVipIncline, RelativeLayout rlFrame, TextView tvInfo, TextView tvLookTimes,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivFlag = ivFlag;
    this.ivGoddessCert = ivGoddessCert;
    this.ivMantle = ivMantle;
    this.ivVipIncline = ivVipIncline;
    this.rlFrame = rlFrame;
    this.tvInfo = tvInfo;
    this.tvLookTimes = tvLookTimes;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params apply to the root while
    // adding it stays up to the caller, the usual case for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnlockHistoryBinding>inflateInternal(inflater, R.layout.item_unlock_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout width and height the XML sets on the root are not applied.
    return ViewDataBinding.<ItemUnlockHistoryBinding>inflateInternal(inflater, R.layout.item_unlock_history, null, false, component);
  }

  public static ItemUnlockHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnlockHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_unlock_history, the layout id
    // passed here.
    return (ItemUnlockHistoryBinding)bind(component, view, R.layout.item_unlock_history);
  }
}
