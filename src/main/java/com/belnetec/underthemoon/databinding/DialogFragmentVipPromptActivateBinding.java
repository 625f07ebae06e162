/*
 * Exposes nine views of the VIP activation prompt layout, including a Banner, a RecyclerView, a
 * PaymentButton and a constraint Group, as final non-null fields. It also provides static
 * factories to obtain the binding. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards. The inflate paths call inflateInternal with
 * this layout id, and the bind paths wrap a view that is already inflated. The protected
 * constructor takes the views in alphabetical field order, which need not match their order in the
 * layout.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.PaymentButton;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.dialog_fragment_vip_prompt_activate. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentVipPromptActivateBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btFirstShareToVip;

  @NonNull
  public final PaymentButton btWechatPay;

  /**
   * A constraint Group that links the visibility of the views it references, so showing or hiding
   * this field affects them all together.
   */
  @NonNull
  public final Group groupNewcomerActivity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView vipGoodsRecycler;

  @NonNull
  public final TextView vipPromptCountdown;

  /**
   * Parameters follow field name order. The concrete subclass must pass each view into the
   * matching position, because all three TextView parameters share a type and a swap would still
   * compile.
   */
  protected DialogFragmentVipPromptActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView btFirstShareToVip, PaymentButton btWechatPay, Group groupNewcomerActivity, ImageView ivClose, TextView tvOfferTitle, TextView tvTitle, RecyclerView vipGoodsRecycler, TextView vipPromptCountdown) {
    // The subclass passes 0 as the local field count because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btFirstShareToVip = btFirstShareToVip;
    this.btWechatPay = btWechatPay;
    this.groupNewcomerActivity = groupNewcomerActivity;
    this.ivClose = ivClose;
    this.tvOfferTitle = tvOfferTitle;
    this.tvTitle = tvTitle;
    this.vipGoodsRecycler = vipGoodsRecycler;
    this.vipPromptCountdown = vipPromptCountdown;
  }

  @NonNull
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the prompt layout under root, attaching it only if attachToRoot is true, and casts
    // the binding built for it.
    return ViewDataBinding.<DialogFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_prompt_activate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated root unattached, since no parent is given and attach is false.
    return ViewDataBinding.<DialogFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_prompt_activate, null, false, component);
  }

  public static DialogFragmentVipPromptActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVipPromptActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of dialog_fragment_vip_prompt_activate; the cast assumes the binding
    // built for that layout id is this type.
    return (DialogFragmentVipPromptActivateBinding)bind(component, view, R.layout.dialog_fragment_vip_prompt_activate);
  }
}
