/*
 * Gives typed access to the views with ids in fragment_chat, including a title row of image views
 * and a title text, a refresh layout, and several project-specific view types. inflate creates a
 * new tree from the layout, and bind wraps a tree that is already inflated. In both cases the data
 * binding library builds the concrete subclass and passes the views to the protected constructor,
 * after which the fields stay fixed.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.im.ChatMsgRecyclerView;
import com.belnetec.underthemoon.logic.im.chatinput.ChatInput2View;
import com.belnetec.underthemoon.logic.wechat.widget.WechatPicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers hold this abstract type, while inflate and bind return its subclass.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  public final ChatInput2View chatInputView2;

  public final ConstraintLayout clTitle;

  public final ImageView ivBack;

  public final ImageView ivEditRemark;

  public final ImageView ivMore;

  public final ImageView ivNewcomer;

  public final ImageView ivVip;

  public final ChatMsgRecyclerView recycler;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvTitle;

  public final WechatPicView wechatPicView;

  /**
   * Views arrive by position from the subclass, so the parameter order and types must match that
   * subclass's super call and the layout's declared view classes.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatInput2View chatInputView2, ConstraintLayout clTitle, ImageView ivBack,
      ImageView ivEditRemark, ImageView ivMore, ImageView ivNewcomer, ImageView ivVip,
      ChatMsgRecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvTitle,
      WechatPicView wechatPicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInputView2 = chatInputView2;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivEditRemark = ivEditRemark;
    this.ivMore = ivMore;
    this.ivNewcomer = ivNewcomer;
    this.ivVip = ivVip;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.wechatPicView = wechatPicView;
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is false, root only supplies layout parameters, and the caller adds the tree
    // to a parent itself.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attach, the returned tree stays detached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * The view must be the top view of an already inflated fragment_chat tree.
   */
  public static FragmentChatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(View view, Object component) {
    // Narrows the base ViewDataBinding result to FragmentChatBinding.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
