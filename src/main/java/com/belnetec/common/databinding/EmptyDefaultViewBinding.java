/*
 * Typed access to R.layout.empty_default_view: a background image and two text views, each a final
 * field set once in the constructor. The static inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id and the bind overloads call the library's
 * bind, the shorter forms supplying DataBindingUtil's default component.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

/**
 * Binding for R.layout.empty_default_view. Each view with an id is a final, non-null field.
 */
public abstract class EmptyDefaultViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final TextView tvNoDataTip;

  @NonNull
  public final TextView tvTipBottom;

  /**
   * Subclasses pass the views in this order: image, upper tip, bottom tip.
   */
  protected EmptyDefaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyBg, TextView tvNoDataTip, TextView tvTipBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyBg = ivEmptyBg;
    this.tvNoDataTip = tvNoDataTip;
    this.tvTipBottom = tvTipBottom;
  }

  @NonNull
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyDefaultViewBinding>inflateInternal(inflater, R.layout.empty_default_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is not attached.
    return ViewDataBinding.<EmptyDefaultViewBinding>inflateInternal(inflater, R.layout.empty_default_view, null, false, component);
  }

  public static EmptyDefaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDefaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for a view inflated from empty_default_view.
    return (EmptyDefaultViewBinding)bind(component, view, R.layout.empty_default_view);
  }
}
