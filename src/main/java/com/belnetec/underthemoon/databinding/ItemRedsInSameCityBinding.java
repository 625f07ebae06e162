/*
 * Exposes six views of the reds-in-same-city item layout as public fields: two ImageFilterViews,
 * an ImageView, two TextViews and an RTextView. Static factories inflate the layout, with or
 * without a parent, or bind a view already built from it. Each overload without a component fills
 * in DataBindingUtil.getDefaultComponent(). A subclass provides the actual views through the
 * protected constructor.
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
import com.ruffian.library.widget.RTextView;

/**
 * Binding for R.layout.item_reds_in_same_city. Each view with an id is a final, non-null field.
 */
public abstract class ItemRedsInSameCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivGoddessCertification;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final RTextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters arrive in a fixed order that a subclass must match: the two ImageFilterViews, the
   * ImageView, then the current city, distance and nickname views.
   */
  protected ItemRedsInSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivGoddessCertification, ImageFilterView ivImage, ImageView ivRealPerson,
      TextView tvCurrentCity, RTextView tvDistance, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoddessCertification = ivGoddessCertification;
    this.ivImage = ivImage;
    this.ivRealPerson = ivRealPerson;
    this.tvCurrentCity = tvCurrentCity;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false leaves it detached but still sized
    // by root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRedsInSameCityBinding>inflateInternal(inflater, R.layout.item_reds_in_same_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemRedsInSameCityBinding>inflateInternal(inflater, R.layout.item_reds_in_same_city, null, false, component);
  }

  public static ItemRedsInSameCityBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedsInSameCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to have been inflated from item_reds_in_same_city.
    return (ItemRedsInSameCityBinding)bind(component, view, R.layout.item_reds_in_same_city);
  }
}
