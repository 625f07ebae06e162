/*
 * Wraps R.layout.upload_view, which has no views with ids, so the class holds no view fields and
 * serves only to inflate that layout or bind an existing view of it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.upload_view. bind casts what
 * ViewDataBinding.bind returns for that layout id.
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
 * Binding for R.layout.upload_view. Each view with an id is a final, non-null field.
 */
public abstract class UploadViewBinding extends ViewDataBinding {
  protected UploadViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads supply DataBindingUtil.getDefaultComponent() and forward to the
    // deprecated forms, which take the component as an Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadViewBinding>inflateInternal(inflater, R.layout.upload_view, root, attachToRoot, component);
  }

  @NonNull
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<UploadViewBinding>inflateInternal(inflater, R.layout.upload_view, null, false, component);
  }

  public static UploadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadViewBinding)bind(component, view, R.layout.upload_view);
  }
}
