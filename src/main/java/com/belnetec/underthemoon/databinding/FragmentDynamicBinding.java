/*
 * Holds typed references to the views of R.layout.fragment_dynamic, including an AppBarLayout with
 * a CollapsingToolbarLayout, a MagicIndicator and a ViewPager2. Static inflate and bind factories
 * either inflate the layout or attach to a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to a deprecated twin that calls
 * ViewDataBinding. The view fields are final and are set once by the constructor, from views a
 * subclass has found.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.underthemoon.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView floating;

  /**
   * MagicIndicator from the net.lucode.hackware library; pairing it with viewPager is left to
   * calling code, since nothing here links the two.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBarImage;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llTitleBar;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space space;

  /**
   * Typed only as View, so callers get just View methods here unless they cast it.
   */
  @NonNull
  public final View topTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * View parameters follow the field names in alphabetical order, so a subclass must pass each
   * view at its matching name's position. _localFieldCount is the number of observable fields
   * watched, which FragmentDynamicBindingImpl sets to 0.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView floating, MagicIndicator indicator, ImageView ivBarImage, ImageView ivFilter,
      ImageView ivNotify, ImageView ivPoint, LinearLayout llTitleBar, Space space, View topTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.floating = floating;
    this.indicator = indicator;
    this.ivBarImage = ivBarImage;
    this.ivFilter = ivFilter;
    this.ivNotify = ivNotify;
    this.ivPoint = ivPoint;
    this.llTitleBar = llTitleBar;
    this.space = space;
    this.topTitle = topTitle;
    this.viewPager = viewPager;
  }

  /**
   * root gives the layout params for the inflated root view; with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  /**
   * For a view already inflated from fragment_dynamic, instead of inflating a new copy.
   */
  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast narrows it to this type.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
