/*
 * Gives typed, non-null access to the eight views with ids in the item_user_info_pic layout and
 * static factories for a binding of that layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, keyed by
 * R.layout.item_user_info_pic and using DataBindingUtil's default component when none is given.
 * ItemUserInfoPicBindingImpl fills the fields through the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_user_info_pic. Each view with an id is a final, non-null field.
 */
public abstract class ItemUserInfoPicBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton cbBurnAfterReading;

  @NonNull
  public final ConstraintLayout clBurnAfterReading;

  @NonNull
  public final TextView fakeIv;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView mantle;

  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final TextView tvMyself;

  /**
   * Every view is final and must be supplied here; _localFieldCount tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected ItemUserInfoPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinationButton cbBurnAfterReading, ConstraintLayout clBurnAfterReading, TextView fakeIv,
      ImageFilterView ivImage, ImageView ivPlay, TextView mantle, TextView tvMoreNum,
      TextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBurnAfterReading = cbBurnAfterReading;
    this.clBurnAfterReading = clBurnAfterReading;
    this.fakeIv = fakeIv;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.mantle = mantle;
    this.tvMoreNum = tvMoreNum;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static ItemUserInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false the root gets the parent's layout params, and adding it
    // is left to the caller, as a list item needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and forwarded without a check.
    return ViewDataBinding.<ItemUserInfoPicBinding>inflateInternal(inflater, R.layout.item_user_info_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout params the XML sets on the root are dropped.
    return ViewDataBinding.<ItemUserInfoPicBinding>inflateInternal(inflater, R.layout.item_user_info_pic, null, false, component);
  }

  public static ItemUserInfoPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_user_info_pic, the layout id passed
    // here.
    return (ItemUserInfoPicBinding)bind(component, view, R.layout.item_user_info_pic);
  }
}
