/*
 * Exposes the empty_mine_recently_viewed layout with its title, subtitle and a ShapeTextView
 * button named btGoLook. The inflate overloads hand R.layout.empty_mine_recently_viewed to
 * inflateInternal, and the bind overloads hand it to the base bind. The forms without a component
 * supply the default binding component. A subclass builds the instance from the located views, so
 * the fields are never reassigned after construction.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class EmptyMineRecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btGoLook;

  @NonNull
  public final TextView tvMineRecentlyViewedSubtitleEmpty;

  @NonNull
  public final TextView tvMineRecentlyViewedTitleEmpty;

  /**
   * Takes the button, subtitle and title in that order; a subclass must pass them positionally to
   * match, and _localFieldCount goes to the base class.
   */
  protected EmptyMineRecentlyViewedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btGoLook, TextView tvMineRecentlyViewedSubtitleEmpty,
      TextView tvMineRecentlyViewedTitleEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoLook = btGoLook;
    this.tvMineRecentlyViewedSubtitleEmpty = tvMineRecentlyViewedSubtitleEmpty;
    this.tvMineRecentlyViewedTitleEmpty = tvMineRecentlyViewedTitleEmpty;
  }

  @NonNull
  public static EmptyMineRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; inflation happens in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMineRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<EmptyMineRecentlyViewedBinding>inflateInternal(inflater, R.layout.empty_mine_recently_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyMineRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMineRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must insert.
    return ViewDataBinding.<EmptyMineRecentlyViewedBinding>inflateInternal(inflater, R.layout.empty_mine_recently_viewed, null, false, component);
  }

  public static EmptyMineRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyMineRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view; the cast needs the view to come from empty_mine_recently_viewed.
    return (EmptyMineRecentlyViewedBinding)bind(component, view, R.layout.empty_mine_recently_viewed);
  }
}
