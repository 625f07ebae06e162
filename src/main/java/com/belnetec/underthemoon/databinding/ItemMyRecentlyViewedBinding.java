/*
 * Exposes the item_my_recently_viewed layout as a typed binding with three ImageViews and three
 * TextViews. Static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.item_my_recently_viewed, using DataBindingUtil's default component when none is
 * passed. The deprecated overloads take the component from the caller. The six view fields are set
 * once in the constructor.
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
 * Binding for R.layout.item_my_recently_viewed. Each view with an id is a final, non-null field.
 */
public abstract class ItemMyRecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivRecentlyAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvViewTime;

  /**
   * Parameter order follows the slots ItemMyRecentlyViewedBindingImpl passes: 1 iv_real_person, 2
   * iv_recently_avatar, 3 iv_vip, 4 tv_nickname, 5 tv_user_info, 6 tv_view_time.
   */
  protected ItemMyRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRealPerson, ImageView ivRecentlyAvatar, ImageView ivVip, TextView tvNickname,
      TextView tvUserInfo, TextView tvViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealPerson = ivRealPerson;
    this.ivRecentlyAvatar = ivRecentlyAvatar;
    this.ivVip = ivVip;
    this.tvNickname = tvNickname;
    this.tvUserInfo = tvUserInfo;
    this.tvViewTime = tvViewTime;
  }

  @NonNull
  public static ItemMyRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemMyRecentlyViewedBinding>inflateInternal(inflater, R.layout.item_my_recently_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ItemMyRecentlyViewedBinding>inflateInternal(inflater, R.layout.item_my_recently_viewed, null, false, component);
  }

  public static ItemMyRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_my_recently_viewed layout.
    return (ItemMyRecentlyViewedBinding)bind(component, view, R.layout.item_my_recently_viewed);
  }
}
