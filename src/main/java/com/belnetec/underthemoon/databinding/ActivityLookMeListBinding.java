/*
 * Typed handle for an inflated layout exposing a ConstraintLayout, a RecyclerView and a
 * SmartRefreshLayout as final fields set once by the constructor. Inflation goes through
 * inflateInternal with R.layout.activity_look_me_list, and an existing tree is wrapped through
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_look_me_list. Each view with an id is a final, non-null field.
 */
public abstract class ActivityLookMeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three views are taken in the order clBottom, recycler, refreshLayout; their types all
   * differ, so a mismatch here is caught at compile time.
   */
  protected ActivityLookMeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root gives the inflated root correct layout params even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookMeListBinding>inflateInternal(inflater, R.layout.activity_look_me_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not yet in
    // any view hierarchy.
    return ViewDataBinding.<ActivityLookMeListBinding>inflateInternal(inflater, R.layout.activity_look_me_list, null, false, component);
  }

  public static ActivityLookMeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookMeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the result is cast from the
    // general binding type.
    return (ActivityLookMeListBinding)bind(component, view, R.layout.activity_look_me_list);
  }
}
