/*
 * Exposes the five id'd views of R.layout.view_wechat_info as public final fields: a
 * ConstraintLayout, a RecyclerView, an ImageView, an RConstraintLayout and a WechatInfoView.
 * Instances come from the inflate overloads, each ending in ViewDataBinding.inflateInternal with
 * that layout id, or from bind on an existing root. The concrete subclass looks up the views and
 * hands them to the protected constructor. The constructor only stores them, so the argument order
 * there fixes which field gets which view.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.wechat.widget.WechatInfoView;
import com.ruffian.library.widget.RConstraintLayout;

/**
 * Binding for R.layout.view_wechat_info. Each view with an id is a final, non-null field.
 */
public abstract class ViewWechatInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArr;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView ivArr;

  /**
   * rootView is the view with R.id.root_view, mapped to slot 4. It is not the binding's root: that
   * is a separate LinearLayout kept by the subclass, and getRoot() returns that outer view.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final WechatInfoView wechatView;

  protected ViewWechatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArr, RecyclerView imageRecycler, ImageView ivArr,
      RConstraintLayout rootView, WechatInfoView wechatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArr = clArr;
    this.imageRecycler = imageRecycler;
    this.ivArr = ivArr;
    this.rootView = rootView;
    this.wechatView = wechatView;
  }

  @NonNull
  public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component unchanged; callers without one use the three-argument overload, which
    // fills in DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ViewWechatInfoBinding>inflateInternal(inflater, R.layout.view_wechat_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWechatInfoBinding>inflateInternal(inflater, R.layout.view_wechat_info, null, false, component);
  }

  public static ViewWechatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWechatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWechatInfoBinding)bind(component, view, R.layout.view_wechat_info);
  }
}
