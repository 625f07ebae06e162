/*
 * Declares non-null references to the three id-carrying views of item_home_top_list: an avatar
 * ImageView, a ConstraintLayout root and an online-indicator ImageView. It also provides the
 * inflate and bind entry points. The overloads without a component fetch DataBindingUtil's default
 * component, then call the deprecated overloads. Those inflate through
 * ViewDataBinding.inflateInternal or look up the binding with R.layout.item_home_top_list.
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

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_home_top_list. Each view with an id is a final, non-null field.
 */
public abstract class ItemHomeTopListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivUserOnline;

  /**
   * The subclass supplies the three views in this order, matching its id slots 1 to 3.
   */
  protected ItemHomeTopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout clRoot, ImageView ivUserOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clRoot = clRoot;
    this.ivUserOnline = ivUserOnline;
  }

  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemHomeTopListBinding>inflateInternal(inflater, R.layout.item_home_top_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopListBinding>inflateInternal(inflater, R.layout.item_home_top_list, null, false, component);
  }

  public static ItemHomeTopListBinding bind(@NonNull View view) {
    // Uses the default component, and expects view to be the root of an item_home_top_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTopListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTopListBinding)bind(component, view, R.layout.item_home_top_list);
  }
}
