/*
 * Gives typed access to the views of R.layout.activity_dynamic_detail that carry an id, each
 * stored once in a final field. inflate creates a new tree from that layout and bind wraps an
 * existing one. Both go through ViewDataBinding and end in a subclass constructor that hands the
 * views to this class's constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.dynamic.DynamicRecyclerView;
import com.belnetec.underthemoon.widget.CollapsedTextView;
import com.luck.picture.lib.widget.MarqueeTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from a subclass; the final fields keep the same views for the
 * binding's whole life.
 */
public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton btPrivateChat;

  @NonNull
  public final CombinationButton btShare;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final DynamicRecyclerView dynamicRecycle;

  /**
   * A ConstraintLayout Group sets visibility and elevation on all the views it references at once.
   */
  @NonNull
  public final Group groupCity;

  @NonNull
  public final ImageView ivBack;

  /**
   * A CombinationButton, not an ImageView, although the name starts like the ImageView fields;
   * code must treat it as a CombinationButton.
   */
  @NonNull
  public final CombinationButton ivFabulous;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRealPerson;

  /**
   * ImageFilterView is a ConstraintLayout ImageView subclass, so ordinary ImageView calls apply to
   * it.
   */
  @NonNull
  public final ImageFilterView ivTitleAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlUserState;

  @NonNull
  public final RecyclerView tagRecycleView;

  @NonNull
  public final TextView tvDynamicSendLocationCity;

  @NonNull
  public final RTextView tvPublishedOn;

  @NonNull
  public final CollapsedTextView tvTitle;

  @NonNull
  public final MarqueeTextView tvTitleNickname;

  @NonNull
  public final TextView tvTitleUserInfo;

  @NonNull
  public final TextView tvUserState;

  @NonNull
  public final RView userStatesDots;

  /**
   * Parameters are in the alphabetical order of the fields. Neighbouring parameters often share a
   * type, as btPrivateChat and btShare both do, so a caller that swaps two of them still compiles
   * but binds the wrong view.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationButton btPrivateChat, CombinationButton btShare,
      ConstraintLayout clTop, DynamicRecyclerView dynamicRecycle, Group groupCity, ImageView ivBack,
      CombinationButton ivFabulous, ImageView ivMore, ImageView ivRealPerson,
      ImageFilterView ivTitleAvatar, ImageView ivVip, SmartRefreshLayout refreshLayout,
      RConstraintLayout rlUserState, RecyclerView tagRecycleView,
      TextView tvDynamicSendLocationCity, RTextView tvPublishedOn, CollapsedTextView tvTitle,
      MarqueeTextView tvTitleNickname, TextView tvTitleUserInfo, TextView tvUserState,
      RView userStatesDots) {
    // _localFieldCount goes to ViewDataBinding to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain stores with no null check; @NonNull only states the expectation.
    this.btPrivateChat = btPrivateChat;
    this.btShare = btShare;
    this.clTop = clTop;
    this.dynamicRecycle = dynamicRecycle;
    this.groupCity = groupCity;
    this.ivBack = ivBack;
    this.ivFabulous = ivFabulous;
    this.ivMore = ivMore;
    this.ivRealPerson = ivRealPerson;
    this.ivTitleAvatar = ivTitleAvatar;
    this.ivVip = ivVip;
    this.refreshLayout = refreshLayout;
    this.rlUserState = rlUserState;
    this.tagRecycleView = tagRecycleView;
    this.tvDynamicSendLocationCity = tvDynamicSendLocationCity;
    this.tvPublishedOn = tvPublishedOn;
    this.tvTitle = tvTitle;
    this.tvTitleNickname = tvTitleNickname;
    this.tvTitleUserInfo = tvTitleUserInfo;
    this.tvUserState = tvUserState;
    this.userStatesDots = userStatesDots;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for the top view's layout
   * parameters.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for R.layout.activity_dynamic_detail, typed as this class.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  /**
   * Creates no views; view must already be the root of R.layout.activity_dynamic_detail.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
