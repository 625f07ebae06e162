/*
 * Abstract binding for item_dynamic_notification that exposes eleven views with ids as non-null
 * fields. These are an ImageFilterView avatar, four ImageViews, an RConstraintLayout and five
 * TextViews. The concrete subclass passes them to the protected constructor in alphabetical id
 * order, which it also uses as its slot order. Every inflate overload ends in inflateInternal with
 * R.layout.item_dynamic_notification, and the shorter ones supply DataBindingUtil's default
 * component. bind wraps a view that was already inflated from this layout and casts the result to
 * this type.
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

/**
 * Binding for R.layout.item_dynamic_notification. Each view with an id is a final, non-null field.
 */
public abstract class ItemDynamicNotificationBinding extends ViewDataBinding {
  /**
   * Typed as ImageFilterView, so the layout must declare that class at iv_avatar for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView redPoint;

  /**
   * A layout container, not a leaf view, exposed so callers can reach its children or change its
   * state directly.
   */
  @NonNull
  public final RConstraintLayout rlState;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSendTime;

  /**
   * The eleven parameters are given in the same order as slots 1 to 11 in the subclass; reordering
   * either one would put views in the wrong fields or fail a cast.
   */
  protected ItemDynamicNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivAvatar, ImageView ivCover, ImageView ivNewcomer,
      ImageView ivRealPerson, ImageView ivVip, TextView redPoint, RConstraintLayout rlState,
      TextView tvDescription, TextView tvLike, TextView tvNickname, TextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.redPoint = redPoint;
    this.rlState = rlState;
    this.tvDescription = tvDescription;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvSendTime = tvSendTime;
  }

  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater adds the new view to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemDynamicNotificationBinding>inflateInternal(inflater, R.layout.item_dynamic_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the returned root has no
    // parent.
    return ViewDataBinding.<ItemDynamicNotificationBinding>inflateInternal(inflater, R.layout.item_dynamic_notification, null, false, component);
  }

  public static ItemDynamicNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view was made for
    // item_dynamic_notification.
    return (ItemDynamicNotificationBinding)bind(component, view, R.layout.item_dynamic_notification);
  }
}
