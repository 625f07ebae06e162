/*
 * Gives a typed handle to the login-method layout, which has no views with ids, so only the root
 * is reachable, through getRoot. The static methods either inflate the layout or bind a view that
 * is already inflated. All of them end in ViewDataBinding calls that create the concrete subclass.
 * The overloads without a component fetch the default DataBindingComponent and pass it on.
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
 * Binding for R.layout.activity_choose_login_method. Each view with an id is a final, non-null field.
 */
public abstract class ActivityChooseLoginMethodBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id'd views to expose.
   */
  protected ActivityChooseLoginMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent. The binding returned is the
    // same type in both cases.
    return ViewDataBinding.<ActivityChooseLoginMethodBinding>inflateInternal(inflater, R.layout.activity_choose_login_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root whose layout_
    // attributes are not applied.
    return ViewDataBinding.<ActivityChooseLoginMethodBinding>inflateInternal(inflater, R.layout.activity_choose_login_method, null, false, component);
  }

  public static ActivityChooseLoginMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseLoginMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one. The cast is valid because
    // the layout id selects this type.
    return (ActivityChooseLoginMethodBinding)bind(component, view, R.layout.activity_choose_login_method);
  }
}
