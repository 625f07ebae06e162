/*
 * Keeps final, typed references to the six views with ids in the chat input dialog layout. These
 * are an emoticon edit field, a frame, a round avatar image, a certification icon, a nickname text
 * and a remaining-times label. Every static factory resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_fragment_chat_input and casts the result to this type. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.im.chatinput.widget.EmoticonsEditText;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogFragmentChatInputBinding extends ViewDataBinding {
  @NonNull
  public final EmoticonsEditText chatInputEdit;

  @NonNull
  public final RView frame;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCertState;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RTextView tvRemainingTimes;

  /**
   * A subclass supplies the six views in this parameter order together with its observable field
   * count, which goes to ViewDataBinding.
   */
  protected DialogFragmentChatInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmoticonsEditText chatInputEdit, RView frame, CircleImageView ivAvatar,
      ImageView ivCertState, TextView tvNickname, RTextView tvRemainingTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInputEdit = chatInputEdit;
    this.frame = frame;
    this.ivAvatar = ivAvatar;
    this.ivCertState = ivCertState;
    this.tvNickname = tvNickname;
    this.tvRemainingTimes = tvRemainingTimes;
  }

  @NonNull
  public static DialogFragmentChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, so the result is the same as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root, if present, is used
    // only for layout params.
    return ViewDataBinding.<DialogFragmentChatInputBinding>inflateInternal(inflater, R.layout.dialog_fragment_chat_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller gets a detached tree and must attach it itself.
    return ViewDataBinding.<DialogFragmentChatInputBinding>inflateInternal(inflater, R.layout.dialog_fragment_chat_input, null, false, component);
  }

  public static DialogFragmentChatInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentChatInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id lets ViewDataBinding choose
    // the matching binding.
    return (DialogFragmentChatInputBinding)bind(component, view, R.layout.dialog_fragment_chat_input);
  }
}
