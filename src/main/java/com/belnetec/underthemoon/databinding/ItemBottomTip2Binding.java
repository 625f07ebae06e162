/*
 * Gives typed access to the bottom-tip item layout's two views with ids, an ImageView and a
 * TextView, together with static inflate and bind methods. The constructor receives both views and
 * stores them in final fields, so they are fixed for the life of the binding. The short overloads
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those use
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_bottom_tip2.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_bottom_tip2. Each view with an id is a final, non-null field.
 */
public abstract class ItemBottomTip2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this. icon and tvName are assigned once here and never change afterwards.
   */
  protected ItemBottomTip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomTip2Binding>inflateInternal(inflater, R.layout.item_bottom_tip2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The returned root is detached, and its layout_ attributes are not
    // applied until it is added to a container.
    return ViewDataBinding.<ItemBottomTip2Binding>inflateInternal(inflater, R.layout.item_bottom_tip2, null, false, component);
  }

  public static ItemBottomTip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomTip2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomTip2Binding)bind(component, view, R.layout.item_bottom_tip2);
  }
}
