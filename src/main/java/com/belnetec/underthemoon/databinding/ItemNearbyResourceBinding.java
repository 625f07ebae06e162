/*
 * Gives typed access to the item_nearby_resource layout, whose five id'd children (two image views
 * and three text views) become public final fields set once in the constructor. Callers get an
 * instance through the static inflate or bind methods. These call ViewDataBinding.inflateInternal
 * or the library bind lookup with this layout id, adding the default component when none is
 * passed. A subclass passes the views to the constructor in a fixed order.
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
 * Binding for R.layout.item_nearby_resource. Each view with an id is a final, non-null field.
 */
public abstract class ItemNearbyResourceBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_real_person.
   */
  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final TextView similarityView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTag;

  /**
   * Filled from the view with id user_cover.
   */
  @NonNull
  public final ImageView userCover;

  /**
   * The arguments arrive in the order the subclass reads them from its bindings array, slots 1 to
   * 5. Swapping two same-typed arguments, such as tvInfo and tvTag, would compile but bind the
   * wrong views.
   */
  protected ItemNearbyResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRealPerson, TextView similarityView, TextView tvInfo, TextView tvTag,
      ImageView userCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealPerson = ivRealPerson;
    this.similarityView = similarityView;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
    this.userCover = userCover;
  }

  @NonNull
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component this uses the default set through DataBindingUtil, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyResourceBinding>inflateInternal(inflater, R.layout.item_nearby_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root gets no parent layout params and is not attached to
    // anything.
    return ViewDataBinding.<ItemNearbyResourceBinding>inflateInternal(inflater, R.layout.item_nearby_resource, null, false, component);
  }

  public static ItemNearbyResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the library lookup returns the base ViewDataBinding type.
    return (ItemNearbyResourceBinding)bind(component, view, R.layout.item_nearby_resource);
  }
}
