/*
 * Exposes the dynamicImage and ivSort image views of the item_flexbox_dynamic layout as public
 * final fields, assigned once through the protected constructor. Inflate overloads pass
 * R.layout.item_flexbox_dynamic to ViewDataBinding.inflateInternal, and bind overloads pass it to
 * ViewDataBinding.bind, so the library builds the concrete subclass. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_flexbox_dynamic. Each view with an id is a final, non-null field.
 */
public abstract class ItemFlexboxDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dynamicImage;

  @NonNull
  public final ImageView ivSort;

  /**
   * Both views are ImageViews, so only argument order separates them; swapping them would compile
   * but wire each field to the other view.
   */
  protected ItemFlexboxDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dynamicImage, ImageView ivSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicImage = dynamicImage;
    this.ivSort = ivSort;
  }

  @NonNull
  public static ItemFlexboxDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlexboxDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes layout params only and the view comes back
    // detached.
    return ViewDataBinding.<ItemFlexboxDynamicBinding>inflateInternal(inflater, R.layout.item_flexbox_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlexboxDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlexboxDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params apply.
    return ViewDataBinding.<ItemFlexboxDynamicBinding>inflateInternal(inflater, R.layout.item_flexbox_dynamic, null, false, component);
  }

  public static ItemFlexboxDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlexboxDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFlexboxDynamicBinding)bind(component, view, R.layout.item_flexbox_dynamic);
  }
}
