/*
 * Declares the typed view holder for the home layout, with three final fields: a MagicIndicator, a
 * ViewPager2 and an ImageView. A subclass fills them through the constructor. Callers get an
 * instance from the static inflate or bind methods, whose component-free forms supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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
 * Binding for R.layout.fragment_home. Each view with an id is a final, non-null field.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator homeIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 homeViewpager;

  @NonNull
  public final android.widget.ImageView ivFilter;

  /**
   * Views come from the subclass already cast, and _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator homeIndicator,
      androidx.viewpager2.widget.ViewPager2 homeViewpager,
      android.widget.ImageView ivFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIndicator = homeIndicator;
    this.homeViewpager = homeViewpager;
    this.ivFilter = ivFilter;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is added to root. Otherwise root
    // only lends layout parameters, if it is given.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached, with no parent to provide layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_home, and casts the general binding returned by the
    // library to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
