/*
 * Gives typed access to the four views of the dynamic_personal_info layout and offers the ways to
 * obtain them. Every inflate overload ends in inflateInternal with that layout id, and every bind
 * overload ends in the base bind with the same id. The overloads without a component fill in the
 * default binding component first. A subclass locates the views and passes them to the
 * constructor, so the public fields are set before any caller sees the object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

public abstract class DynamicPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicRecycle;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvDynamicTitle;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields to watch,
   * and each final view field is assigned exactly once from the located views.
   */
  protected DynamicPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dynamicRecycle, ImageView ivDynamic, View line3, TextView tvDynamicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicRecycle = dynamicRecycle;
    this.ivDynamic = ivDynamic;
    this.line3 = line3;
    this.tvDynamicTitle = tvDynamicTitle;
  }

  @NonNull
  public static DynamicPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<DynamicPersonalInfoBinding>inflateInternal(inflater, R.layout.dynamic_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stands alone: no parent layout
    // parameters apply, and the caller must add the root view itself.
    return ViewDataBinding.<DynamicPersonalInfoBinding>inflateInternal(inflater, R.layout.dynamic_personal_info, null, false, component);
  }

  public static DynamicPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast relies on the view having been
    // laid out from dynamic_personal_info.
    return (DynamicPersonalInfoBinding)bind(component, view, R.layout.dynamic_personal_info);
  }
}
