/*
 * Declares the typed view holder for the impression layout, with two RecyclerView fields and a
 * TextView, all set once by the constructor. The static inflate methods create the layout, and
 * bind wraps an existing view. The overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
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
 * Binding for R.layout.fragment_impression. Each view with an id is a final, non-null field.
 */
public abstract class FragmentImpressionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView badImpressionRecycler;

  @NonNull
  public final RecyclerView goodImpressionRecycler;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Both recyclers share a type, so argument order alone decides which becomes bad and which good.
   * The subclass passes slot 1 first and slot 2 second.
   */
  protected FragmentImpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView badImpressionRecycler, RecyclerView goodImpressionRecycler, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badImpressionRecycler = badImpressionRecycler;
    this.goodImpressionRecycler = goodImpressionRecycler;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<FragmentImpressionBinding>inflateInternal(inflater, R.layout.fragment_impression, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached and without container layout parameters.
    return ViewDataBinding.<FragmentImpressionBinding>inflateInternal(inflater, R.layout.fragment_impression, null, false, component);
  }

  public static FragmentImpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_impression, and casts the library result to this type.
    return (FragmentImpressionBinding)bind(component, view, R.layout.fragment_impression);
  }
}
