/*
 * Gives typed access to the four id-bearing views of dialog_fragment_receivable_commission: a
 * close ImageView, two TextViews, and a WebView held in the field named tvDescription2. Instances
 * come only from the static inflate and bind methods. The shorter forms supply DataBindingUtil's
 * default component and forward to the deprecated forms, which call ViewDataBinding with this
 * layout id. The subclass locates the views and hands them to the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.dialog_fragment_receivable_commission. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentReceivableCommissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription1;

  /**
   * This field holds a WebView, not a TextView, so content reaches it through WebView loading
   * calls; it has no setText.
   */
  @NonNull
  public final WebView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is ivClose, tvDescription1, tvDescription2, tvTitle, and the subclass must
   * pass views in that order.
   */
  protected DialogFragmentReceivableCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvDescription1, WebView tvDescription2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The three-argument overload reaches this with the default component.
    return ViewDataBinding.<DialogFragmentReceivableCommissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_receivable_commission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<DialogFragmentReceivableCommissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_receivable_commission, null, false, component);
  }

  public static DialogFragmentReceivableCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReceivableCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentReceivableCommissionBinding)bind(component, view, R.layout.dialog_fragment_receivable_commission);
  }
}
