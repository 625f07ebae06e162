/*
 * Wraps the empty_dynamic layout, whose only named view is the tvTitle TextView. The static
 * inflate and bind overloads pass that layout id to the base class helpers, and the short forms
 * add the default binding component. A subclass finds the view and hands it to the constructor.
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

public abstract class EmptyDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the located title view; _localFieldCount passes through to the base class unchanged.
   */
  protected EmptyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EmptyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates empty_dynamic into root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<EmptyDynamicBinding>inflateInternal(inflater, R.layout.empty_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // where it is needed.
    return ViewDataBinding.<EmptyDynamicBinding>inflateInternal(inflater, R.layout.empty_dynamic, null, false, component);
  }

  public static EmptyDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists; the cast holds only when the view was inflated from
    // empty_dynamic.
    return (EmptyDynamicBinding)bind(component, view, R.layout.empty_dynamic);
  }
}
