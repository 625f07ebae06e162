/*
 * Abstract data-binding class for the permission_top_view layout that holds its two text views as
 * final fields, which subclasses fill through the protected constructor. The static inflate
 * overloads turn the layout into a binding through ViewDataBinding.inflateInternal, and the bind
 * overloads attach a binding to a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the matching overloads that take one.
 */
package com.belnetec.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.R;

/**
 * Binding for R.layout.permission_top_view. Each view with an id is a final, non-null field.
 */
public abstract class PermissionTopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Subclasses pass the two text views they found in the layout, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected PermissionTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDescription, TextView tvPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @NonNull
  public static PermissionTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<PermissionTopViewBinding>inflateInternal(inflater, R.layout.permission_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<PermissionTopViewBinding>inflateInternal(inflater, R.layout.permission_top_view, null, false, component);
  }

  public static PermissionTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the permission_top_view layout id and casts the result
    // to this type.
    return (PermissionTopViewBinding)bind(component, view, R.layout.permission_top_view);
  }
}
