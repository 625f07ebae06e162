/*
 * Holds the three id'd views of the dialog_fragment_view_wechat layout in final fields and offers
 * static factories that produce the binding. Each inflate overload without a component argument
 * forwards to the matching overload with DataBindingUtil.getDefaultComponent(). Those overloads
 * call inflateInternal with this layout id. The bind overloads wrap a view that is already
 * inflated. The concrete subclass supplies the views through the protected constructor.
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
 * Binding for R.layout.dialog_fragment_view_wechat. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentViewWechatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btWechatCopy;

  @NonNull
  public final android.widget.ImageView ivDialogClose;

  @NonNull
  public final android.widget.TextView tvWechat;

  protected DialogFragmentViewWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btWechatCopy,
      android.widget.ImageView ivDialogClose,
      android.widget.TextView tvWechat) {
    // _localFieldCount tells the base class how many observable fields to track. The concrete
    // subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechatCopy = btWechatCopy;
    this.ivDialogClose = ivDialogClose;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout cast to this type.
    return ViewDataBinding.<DialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_view_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated view detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<DialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_view_wechat, null, false, component);
  }

  public static DialogFragmentViewWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentViewWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_fragment_view_wechat layout; the layout id
    // passed here selects which binding class is built.
    return (DialogFragmentViewWechatBinding)bind(component, view, R.layout.dialog_fragment_view_wechat);
  }
}
