/*
 * Exposes seven views of the payment_button layout as public final fields: an RConstraintLayout
 * with an ImageFilterView and a TextView, a FrameLayout, a plain View, an RView and a WebView. The
 * inflate overloads resolve to ViewDataBinding.inflateInternal with R.layout.payment_button. The
 * bind overloads resolve to the base bind with the same id. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). Because the class is abstract, a subclass must
 * find each view and pass it to the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public abstract class PaymentButtonBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout btWechatPay;

  @NonNull
  public final RView frame;

  @NonNull
  public final ImageFilterView ivWechatPay;

  /**
   * A WebView is held here next to the other views, so its lifecycle is tied to whichever screen
   * owns this binding.
   */
  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final FrameLayout switchOtherPay;

  @NonNull
  public final TextView tvWechatPay;

  @NonNull
  public final View wechatPayLine;

  /**
   * Parameters follow alphabetical field order, not their order in the layout. A subclass must
   * match each argument to the field of the same name, because several share the plain View type
   * and a mix-up would still compile.
   */
  protected PaymentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout btWechatPay, RView frame, ImageFilterView ivWechatPay, WebView
      paymentWebview, FrameLayout switchOtherPay, TextView tvWechatPay, View wechatPayLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechatPay = btWechatPay;
    this.frame = frame;
    this.ivWechatPay = ivWechatPay;
    this.paymentWebview = paymentWebview;
    this.switchOtherPay = switchOtherPay;
    this.tvWechatPay = tvWechatPay;
    this.wechatPayLine = wechatPayLine;
  }

  @NonNull
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<PaymentButtonBinding>inflateInternal(inflater, R.layout.payment_button, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<PaymentButtonBinding>inflateInternal(inflater, R.layout.payment_button, null, false, component);
  }

  public static PaymentButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the base class builds for an already inflated view.
    // The cast assumes the view came from payment_button.
    return (PaymentButtonBinding)bind(component, view, R.layout.payment_button);
  }
}
