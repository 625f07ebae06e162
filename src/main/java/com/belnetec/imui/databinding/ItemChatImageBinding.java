/*
 * Holds typed, non-null view references for the item_chat_image layout. The row has a left group
 * and a right group, each with an avatar, content container, image and forward label. It also has
 * a left nickname, a time label, a read status, a reject icon and an included send-loading
 * binding. A concrete subclass built by inflate or bind passes the views to the constructor, which
 * only stores them. Every inflate overload ends in inflateInternal with this layout's id, and
 * overloads without a component use the default binding component.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ItemChatImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final RConstraintLayout leftContent;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageFilterView rightAvatar;

  @NonNull
  public final RConstraintLayout rightContent;

  @NonNull
  public final ImageView rightImage;

  /**
   * A nested binding for the included send-loading layout rather than a view, so it needs its own
   * invalidation and lifecycle owner.
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvRightForward;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 1, for
   * sendingContent. Parameters follow field order, and several share a type, so two views passed
   * out of order would be swapped without a compile error.
   */
  protected ItemChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, ConstraintLayout clRight, ImageFilterView leftAvatar,
      RConstraintLayout leftContent, ImageView leftImage, TextView leftNickname,
      ImageView messageReject, TextView readStatus, ImageFilterView rightAvatar,
      RConstraintLayout rightContent, ImageView rightImage, ViewSendLoadingBinding sendingContent,
      RTextView tvLeftForward, TextView tvMessageTime, RTextView tvRightForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.leftAvatar = leftAvatar;
    this.leftContent = leftContent;
    this.leftImage = leftImage;
    this.leftNickname = leftNickname;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightContent = rightContent;
    this.rightImage = rightImage;
    this.sendingContent = sendingContent;
    this.tvLeftForward = tvLeftForward;
    this.tvMessageTime = tvMessageTime;
    this.tvRightForward = tvRightForward;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_chat_image layout for the lookup by this layout
   * id and the cast to hold.
   */
  public static ItemChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatImageBinding)bind(component, view, R.layout.item_chat_image);
  }
}
