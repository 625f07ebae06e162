/*
 * Typed binding for R.layout.layout_mine_other that exposes one RecyclerView. Callers inflate
 * through the static overloads or bind an already inflated root. Either path reaches a
 * ViewDataBinding helper with this layout id, and the DataBindingUtil default component is used
 * when none is passed. A concrete subclass constructs the binding and hands in the found
 * RecyclerView.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.layout_mine_other. Each view with an id is a final, non-null field.
 */
public abstract class LayoutMineOtherBinding extends ViewDataBinding {
  /**
   * Filled once from the mapped array by the subclass, using the mine_other_recycle id.
   */
  @NonNull
  public final RecyclerView mineOtherRecycle;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the RecyclerView is already
   * located.
   */
  protected LayoutMineOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mineOtherRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineOtherRecycle = mineOtherRecycle;
  }

  @NonNull
  public static LayoutMineOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the matching binding, typed as this
    // class.
    return ViewDataBinding.<LayoutMineOtherBinding>inflateInternal(inflater, R.layout.layout_mine_other, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the view standalone, with no parent layout parameters.
    return ViewDataBinding.<LayoutMineOtherBinding>inflateInternal(inflater, R.layout.layout_mine_other, null, false, component);
  }

  public static LayoutMineOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid when view is this layout's root, since the layout id decides which binding class is
    // made.
    return (LayoutMineOtherBinding)bind(component, view, R.layout.layout_mine_other);
  }
}
