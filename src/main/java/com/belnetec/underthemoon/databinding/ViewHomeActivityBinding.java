/*
 * Gives typed access to the two id'd views of R.layout.view_home_activity: a FrameLayout container
 * and an ImageView. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with that layout id, or from bind on an already inflated root.
 * The concrete subclass finds both views and passes them to the constructor. The constructor
 * stores them in final fields, so the views stay fixed for the binding's life.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.view_home_activity. Each view with an id is a final, non-null field.
 */
public abstract class ViewHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivActivityClose;

  /**
   * The concrete subclass supplies flContainer from slot 1 and ivActivityClose from slot 2, in
   * this parameter order.
   */
  protected ViewHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivActivityClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivActivityClose = ivActivityClose;
  }

  @NonNull
  public static ViewHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent; in either case
    // inflateInternal returns the binding, not the view.
    return ViewDataBinding.<ViewHomeActivityBinding>inflateInternal(inflater, R.layout.view_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeActivityBinding>inflateInternal(inflater, R.layout.view_home_activity, null, false, component);
  }

  public static ViewHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeActivityBinding)bind(component, view, R.layout.view_home_activity);
  }
}
