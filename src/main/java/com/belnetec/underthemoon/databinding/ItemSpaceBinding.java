/*
 * Exposes the single id-bearing view of item_space, a Space, as the space field. The subclass maps
 * that view and passes it to the constructor. The static inflate overloads build the layout
 * through inflateInternal, the bind overloads cast the binding found for an existing view, and
 * each shorter form supplies DataBindingUtil's default component.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_space. Each view with an id is a final, non-null field.
 */
public abstract class ItemSpaceBinding extends ViewDataBinding {
  @NonNull
  public final Space space;

  /**
   * The subclass passes 0 as the local field count, since nothing in this layout is observed.
   */
  protected ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, R.layout.item_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root outside any view group.
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, R.layout.item_space, null, false, component);
  }

  public static ItemSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when this layout id yields an ItemSpaceBinding; otherwise it throws
    // ClassCastException.
    return (ItemSpaceBinding)bind(component, view, R.layout.item_space);
  }
}
