/*
 * Typed binding for R.layout.layout_mine_recently_viewed exposing a TextView and a RecyclerView as
 * public fields. The static inflate overloads build the view tree and binding together, and bind
 * wraps a root that already exists. Both reach ViewDataBinding helpers with this layout id and use
 * the DataBindingUtil default component when none is given. A subclass supplies both views through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.layout_mine_recently_viewed. Each view with an id is a final, non-null field.
 */
public abstract class LayoutMineRecentlyViewedBinding extends ViewDataBinding {
  /**
   * Found by id in the inflated tree and assigned once; it is never null after construction.
   */
  @NonNull
  public final TextView btViewAll;

  /**
   * Like btViewAll, fixed for the binding's life, so callers can keep the reference.
   */
  @NonNull
  public final RecyclerView recentlyViewedRecycle;

  /**
   * The views arrive in the order text view then recycler; their types differ, so a swapped
   * argument fails to compile.
   */
  protected LayoutMineRecentlyViewedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btViewAll, RecyclerView recentlyViewedRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewAll = btViewAll;
    this.recentlyViewedRecycle = recentlyViewedRecycle;
  }

  @NonNull
  public static LayoutMineRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, false only applies root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<LayoutMineRecentlyViewedBinding>inflateInternal(inflater, R.layout.layout_mine_recently_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false produce a detached view without parent layout parameters.
    return ViewDataBinding.<LayoutMineRecentlyViewedBinding>inflateInternal(inflater, R.layout.layout_mine_recently_viewed, null, false, component);
  }

  public static LayoutMineRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of this layout, because the layout id selects the
    // binding class.
    return (LayoutMineRecentlyViewedBinding)bind(component, view, R.layout.layout_mine_recently_viewed);
  }
}
