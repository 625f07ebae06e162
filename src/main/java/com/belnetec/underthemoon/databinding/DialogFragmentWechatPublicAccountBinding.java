/*
 * Exposes five views of the public-account dialog, namely three ImageViews and two TextViews, as
 * final non-null fields, and offers static factories for the binding. Overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward. The forwarded overload
 * either inflates through inflateInternal with this layout id or wraps a view that already exists.
 * Here the protected constructor takes views in layout order rather than alphabetical order, and
 * the concrete subclass must follow that order.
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
 * Binding for R.layout.dialog_fragment_wechat_public_account. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentWechatPublicAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechatPublicAccount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView btOk;

  /**
   * Three parameters share the ImageView type and two share TextView, so a misordered argument
   * still compiles but fills the wrong field.
   */
  protected DialogFragmentWechatPublicAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivWechatPublicAccount,
      TextView tvDescription,
      ImageView ivQr,
      TextView btOk) {
    // The concrete subclass passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivWechatPublicAccount = ivWechatPublicAccount;
    this.tvDescription = tvDescription;
    this.ivQr = ivQr;
    this.btOk = btOk;
  }

  @NonNull
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and casts the
    // binding created for it.
    return ViewDataBinding.<DialogFragmentWechatPublicAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_wechat_public_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because no parent is passed and attach is false.
    return ViewDataBinding.<DialogFragmentWechatPublicAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_wechat_public_account, null, false, component);
  }

  public static DialogFragmentWechatPublicAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentWechatPublicAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of dialog_fragment_wechat_public_account; the cast assumes this layout
    // id yields this type.
    return (DialogFragmentWechatPublicAccountBinding)bind(component, view, R.layout.dialog_fragment_wechat_public_account);
  }
}
