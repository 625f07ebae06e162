/*
 * Typed handle for the popup_message layout, exposing a TextView, an ImageView and two more
 * TextViews as final fields. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.popup_message, and each bind reaches ViewDataBinding.bind with it, so the library
 * builds the concrete binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.popup_message. Each view with an id is a final, non-null field.
 */
public abstract class PopupMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btReply;

  @NonNull
  public final ImageView ivMessageAvatar;

  @NonNull
  public final TextView tvMessageNickname;

  @NonNull
  public final TextView tvMessageSummary;

  /**
   * The argument order must match the casts made in PopupMessageBindingImpl: btReply, then
   * ivMessageAvatar, then tvMessageNickname, then tvMessageSummary.
   */
  protected PopupMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btReply, ImageView ivMessageAvatar, TextView tvMessageNickname,
      TextView tvMessageSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here from views already found, and it is never reassigned.
    this.btReply = btReply;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvMessageNickname = tvMessageNickname;
    this.tvMessageSummary = tvMessageSummary;
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root supplies layout params, and attachToRoot decides
    // whether the tree is added to it.
    return ViewDataBinding.<PopupMessageBinding>inflateInternal(inflater, R.layout.popup_message, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<PopupMessageBinding>inflateInternal(inflater, R.layout.popup_message, null, false, component);
  }

  public static PopupMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a popup_message tree.
    return (PopupMessageBinding)bind(component, view, R.layout.popup_message);
  }
}
