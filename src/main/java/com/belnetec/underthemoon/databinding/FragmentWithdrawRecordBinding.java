/*
 * Gives a binding for the fragment_withdraw_record layout that exposes no view fields, so callers
 * reach the tree only through the root view that ViewDataBinding holds. The inflate factories
 * build the tree from R.layout.fragment_withdraw_record through ViewDataBinding.inflateInternal.
 * The bind factories wrap a tree that already exists and cast the result to this type. Each
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_withdraw_record. Each view with an id is a final, non-null field.
 */
public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
  /**
   * With no view fields, construction only forwards the component, root and observable-field count
   * to ViewDataBinding.
   */
  protected FragmentWithdrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, root, attachToRoot, component);
  }

  /**
   * Passes no parent, leaving the returned root detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, null, false, component);
  }

  /**
   * Expects the root of a fragment_withdraw_record tree, since the lookup result is cast to this
   * type.
   */
  public static FragmentWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithdrawRecordBinding)bind(component, view, R.layout.fragment_withdraw_record);
  }
}
