/*
 * Holds typed references to the two views of the fragment_dynamic_child layout, a
 * SmartRefreshLayout and a RecyclerView, and offers static factories that create a binding for
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dynamic_child, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views once through the constructor, so both fields stay fixed for the life
 * of the binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the superclass how many observable fields it tracks; the subclass
   * passes 0 because this layout binds no variables.
   */
  protected FragmentDynamicChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicChildBinding>inflateInternal(inflater, R.layout.fragment_dynamic_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the top view are not resolved against a
    // container until the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicChildBinding>inflateInternal(inflater, R.layout.fragment_dynamic_child, null, false, component);
  }

  public static FragmentDynamicChildBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated fragment_dynamic_child layout, because the
    // overload below casts whatever binding is produced for that layout id to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicChildBinding)bind(component, view, R.layout.fragment_dynamic_child);
  }
}
