/*
 * Exposes the nine id-bearing views of the item_follows_and_fans layout as public final fields,
 * set once through the protected constructor. Each inflate overload passes
 * R.layout.item_follows_and_fans to ViewDataBinding.inflateInternal and each bind overload passes
 * it to ViewDataBinding.bind, so callers obtain this type while the library builds the concrete
 * subclass. Overloads without a component argument use DataBindingUtil.getDefaultComponent(),
 * which is null unless a default was set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.REditText;

/**
 * Binding for R.layout.item_follows_and_fans. Each view with an id is a final, non-null field.
 */
public abstract class ItemFollowsAndFansBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout border;

  /**
   * btFollow is an REditText, so callers get EditText and TextView methods on it.
   */
  @NonNull
  public final REditText btFollow;

  /**
   * ivAvatar is a ConstraintLayout ImageFilterView, which is itself an ImageView subtype.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RConstraintLayout rlState;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickname;

  /**
   * Several arguments share a type (two RConstraintLayouts, three ImageViews and two TextViews),
   * so only their order keeps each field on its own view. Swapping two of the same type would
   * compile but wire them wrongly.
   */
  protected ItemFollowsAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout border, REditText btFollow, ImageFilterView ivAvatar, ImageView ivNewcomer,
      ImageView ivRealPerson, ImageView ivVip, RConstraintLayout rlState, TextView tvInfo,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btFollow = btFollow;
    this.ivAvatar = ivAvatar;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.rlState = rlState;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout params and the view comes back detached.
    return ViewDataBinding.<ItemFollowsAndFansBinding>inflateInternal(inflater, R.layout.item_follows_and_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowsAndFansBinding>inflateInternal(inflater, R.layout.item_follows_and_fans, null, false, component);
  }

  public static ItemFollowsAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowsAndFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowsAndFansBinding)bind(component, view, R.layout.item_follows_and_fans);
  }
}
