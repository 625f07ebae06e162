/*
 * Holds the typed binding handle for the base-operation-person item layout and its static inflate
 * and bind entry points. The layout exposes no views carrying ids, so nothing beyond
 * ViewDataBinding is stored. The non-deprecated methods fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated partners. Those create the
 * binding through ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.item_base_operation_person.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_base_operation_person. Each view with an id is a final, non-null field.
 */
public abstract class ItemBaseOperationPersonBinding extends ViewDataBinding {
  protected ItemBaseOperationPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently has set, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseOperationPersonBinding>inflateInternal(inflater, R.layout.item_base_operation_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBaseOperationPersonBinding>inflateInternal(inflater, R.layout.item_base_operation_person, null, false, component);
  }

  public static ItemBaseOperationPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseOperationPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from R.layout.item_base_operation_person; the cast
    // narrows the result to this type.
    return (ItemBaseOperationPersonBinding)bind(component, view, R.layout.item_base_operation_person);
  }
}
