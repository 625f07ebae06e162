/*
 * Gives code a typed handle on the layout_mine_share_and_wallet tree and its two RelativeLayouts.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both
 * bind overloads build a binding for a view that is already inflated. The forms without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the views, already cast, through the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.layout_mine_share_and_wallet. Each view with an id is a final, non-null field.
 */
public abstract class LayoutMineShareAndWalletBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMineMyWallet;

  @NonNull
  public final RelativeLayout rlMineShare;

  /**
   * _localFieldCount is how many observable fields the binding will watch; the two views are
   * stored exactly as passed.
   */
  protected LayoutMineShareAndWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlMineMyWallet, RelativeLayout rlMineShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMineMyWallet = rlMineMyWallet;
    this.rlMineShare = rlMineShare;
  }

  @NonNull
  public static LayoutMineShareAndWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the root its layout params, and attachToRoot decides whether the root is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineShareAndWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Though deprecated, this overload does the inflating for the three-argument form above.
    return ViewDataBinding.<LayoutMineShareAndWalletBinding>inflateInternal(inflater, R.layout.layout_mine_share_and_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineShareAndWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineShareAndWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back with no parent and unattached.
    return ViewDataBinding.<LayoutMineShareAndWalletBinding>inflateInternal(inflater, R.layout.layout_mine_share_and_wallet, null, false, component);
  }

  public static LayoutMineShareAndWalletBinding bind(@NonNull View view) {
    // Meant for a view that is the root of this layout; the cast in the overload below rests on
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineShareAndWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (LayoutMineShareAndWalletBinding)bind(component, view, R.layout.layout_mine_share_and_wallet);
  }
}
