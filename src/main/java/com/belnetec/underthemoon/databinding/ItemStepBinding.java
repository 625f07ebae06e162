/*
 * Exposes the three id-bearing TextViews of item_step as final fields, which the caller of the
 * constructor supplies. The static inflate overloads build the layout through inflateInternal with
 * R.layout.item_step, and the bind overloads cast the binding found for an existing view. The
 * shorter forms supply DataBindingUtil's default component.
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

/**
 * Binding for R.layout.item_step. Each view with an id is a final, non-null field.
 */
public abstract class ItemStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftLine;

  @NonNull
  public final TextView rightLine;

  @NonNull
  public final TextView tvText;

  /**
   * All three parameters share the TextView type, so callers must pass them in this order; a swap
   * compiles and assigns the wrong field.
   */
  protected ItemStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftLine, TextView rightLine, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the step view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemStepBinding>inflateInternal(inflater, R.layout.item_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is not in any view group.
    return ViewDataBinding.<ItemStepBinding>inflateInternal(inflater, R.layout.item_step, null, false, component);
  }

  public static ItemStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if this layout id yields an ItemStepBinding; another type throws
    // ClassCastException.
    return (ItemStepBinding)bind(component, view, R.layout.item_step);
  }
}
