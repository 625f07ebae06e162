/*
 * Static entry points that inflate R.layout.item_select_text_pop, or bind a view already inflated
 * from it, and return the binding typed as this class. Each overload without a component fetches
 * DataBindingUtil's default component. It then delegates to the deprecated overload that takes
 * one, which passes the layout id to ViewDataBinding. The class declares no view fields or
 * variables of its own.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

/**
 * Binding for R.layout.item_select_text_pop. Each view with an id is a final, non-null field.
 */
public abstract class ItemSelectTextPopBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass for this
   * layout passes 0.
   */
  protected ItemSelectTextPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemSelectTextPopBinding>inflateInternal(inflater, R.layout.item_select_text_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout's root gets no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemSelectTextPopBinding>inflateInternal(inflater, R.layout.item_select_text_pop, null, false, component);
  }

  public static ItemSelectTextPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTextPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from this layout, since the cast assumes the
    // binding found for it is of this type.
    return (ItemSelectTextPopBinding)bind(component, view, R.layout.item_select_text_pop);
  }
}
