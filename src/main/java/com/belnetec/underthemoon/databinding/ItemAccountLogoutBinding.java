/*
 * Declares the typed handle for the account-logout item layout and the static ways to get one.
 * Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated partner. That partner asks
 * ViewDataBinding.inflateInternal to inflate R.layout.item_account_logout. The bind overloads
 * follow the same pattern for a view that is already inflated. The one exposed view, tvText, is
 * set once in the constructor.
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
 * Binding for R.layout.item_account_logout. Each view with an id is a final, non-null field.
 */
public abstract class ItemAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  protected ItemAccountLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflater builds the new root view's LayoutParams from it, and
    // attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ItemAccountLogoutBinding>inflateInternal(inflater, R.layout.item_account_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout_ attributes get no parent LayoutParams,
    // and the caller must attach the view itself.
    return ViewDataBinding.<ItemAccountLogoutBinding>inflateInternal(inflater, R.layout.item_account_logout, null, false, component);
  }

  public static ItemAccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountLogoutBinding)bind(component, view, R.layout.item_account_logout);
  }
}
