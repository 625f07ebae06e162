/*
 * Binds the empty_mine_dynamic layout, which has a title, a subtitle and a CombinationButton. The
 * static inflate overloads and bind overloads pass R.layout.empty_mine_dynamic to the base class
 * helpers, and the forms without a component add the default one. The constructor receives all
 * three views already located, so the public final fields are ready as soon as an instance exists.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;

public abstract class EmptyMineDynamicBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton btMineAdd;

  @NonNull
  public final TextView tvSubtitleEmptyMineDynamic;

  @NonNull
  public final TextView tvTitleEmptyMineDynamic;

  /**
   * Arguments arrive in button, subtitle, title order and must match that order by position;
   * _localFieldCount is forwarded to the base class.
   */
  protected EmptyMineDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinationButton btMineAdd, TextView tvSubtitleEmptyMineDynamic,
      TextView tvTitleEmptyMineDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMineAdd = btMineAdd;
    this.tvSubtitleEmptyMineDynamic = tvSubtitleEmptyMineDynamic;
    this.tvTitleEmptyMineDynamic = tvTitleEmptyMineDynamic;
  }

  @NonNull
  public static EmptyMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id guarantees the instance matches empty_mine_dynamic; root and
    // attachToRoot decide placement in the parent.
    return ViewDataBinding.<EmptyMineDynamicBinding>inflateInternal(inflater, R.layout.empty_mine_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout parameters come from outside and the tree is not attached; the
    // caller must add the root view.
    return ViewDataBinding.<EmptyMineDynamicBinding>inflateInternal(inflater, R.layout.empty_mine_dynamic, null, false, component);
  }

  public static EmptyMineDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyMineDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that is already inflated; the cast assumes the view was laid out from
    // empty_mine_dynamic.
    return (EmptyMineDynamicBinding)bind(component, view, R.layout.empty_mine_dynamic);
  }
}
