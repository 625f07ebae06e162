/*
 * Abstract binding type for activity_withdraw that exposes its fifteen views with ids as typed
 * final fields. The views include the withdraw buttons, the amount EditText, a TitleBar, a
 * SmartRefreshLayout, an RConstraintLayout container and a set of TextView labels. A subclass
 * locates the views and passes them to the protected constructor. Callers create instances through
 * the static inflate and bind overloads. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their siblings, which call
 * ViewDataBinding.inflateInternal or the base-class bind with R.layout.activity_withdraw.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_withdraw. Each view with an id is a final, non-null field.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  /**
   * An RTextView.
   */
  @NonNull
  public final RTextView btWithdraw;

  /**
   * A plain TextView, not a Button.
   */
  @NonNull
  public final TextView btWithdrawAll;

  @NonNull
  public final TextView convertibleCommission;

  /**
   * The only editable view among the fields.
   */
  @NonNull
  public final EditText inputWithdrawalAmount;

  @NonNull
  public final TextView point;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlBottom;

  /**
   * A Space, which draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRuleWithdrawal;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWithdrawalInstructions;

  /**
   * The fifteen view parameters follow the fields' alphabetical order, from btWithdraw to
   * tvWithdrawalInstructions. Eleven are plain TextView, so swapping two of them still compiles
   * but fills the wrong fields. _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btWithdraw, TextView btWithdrawAll, TextView convertibleCommission,
      EditText inputWithdrawalAmount, TextView point, SmartRefreshLayout refreshLayout,
      RConstraintLayout rlBottom, Space space, TitleBar titleBar, TextView tvAlipayAccount,
      TextView tvProtocol, TextView tvRmb, TextView tvRuleWithdrawal, TextView tvTip,
      TextView tvWithdrawalInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWithdraw = btWithdraw;
    this.btWithdrawAll = btWithdrawAll;
    this.convertibleCommission = convertibleCommission;
    this.inputWithdrawalAmount = inputWithdrawalAmount;
    this.point = point;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.space = space;
    this.titleBar = titleBar;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvProtocol = tvProtocol;
    this.tvRmb = tvRmb;
    this.tvRuleWithdrawal = tvRuleWithdrawal;
    this.tvTip = tvTip;
    this.tvWithdrawalInstructions = tvWithdrawalInstructions;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached and without parent layout parameters.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is called with R.layout.activity_withdraw, and its result is cast to
    // this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
