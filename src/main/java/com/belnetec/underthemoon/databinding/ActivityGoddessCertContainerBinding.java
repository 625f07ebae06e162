/*
 * Gives typed access to the activity_goddess_cert_container layout, whose only referenced view is
 * the ViewPager2 contentLayout. The inflate overloads create the view tree from that layout,
 * either attached to a parent or detached, and bind adopts a view already inflated from it. The
 * overloads that take no component supply DataBindingUtil's default.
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

public abstract class ActivityGoddessCertContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 contentLayout;

  /**
   * contentLayout is assigned once and is final, so it always refers to the view the subclass
   * mapped at construction.
   */
  protected ActivityGoddessCertContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new tree is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoddessCertContainerBinding>inflateInternal(inflater, R.layout.activity_goddess_cert_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoddessCertContainerBinding>inflateInternal(inflater, R.layout.activity_goddess_cert_container, null, false, component);
  }

  public static ActivityGoddessCertContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoddessCertContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id to this binding type.
    return (ActivityGoddessCertContainerBinding)bind(component, view, R.layout.activity_goddess_cert_container);
  }
}
