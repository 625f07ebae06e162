/*
 * Typed handle for an inflated layout exposing a LinearLayout, a ViewPager2 and a nested
 * MainBottomTabBinding. The constructor stores the three in final fields. Inflate overloads go
 * through inflateInternal with R.layout.activity_main and bind overloads through
 * ViewDataBinding.bind, while the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.activity_main. Each view with an id is a final, non-null field.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityContainer;

  /**
   * This is a binding object, not a view; the views it covers are reached through its own fields.
   */
  @NonNull
  public final MainBottomTabBinding bottomTabLayout;

  @NonNull
  public final ViewPager2 vpViewpager;

  /**
   * Arguments are taken in the order container, tab binding, pager, and each is assigned once to a
   * final field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityContainer, MainBottomTabBinding bottomTabLayout,
      ViewPager2 vpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainer = activityContainer;
    this.bottomTabLayout = bottomTabLayout;
    this.vpViewpager = vpViewpager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_main; the cast narrows the library's general
    // return type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
