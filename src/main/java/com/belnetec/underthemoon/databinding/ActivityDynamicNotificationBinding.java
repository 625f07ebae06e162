/*
 * Gives typed access to the notification layout's MagicIndicator and ViewPager2, which are usually
 * wired together by the caller. The static methods inflate the layout or bind an existing view.
 * Each route ends in a ViewDataBinding call that constructs the concrete subclass and returns it
 * cast to this type. The overloads without a component argument fetch the default
 * DataBindingComponent and delegate to the deprecated overloads.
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

import com.belnetec.underthemoon.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_dynamic_notification. Each view with an id is a final, non-null field.
 */
public abstract class ActivityDynamicNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the concrete subclass calls this, passing the views it found by id. The local field count
   * goes unchanged to ViewDataBinding.
   */
  protected ActivityDynamicNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the given parent. Otherwise the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityDynamicNotificationBinding>inflateInternal(inflater, R.layout.activity_dynamic_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached and its layout_ attributes are not turned into
    // layout params.
    return ViewDataBinding.<ActivityDynamicNotificationBinding>inflateInternal(inflater, R.layout.activity_dynamic_notification, null, false, component);
  }

  public static ActivityDynamicNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, that instance is returned. The cast holds because the
    // layout id selects this type.
    return (ActivityDynamicNotificationBinding)bind(component, view, R.layout.activity_dynamic_notification);
  }
}
