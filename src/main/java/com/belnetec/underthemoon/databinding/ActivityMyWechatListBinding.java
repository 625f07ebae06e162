/*
 * Abstract binding type for activity_my_wechat_list that exposes its RecyclerView and
 * SmartRefreshLayout as final fields. Instances come from the static inflate and bind overloads.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its sibling,
 * and those siblings call ViewDataBinding.inflateInternal or the base-class bind with this layout
 * id.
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

import com.belnetec.underthemoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_my_wechat_list. Each view with an id is a final, non-null field.
 */
public abstract class ActivityMyWechatListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Base constructor for subclasses. It receives the views already found, in the order recycler
   * then refreshLayout.
   */
  protected ActivityMyWechatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Behaves as LayoutInflater does with a parent. With attachToRoot true, the new view is added
    // to root, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMyWechatListBinding>inflateInternal(inflater, R.layout.activity_my_wechat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is inflated on its own with no parent layout parameters.
    return ViewDataBinding.<ActivityMyWechatListBinding>inflateInternal(inflater, R.layout.activity_my_wechat_list, null, false, component);
  }

  public static ActivityMyWechatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWechatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base-class bind for this layout id is cast to this binding type.
    return (ActivityMyWechatListBinding)bind(component, view, R.layout.activity_my_wechat_list);
  }
}
