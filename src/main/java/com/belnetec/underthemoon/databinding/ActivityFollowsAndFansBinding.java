/*
 * Declares typed view references for the activity_follows_and_fans layout: a MagicIndicator, a
 * divider View, a TitleBar and a ViewPager2, each set once through the constructor. The static
 * inflate overloads build the tree from that layout, either under a given parent or standalone,
 * and bind wraps a view already inflated from it. The overloads that take no component pass
 * DataBindingUtil's default one along, and a subclass supplies the actual views and the rebinding
 * logic.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFollowsAndFansBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view argument is stored as given in its final field, so the subclass alone decides which
   * mapped view backs which field.
   */
  protected ActivityFollowsAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, View line, TitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.line = line;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowsAndFansBinding>inflateInternal(inflater, R.layout.activity_follows_and_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not attached
    // anywhere; the caller attaches it.
    return ViewDataBinding.<ActivityFollowsAndFansBinding>inflateInternal(inflater, R.layout.activity_follows_and_fans, null, false, component);
  }

  public static ActivityFollowsAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowsAndFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for R.layout.activity_follows_and_fans on the given
    // view, and the cast assumes the binding it returns is of this type.
    return (ActivityFollowsAndFansBinding)bind(component, view, R.layout.activity_follows_and_fans);
  }
}
