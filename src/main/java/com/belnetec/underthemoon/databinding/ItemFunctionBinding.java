/*
 * Declares typed, non-null references to the three id-carrying views of item_function and the
 * static entry points that create them. The inflate overloads differ only in whether a parent and
 * an attach flag are given, and whether DataBindingUtil's default component is fetched or passed
 * in; all of them end in ViewDataBinding.inflateInternal with R.layout.item_function. bind instead
 * wraps a view that has already been inflated from that layout.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binding for R.layout.item_function. Each view with an id is a final, non-null field.
 */
public abstract class ItemFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RTextView tvUnReadNum;

  /**
   * A subclass passes the views in this fixed order after locating them. _localFieldCount is the
   * number of observed fields the library tracks for this binding.
   */
  protected ItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv, RTextView tvUnReadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvUnReadNum = tvUnReadNum;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params from the XML are not resolved against a
    // container, and the view is returned unattached.
    return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, null, false, component);
  }

  public static ItemFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and layout id; the cast assumes the view came
    // from item_function.
    return (ItemFunctionBinding)bind(component, view, R.layout.item_function);
  }
}
