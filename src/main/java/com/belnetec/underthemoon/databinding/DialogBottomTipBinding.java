/*
 * Gives the dialog_bottom_tip layout typed factories: inflate builds a new tree and bind wraps an
 * existing root, and both end in the data binding runtime with this layout's id. The shorter
 * overloads fill in DataBindingUtil's default component before delegating to the deprecated ones
 * that take it explicitly.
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

/**
 * Binding for R.layout.dialog_bottom_tip. Each view with an id is a final, non-null field.
 */
public abstract class DialogBottomTipBinding extends ViewDataBinding {
  /**
   * No views are passed, so callers reach only the root; the subclass supplies 0 as the
   * tracked-field count.
   */
  protected DialogBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout params for the inflated
    // view.
    return ViewDataBinding.<DialogBottomTipBinding>inflateInternal(inflater, R.layout.dialog_bottom_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTipBinding>inflateInternal(inflater, R.layout.dialog_bottom_tip, null, false, component);
  }

  public static DialogBottomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // If the runtime hands back a binding of another class, this cast throws ClassCastException.
    return (DialogBottomTipBinding)bind(component, view, R.layout.dialog_bottom_tip);
  }
}
