/*
 * Exposes the acknowledge text, a ConstraintLayout container and the day-count and expiration
 * texts of the VIP-opened dialog as final fields. It also provides static factories that create
 * the binding. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and forwards to the overload with a component. That
 * overload either inflates through inflateInternal with this layout id or wraps an existing view.
 * The fields are set only in the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.dialog_fragment_vip_success_opened. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentVipSuccessOpenedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btIKnow;

  /**
   * A container view exposed for the caller to fill or show; this binding puts nothing in it.
   */
  @NonNull
  public final ConstraintLayout clGif;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvExpirationTime;

  /**
   * Parameters are in field name order. tvDayNum and tvExpirationTime share a type, so the
   * subclass must pass each into its own position.
   */
  protected DialogFragmentVipSuccessOpenedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btIKnow, ConstraintLayout clGif, TextView tvDayNum, TextView tvExpirationTime) {
    // The subclass passes 0 as the local field count since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.clGif = clGif;
    this.tvDayNum = tvDayNum;
    this.tvExpirationTime = tvExpirationTime;
  }

  @NonNull
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns its
    // binding cast to this type.
    return ViewDataBinding.<DialogFragmentVipSuccessOpenedBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_success_opened, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root view itself.
    return ViewDataBinding.<DialogFragmentVipSuccessOpenedBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_success_opened, null, false, component);
  }

  public static DialogFragmentVipSuccessOpenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVipSuccessOpenedBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root of dialog_fragment_vip_success_opened; the cast relies on that layout id
    // producing this type.
    return (DialogFragmentVipSuccessOpenedBinding)bind(component, view, R.layout.dialog_fragment_vip_success_opened);
  }
}
