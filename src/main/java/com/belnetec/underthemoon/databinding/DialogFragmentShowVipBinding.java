/*
 * Exposes the VIP-status dialog's close icon, time-left and expiry-date texts and renew-now
 * control as non-null fields of one binding for R.layout.dialog_fragment_show_vip. The inflate
 * overloads create the tree and the bind overloads wrap an existing one. Those without a component
 * argument substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overload taking one.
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
 * Binding for R.layout.dialog_fragment_show_vip. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentShowVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRenewNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvVipExpireDate;

  /**
   * Parameters follow the field order here, not the layout's id order, so a subclass must reorder
   * its mapped views to match; btRenewNow comes first whatever slot it was mapped to.
   */
  protected DialogFragmentShowVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btRenewNow, ImageView ivClose, TextView tvTimeLeft, TextView tvVipExpireDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRenewNow = btRenewNow;
    this.ivClose = ivClose;
    this.tvTimeLeft = tvTimeLeft;
    this.tvVipExpireDate = tvVipExpireDate;
  }

  @NonNull
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, supplies layout parameters; attachToRoot decides whether the tree is
    // also added to it.
    return ViewDataBinding.<DialogFragmentShowVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_show_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentShowVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_show_vip, null, false, component);
  }

  public static DialogFragmentShowVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShowVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (DialogFragmentShowVipBinding)bind(component, view, R.layout.dialog_fragment_show_vip);
  }
}
