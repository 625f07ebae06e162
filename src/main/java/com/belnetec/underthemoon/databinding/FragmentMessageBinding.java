/*
 * Exposes every view of the fragment_message layout as a public final field, along with static
 * factories that inflate the layout or attach to a view already inflated from it. The constructor
 * stores the view references a subclass resolves from the tree, and their order must match its
 * parameter list. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConversationTitle;

  @NonNull
  public final RConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView conversationMore;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBarImage;

  @NonNull
  public final ImageView ivClearMessage;

  @NonNull
  public final ImageView ivConversationNotifyClose;

  /**
   * Despite its prefix, this field is an RTextView, so text methods apply to it.
   */
  @NonNull
  public final RTextView ivMessageSetting;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View messageTitle;

  @NonNull
  public final CheckedTextView onlySeeNoReply;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView remainingTimesToday;

  @NonNull
  public final RConstraintLayout rlSayHelloWithOneClick;

  /**
   * Despite its prefix, this field is an ImageView and carries no text.
   */
  @NonNull
  public final ImageView tvConversationNotify;

  @NonNull
  public final TextView tvConversationNum;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvSayHello;

  @NonNull
  public final RTextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view.
   * Six parameters are ImageView and five are TextView, so a reordered argument would still
   * compile but would point a field at the wrong view.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConversationTitle, RConstraintLayout clNotify, ConstraintLayout clTitle,
      ImageView conversationMore, FrameLayout flClose, ImageView iv, ImageView ivBarImage,
      ImageView ivClearMessage, ImageView ivConversationNotifyClose,
      RTextView ivMessageSetting, LinearLayout llTop, View messageTitle,
      CheckedTextView onlySeeNoReply, SwipeRecyclerView recycler,
      SmartRefreshLayout refreshLayout, TextView remainingTimesToday,
      RConstraintLayout rlSayHelloWithOneClick, ImageView tvConversationNotify,
      TextView tvConversationNum, TextView tvPaint, TextView tvSayHello, RTextView tvTimes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConversationTitle = clConversationTitle;
    this.clNotify = clNotify;
    this.clTitle = clTitle;
    this.conversationMore = conversationMore;
    this.flClose = flClose;
    this.iv = iv;
    this.ivBarImage = ivBarImage;
    this.ivClearMessage = ivClearMessage;
    this.ivConversationNotifyClose = ivConversationNotifyClose;
    this.ivMessageSetting = ivMessageSetting;
    this.llTop = llTop;
    this.messageTitle = messageTitle;
    this.onlySeeNoReply = onlySeeNoReply;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.remainingTimesToday = remainingTimesToday;
    this.rlSayHelloWithOneClick = rlSayHelloWithOneClick;
    this.tvConversationNotify = tvConversationNotify;
    this.tvConversationNum = tvConversationNum;
    this.tvPaint = tvPaint;
    this.tvSayHello = tvSayHello;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates fragment_message with the default component. attachToRoot decides whether the new
   * view is added to root or root only lends layout parameters.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given, possibly null, component. The explicit type argument fixes the
   * generic result of inflateInternal to this binding.
   */
  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters. It delegates
   * with the default component.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the caller to attach the returned root view.
   */
  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_message, using the default component.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast. The layout id names which
    // layout the view must come from.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
