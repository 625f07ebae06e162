/*
 * Gives typed, non-null access to the one view with an id in the item_userstate_wheel layout,
 * tvUserState, and factories for a binding of that layout. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads ViewDataBinding.bind with
 * R.layout.item_userstate_wheel, the shorter ones supplying DataBindingUtil's default component.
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
 * Binding for R.layout.item_userstate_wheel. Each view with an id is a final, non-null field.
 */
public abstract class ItemUserstateWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserState;

  /**
   * The single TextView is stored once and never changes; a subclass must pass it along with the
   * local field count.
   */
  protected ItemUserstateWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserState = tvUserState;
  }

  @NonNull
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the root the parent's layout params while the caller
    // adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserstateWheelBinding>inflateInternal(inflater, R.layout.item_userstate_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params the XML sets on the root are not applied.
    return ViewDataBinding.<ItemUserstateWheelBinding>inflateInternal(inflater, R.layout.item_userstate_wheel, null, false, component);
  }

  public static ItemUserstateWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserstateWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_userstate_wheel.
    return (ItemUserstateWheelBinding)bind(component, view, R.layout.item_userstate_wheel);
  }
}
