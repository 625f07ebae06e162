/*
 * Gives typed access to the two CombinationButton views of the pay_wechat_an_alipay_view layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Every bind
 * overload ends in the base bind with the same id. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the one that takes it. The class is
 * abstract, so the object returned is a subclass that finds both buttons and hands them to the
 * protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;

public abstract class PayWechatAnAlipayViewBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton aliPayButton;

  @NonNull
  public final CombinationButton weChatPayButton;

  /**
   * The buttons arrive already resolved and are stored in final fields, so a binding keeps the
   * same two view references for its whole life.
   */
  protected PayWechatAnAlipayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinationButton aliPayButton, CombinationButton weChatPayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayButton = aliPayButton;
    this.weChatPayButton = weChatPayButton;
  }

  @NonNull
  public static PayWechatAnAlipayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayWechatAnAlipayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root, when not null,
    // only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<PayWechatAnAlipayViewBinding>inflateInternal(inflater, R.layout.pay_wechat_an_alipay_view, root, attachToRoot, component);
  }

  @NonNull
  public static PayWechatAnAlipayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayWechatAnAlipayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<PayWechatAnAlipayViewBinding>inflateInternal(inflater, R.layout.pay_wechat_an_alipay_view, null, false, component);
  }

  public static PayWechatAnAlipayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayWechatAnAlipayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for a view tree that is
    // already inflated. The cast assumes the view came from this layout.
    return (PayWechatAnAlipayViewBinding)bind(component, view, R.layout.pay_wechat_an_alipay_view);
  }
}
