/*
 * Wraps the item_image_home layout, whose one id-bearing view is a PAGCustomView, and offers four
 * inflate and two bind entry points. Those without a component fetch DataBindingUtil's default and
 * delegate. Creation therefore runs through ViewDataBinding.inflateInternal for new trees and
 * ViewDataBinding.bind for existing ones.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.PAGCustomView;

/**
 * Binding for R.layout.item_image_home. Each view with an id is a final, non-null field.
 */
public abstract class ItemImageHomeBinding extends ViewDataBinding {
  /**
   * Typed as the app's PAGCustomView, so the view with id pag_custom_view in the layout must be
   * that class, or the cast in ItemImageHomeBindingImpl fails.
   */
  @NonNull
  public final PAGCustomView pagCustomView;

  protected ItemImageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGCustomView pagCustomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagCustomView = pagCustomView;
  }

  /**
   * The returned binding's root is the layout's top view; when attachToRoot is true, it has also
   * been added to root.
   */
  @NonNull
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageHomeBinding>inflateInternal(inflater, R.layout.item_image_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageHomeBinding>inflateInternal(inflater, R.layout.item_image_home, null, false, component);
  }

  public static ItemImageHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageHomeBinding)bind(component, view, R.layout.item_image_home);
  }
}
