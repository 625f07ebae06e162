/*
 * Exposes the ImageView and the nickname TextView of the recently viewed item layout as public
 * fields. Static factories inflate that layout or bind a view already inflated from it. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(), and the versions that
 * take a component delegate to ViewDataBinding.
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
 * Binding for R.layout.item_recently_viewed. Each view with an id is a final, non-null field.
 */
public abstract class ItemRecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecentlyViewed;

  @NonNull
  public final TextView tvRecentlyViewedNickname;

  /**
   * Subclasses hand in the image view first, then the nickname text view.
   */
  protected ItemRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecentlyViewed, TextView tvRecentlyViewedNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecentlyViewed = ivRecentlyViewed;
    this.tvRecentlyViewedNickname = tvRecentlyViewedNickname;
  }

  @NonNull
  public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view out of root; true adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentlyViewedBinding>inflateInternal(inflater, R.layout.item_recently_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentlyViewedBinding>inflateInternal(inflater, R.layout.item_recently_viewed, null, false, component);
  }

  public static ItemRecentlyViewedBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; view must come from item_recently_viewed for the cast to
    // succeed.
    return (ItemRecentlyViewedBinding)bind(component, view, R.layout.item_recently_viewed);
  }
}
