/*
 * Holds typed references to the sixteen id'd views of R.layout.activity_chat, plus static
 * factories that create the binding. The views include a RecyclerView, a SmartRefreshLayout, a
 * ChatInput2View and a set of avatar, name and state views. The inflate overloads without a
 * component use DataBindingUtil's default component and end in ViewDataBinding.inflateInternal
 * with this layout id. bind attaches to an already inflated view. A subclass fills every field
 * through the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.im.chatinput.ChatInput2View;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_chat. Each view with an id is a final, non-null field.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton btViewWeChat;

  @NonNull
  public final ChatInput2View chatInputView2;

  @NonNull
  public final TextView chatTopTip;

  /**
   * Typed FrameLayout, not ImageView, so code using this view must treat it as a container.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRealPerson;

  /**
   * ImageFilterView comes from ConstraintLayout's utils package, not from the platform widgets.
   */
  @NonNull
  public final ImageFilterView ivTitleAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * Typed RConstraintLayout from the ruffian widget library, while rlTip, with the same prefix, is
   * a RelativeLayout.
   */
  @NonNull
  public final RConstraintLayout rlUserState;

  @NonNull
  public final TextView tvTitleNickname;

  @NonNull
  public final TextView tvTitleUserInfo;

  @NonNull
  public final TextView tvUserState;

  /**
   * RView comes from the same widget library as rlUserState.
   */
  @NonNull
  public final RView userStatesDots;

  /**
   * The sixteen views arrive in alphabetical field order and are stored one to one. A subclass
   * must pass them in exactly this order; several share a type, such as the four TextViews and
   * four ImageViews, so a swap would still compile.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinationButton btViewWeChat, ChatInput2View chatInputView2, TextView chatTopTip,
      FrameLayout ivBack, ImageView ivMore, ImageView ivRealPerson, ImageFilterView ivTitleAvatar,
      ImageView ivVip, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      RelativeLayout rlTip, RConstraintLayout rlUserState, TextView tvTitleNickname,
      TextView tvTitleUserInfo, TextView tvUserState, RView userStatesDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewWeChat = btViewWeChat;
    this.chatInputView2 = chatInputView2;
    this.chatTopTip = chatTopTip;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivRealPerson = ivRealPerson;
    this.ivTitleAvatar = ivTitleAvatar;
    this.ivVip = ivVip;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlTip = rlTip;
    this.rlUserState = rlUserState;
    this.tvTitleNickname = tvTitleNickname;
    this.tvTitleUserInfo = tvTitleUserInfo;
    this.tvUserState = tvUserState;
    this.userStatesDots = userStatesDots;
  }

  /**
   * root supplies the layout parameters, and the inflated view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses this layout id to inflate activity_chat and to create the binding for
    // it.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root view carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind build the activity_chat binding for an already inflated
    // view, which is then cast to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
