/*
 * Exposes the single id'd view of R.layout.view_recycler, a RecyclerView, as the final field
 * recycler. Instances come from the inflate overloads, which end in
 * ViewDataBinding.inflateInternal with that layout id, or from bind on an existing root view. The
 * concrete subclass finds the RecyclerView and passes it to the protected constructor.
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
 * Binding for R.layout.view_recycler. Each view with an id is a final, non-null field.
 */
public abstract class ViewRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected ViewRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is not attached
    // to anything.
    return ViewDataBinding.<ViewRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler, null, false, component);
  }

  public static ViewRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for R.layout.view_recycler is cast to this type.
    return (ViewRecyclerBinding)bind(component, view, R.layout.view_recycler);
  }
}
