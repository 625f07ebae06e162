/*
 * Holds typed, non-null view references for the item_chat_wechat_card_msg layout, a chat row with
 * mirrored left and right groups. Each group has an avatar, content container, card header, icon,
 * text label, unlock button and forward label. Only the left side has a nickname, an unlock frame
 * and its own read-status view. A time label, a read status text, a reject icon and an included
 * send-loading binding are not tied to either side. A concrete subclass built by inflate or bind
 * supplies the views, and the constructor only stores them.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemChatWechatCardMsgBinding extends ViewDataBinding {
  /**
   * Unlock buttons are ShapeTextView and the card headers ShapeConstraintLayout, while the content
   * containers use RConstraintLayout, so styling comes from two widget libraries.
   */
  @NonNull
  public final ShapeTextView btLeftUnlockWechat;

  @NonNull
  public final ShapeTextView btRightUnlockWechat;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ShapeConstraintLayout clLeftWechatCardTop;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ShapeConstraintLayout clRightWechatCardTop;

  /**
   * Present only on the left; the right group has no matching frame.
   */
  @NonNull
  public final ImageView frameLeftUnlock;

  @NonNull
  public final ImageView ivLeftWechatIcon;

  @NonNull
  public final ImageView ivRightWechatIcon;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final RConstraintLayout leftContent;

  @NonNull
  public final TextView leftNickname;

  /**
   * An RView rather than a text view, unlike readStatus.
   */
  @NonNull
  public final RView leftReadStatus;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageFilterView rightAvatar;

  @NonNull
  public final RConstraintLayout rightContent;

  /**
   * A nested binding of the included send-loading layout, not a view; its owner must forward
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvLeftWechat;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvRightForward;

  @NonNull
  public final TextView tvRightWechat;

  /**
   * Parameters come in the same alphabetical order as the fields. Several share a type, such as
   * the two avatars or the text labels, so passing them out of order would swap views without a
   * compile error.
   */
  protected ItemChatWechatCardMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btLeftUnlockWechat, ShapeTextView btRightUnlockWechat,
      ConstraintLayout clLeft, ShapeConstraintLayout clLeftWechatCardTop, ConstraintLayout clRight,
      ShapeConstraintLayout clRightWechatCardTop, ImageView frameLeftUnlock,
      ImageView ivLeftWechatIcon, ImageView ivRightWechatIcon, ImageFilterView leftAvatar,
      RConstraintLayout leftContent, TextView leftNickname, RView leftReadStatus,
      ImageView messageReject, TextView readStatus, ImageFilterView rightAvatar,
      RConstraintLayout rightContent, ViewSendLoadingBinding sendingContent,
      RTextView tvLeftForward, TextView tvLeftWechat, TextView tvMessageTime,
      RTextView tvRightForward, TextView tvRightWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeftUnlockWechat = btLeftUnlockWechat;
    this.btRightUnlockWechat = btRightUnlockWechat;
    this.clLeft = clLeft;
    this.clLeftWechatCardTop = clLeftWechatCardTop;
    this.clRight = clRight;
    this.clRightWechatCardTop = clRightWechatCardTop;
    this.frameLeftUnlock = frameLeftUnlock;
    this.ivLeftWechatIcon = ivLeftWechatIcon;
    this.ivRightWechatIcon = ivRightWechatIcon;
    this.leftAvatar = leftAvatar;
    this.leftContent = leftContent;
    this.leftNickname = leftNickname;
    this.leftReadStatus = leftReadStatus;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightContent = rightContent;
    this.sendingContent = sendingContent;
    this.tvLeftForward = tvLeftForward;
    this.tvLeftWechat = tvLeftWechat;
    this.tvMessageTime = tvMessageTime;
    this.tvRightForward = tvRightForward;
    this.tvRightWechat = tvRightWechat;
  }

  @NonNull
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout params.
    return ViewDataBinding.<ItemChatWechatCardMsgBinding>inflateInternal(inflater, R.layout.item_chat_wechat_card_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's XML layout params are ignored until the view is
    // added.
    return ViewDataBinding.<ItemChatWechatCardMsgBinding>inflateInternal(inflater, R.layout.item_chat_wechat_card_msg, null, false, component);
  }

  public static ItemChatWechatCardMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWechatCardMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat_wechat_card_msg layout for the cast to
    // hold.
    return (ItemChatWechatCardMsgBinding)bind(component, view, R.layout.item_chat_wechat_card_msg);
  }
}
