/*
 * Abstract binding type that gives callers typed access to the RecyclerView, SmartRefreshLayout
 * and TitleBar of activity_my_recently_viewed, plus static entry points to create it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in the base-class bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_my_recently_viewed. Each view with an id is a final, non-null field.
 */
public abstract class ActivityMyRecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Protected, so instances come only from a subclass that has already located the three views.
   * _localFieldCount is handed unchanged to the ViewDataBinding constructor.
   */
  protected ActivityMyRecentlyViewedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The call follows LayoutInflater rules. With attachToRoot false, a non-null root only
    // supplies layout parameters. With true, the inflated view is added to root.
    return ViewDataBinding.<ActivityMyRecentlyViewedBinding>inflateInternal(inflater, R.layout.activity_my_recently_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root view is inflated detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityMyRecentlyViewedBinding>inflateInternal(inflater, R.layout.activity_my_recently_viewed, null, false, component);
  }

  public static ActivityMyRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind receives this layout id, and its ViewDataBinding result is cast to this
    // type.
    return (ActivityMyRecentlyViewedBinding)bind(component, view, R.layout.activity_my_recently_viewed);
  }
}
