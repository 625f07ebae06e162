/*
 * Exposes the eleven views of the unlock-private-chat-and-wechat dialog as non-null fields: two
 * unlock controls, balance and recharge texts, a ConstraintLayout Group, two images and four
 * further texts. A caller inflates R.layout.dialog_fragment_unlock_private_chat_and_wechat or
 * binds an existing tree of it. Each overload missing a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, which calls
 * ViewDataBinding.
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

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.dialog_fragment_unlock_private_chat_and_wechat. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentUnlockPrivateChatAndWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUnlockByEb;

  @NonNull
  public final TextView btUnlockByVip;

  @NonNull
  public final TextView eBalance;

  /**
   * A Group draws nothing of its own; setting its visibility applies to every view it references,
   * so one call can show or hide that whole set.
   */
  @NonNull
  public final Group groupECurr;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUnlockPrivateChat;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView tvPrivilegesUseUp;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnlockDirectly;

  @NonNull
  public final TextView tvUnlockPrivateChat;

  /**
   * Eight of the eleven parameters are TextView, so a subclass can swap two and still compile; it
   * must pass the views in exactly this order.
   */
  protected DialogFragmentUnlockPrivateChatAndWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btUnlockByEb, TextView btUnlockByVip, TextView eBalance,
      Group groupECurr, ImageView ivClose, ImageView ivUnlockPrivateChat, TextView recharge,
      TextView tvPrivilegesUseUp, TextView tvTip, TextView tvUnlockDirectly,
      TextView tvUnlockPrivateChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUnlockByEb = btUnlockByEb;
    this.btUnlockByVip = btUnlockByVip;
    this.eBalance = eBalance;
    this.groupECurr = groupECurr;
    this.ivClose = ivClose;
    this.ivUnlockPrivateChat = ivUnlockPrivateChat;
    this.recharge = recharge;
    this.tvPrivilegesUseUp = tvPrivilegesUseUp;
    this.tvTip = tvTip;
    this.tvUnlockDirectly = tvUnlockDirectly;
    this.tvUnlockPrivateChat = tvUnlockPrivateChat;
  }

  @NonNull
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters when not null; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<DialogFragmentUnlockPrivateChatAndWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_unlock_private_chat_and_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parented nor attached, so the caller decides where the returned root goes.
    return ViewDataBinding.<DialogFragmentUnlockPrivateChatAndWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_unlock_private_chat_and_wechat, null, false, component);
  }

  public static DialogFragmentUnlockPrivateChatAndWechatBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUnlockPrivateChatAndWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view whose tree came from this layout.
    return (DialogFragmentUnlockPrivateChatAndWechatBinding)bind(component, view, R.layout.dialog_fragment_unlock_private_chat_and_wechat);
  }
}
