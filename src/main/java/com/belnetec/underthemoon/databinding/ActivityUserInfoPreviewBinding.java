/*
 * Declares the three typed views of the user-info-preview layout (recycler, refresh layout and
 * title bar) and the static factories for its binding. Each inflate overload ends in
 * inflateInternal with R.layout.activity_user_info_preview, and each bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument supply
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

public abstract class ActivityUserInfoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the views once into final fields. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected ActivityUserInfoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_user_info_preview and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityUserInfoPreviewBinding>inflateInternal(inflater, R.layout.activity_user_info_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root carries no parent layout parameters.
    return ViewDataBinding.<ActivityUserInfoPreviewBinding>inflateInternal(inflater, R.layout.activity_user_info_preview, null, false, component);
  }

  public static ActivityUserInfoPreviewBinding bind(@NonNull View view) {
    // Attaches to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityUserInfoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_user_info_preview, the layout id passed to
    // bind.
    return (ActivityUserInfoPreviewBinding)bind(component, view, R.layout.activity_user_info_preview);
  }
}
