/*
 * Typed binding for R.layout.layout_mine_dynamic exposing one RecyclerView field. Callers either
 * inflate through the static overloads or bind an existing root; both ask ViewDataBinding helpers
 * with this layout id, using the DataBindingUtil default component when none is given. A concrete
 * subclass passes the found RecyclerView into the protected constructor.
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
 * Binding for R.layout.layout_mine_dynamic. Each view with an id is a final, non-null field.
 */
public abstract class LayoutMineDynamicBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's mapped array and never reassigned.
   */
  @NonNull
  public final RecyclerView dynamicAlbumRecycler;

  /**
   * The RecyclerView is located by the subclass before this runs; _localFieldCount is the number
   * of observables tracked.
   */
  protected LayoutMineDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dynamicAlbumRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicAlbumRecycler = dynamicAlbumRecycler;
  }

  @NonNull
  public static LayoutMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true attaches to root, false only borrows its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<LayoutMineDynamicBinding>inflateInternal(inflater, R.layout.layout_mine_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives an unattached view that carries no parent layout parameters.
    return ViewDataBinding.<LayoutMineDynamicBinding>inflateInternal(inflater, R.layout.layout_mine_dynamic, null, false, component);
  }

  public static LayoutMineDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being this layout's root, since the layout id selects the binding
    // class.
    return (LayoutMineDynamicBinding)bind(component, view, R.layout.layout_mine_dynamic);
  }
}
