/*
 * Exposes four id-bearing views of dialog_fragment_share_vip as final fields: a close ImageView
 * and three TextViews, including cbShareNow. The inflate overloads add a default component or
 * default parent handling and reach ViewDataBinding.inflateInternal with this layout id. bind
 * wraps a tree already inflated from that layout. A subclass finds the views and passes them to
 * the protected constructor.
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
 * Binding for R.layout.dialog_fragment_share_vip. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentShareVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvShareSendVip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView cbShareNow;

  /**
   * Views arrive in the order ivClose, tvShareSendVip, tvTips, cbShareNow and stay fixed
   * afterwards.
   */
  protected DialogFragmentShareVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvShareSendVip,
      TextView tvTips,
      TextView cbShareNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvShareSendVip = tvShareSendVip;
    this.tvTips = tvTips;
    this.cbShareNow = cbShareNow;
  }

  @NonNull
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attach true the layout joins root. With false, root only lends layout parameters, and a
    // null root lends none.
    return ViewDataBinding.<DialogFragmentShareVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached; the caller places the returned root.
    return ViewDataBinding.<DialogFragmentShareVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_vip, null, false, component);
  }

  public static DialogFragmentShareVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShareVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id on the given view.
    return (DialogFragmentShareVipBinding)bind(component, view, R.layout.dialog_fragment_share_vip);
  }
}
