/*
 * Gives typed, non-null access to the nine id-bearing views of the
 * bottom_dialog_fragment_view_wechat layout and the static ways to obtain them. The views are six
 * TextViews, two ConstraintLayout containers and one RTextView. Inflating with an inflate overload
 * and wrapping an existing tree with bind both go through ViewDataBinding base methods keyed by
 * this layout's resource id. Those methods return a binding whose constructor assigns every field
 * below exactly once. Callers read the fields to set text, visibility or listeners, since the
 * layout has no bound variables.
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
import com.ruffian.library.widget.RTextView;

/**
 * Binding for R.layout.bottom_dialog_fragment_view_wechat. Each view with an id is a final, non-null field.
 */
public abstract class BottomDialogFragmentViewWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  /**
   * One of two ConstraintLayout fields; callers reach the children inside it through this
   * reference or through the other typed fields.
   */
  @NonNull
  public final ConstraintLayout clVipPrivilegeFreeView;

  @NonNull
  public final ConstraintLayout clYCurrencyView;

  @NonNull
  public final TextView ibtOpenVip;

  @NonNull
  public final TextView tvInsufficientBalance;

  /**
   * Typed as RTextView from the com.ruffian.library.widget library rather than as a plain
   * TextView, so callers can use that class's own methods; the layout must declare that class at
   * this id.
   */
  @NonNull
  public final RTextView tvRemainingTimes;

  @NonNull
  public final TextView tvVipPrivilegeFreeViewDescribe;

  @NonNull
  public final TextView tvYCurrencyView;

  @NonNull
  public final TextView tvYCurrencyViewDescribe;

  /**
   * Only a subclass calls this, with views already found in the inflated tree; the constructor
   * arguments must arrive in this exact order because each one is assigned positionally to the
   * field of the same name.
   */
  protected BottomDialogFragmentViewWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ConstraintLayout clVipPrivilegeFreeView,
      ConstraintLayout clYCurrencyView, TextView ibtOpenVip, TextView tvInsufficientBalance,
      RTextView tvRemainingTimes, TextView tvVipPrivilegeFreeViewDescribe, TextView tvYCurrencyView,
      TextView tvYCurrencyViewDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clVipPrivilegeFreeView = clVipPrivilegeFreeView;
    this.clYCurrencyView = clYCurrencyView;
    this.ibtOpenVip = ibtOpenVip;
    this.tvInsufficientBalance = tvInsufficientBalance;
    this.tvRemainingTimes = tvRemainingTimes;
    this.tvVipPrivilegeFreeViewDescribe = tvVipPrivilegeFreeViewDescribe;
    this.tvYCurrencyView = tvYCurrencyView;
    this.tvYCurrencyViewDescribe = tvYCurrencyViewDescribe;
  }

  @NonNull
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and delegates, so every inflate path runs
    // through one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root and the binding is still returned; when
    // it is false, root only supplies layout parameters.
    return ViewDataBinding.<BottomDialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_view_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this matches the overload below with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_view_wechat, null, false, component);
  }

  public static BottomDialogFragmentViewWechatBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; that view must be the root of this layout, because
    // the lookup below is keyed by its resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentViewWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogFragmentViewWechatBinding)bind(component, view, R.layout.bottom_dialog_fragment_view_wechat);
  }
}
