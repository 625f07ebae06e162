/*
 * Gives typed, non-null access to the three TextViews with ids in the dialog_app_protocol layout,
 * and to static factories that inflate the layout or wrap an existing tree. Every factory resolves
 * through ViewDataBinding base methods keyed by this layout's resource id. Those methods return a
 * binding that sets btnAgree, btnDisagree and tvProtocol once in its constructor, after which
 * callers attach text and click handling through these fields.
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
 * Binding for R.layout.dialog_app_protocol. Each view with an id is a final, non-null field.
 */
public abstract class DialogAppProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Only a subclass calls this, passing the three views already found in the inflated tree in the
   * same order as the fields.
   */
  protected DialogAppProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAgree, TextView btnDisagree, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and hands off to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and casts the resulting binding to this type; root
    // stays untouched unless attachToRoot is true.
    return ViewDataBinding.<DialogAppProtocolBinding>inflateInternal(inflater, R.layout.dialog_app_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, like passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppProtocolBinding>inflateInternal(inflater, R.layout.dialog_app_protocol, null, false, component);
  }

  public static DialogAppProtocolBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from dialog_app_protocol, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppProtocolBinding)bind(component, view, R.layout.dialog_app_protocol);
  }
}
