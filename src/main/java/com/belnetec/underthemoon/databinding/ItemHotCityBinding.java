/*
 * Holds the views of the item_hot_city layout so callers reach them as fields instead of looking
 * them up by id. The inflate overloads build a new view tree from the layout, while the bind
 * overloads wrap a tree that was inflated elsewhere. The overloads without a component read
 * DataBindingUtil's default component and forward to the ones that take it, so there are just two
 * paths into ViewDataBinding.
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

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_hot_city. Each view with an id is a final, non-null field.
 */
public abstract class ItemHotCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReportReason;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected ItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReportReason = tvReportReason;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters, and a null root gives neither.
   */
  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, R.layout.item_hot_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, R.layout.item_hot_city, null, false, component);
  }

  /**
   * Meant for the root of a tree built from item_hot_city; if that view already carries a binding,
   * that one comes back rather than a new one.
   */
  public static ItemHotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotCityBinding)bind(component, view, R.layout.item_hot_city);
  }
}
