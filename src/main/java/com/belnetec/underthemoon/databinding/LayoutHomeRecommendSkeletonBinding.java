/*
 * Typed binding for R.layout.layout_home_recommend_skeleton that declares no child view fields, so
 * callers get the root and the rebind machinery only. The inflate overloads and bind route to
 * ViewDataBinding helpers with this layout id. Where a caller gives no component, the
 * DataBindingUtil default is used, and a concrete subclass builds the instance.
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
 * Binding for R.layout.layout_home_recommend_skeleton. Each view with an id is a final, non-null field.
 */
public abstract class LayoutHomeRecommendSkeletonBinding extends ViewDataBinding {
  /**
   * With no view fields, subclasses pass only the component, root and count of observable fields.
   */
  protected LayoutHomeRecommendSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and hands back the binding made for it, typed as
    // this class.
    return ViewDataBinding.<LayoutHomeRecommendSkeletonBinding>inflateInternal(inflater, R.layout.layout_home_recommend_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument form, so both inflate paths build bindings the
    // same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutHomeRecommendSkeletonBinding>inflateInternal(inflater, R.layout.layout_home_recommend_skeleton, null, false, component);
  }

  public static LayoutHomeRecommendSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeRecommendSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds when view is the root of this
    // layout.
    return (LayoutHomeRecommendSkeletonBinding)bind(component, view, R.layout.layout_home_recommend_skeleton);
  }
}
