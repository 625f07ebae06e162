package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.im.chatinput.widget.ForwardTextView;

/**
 * Binding for R.layout.chat_input_view. Each view with an id is a final, non-null field.
 */
public abstract class ChatInputViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 bottomContainer;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final EditText chatInputEdit;

  @NonNull
  public final RecyclerView menuitemContainer;

  @NonNull
  public final ForwardTextView tvForward;

  protected ChatInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 bottomContainer, TextView btSend, EditText chatInputEdit,
      RecyclerView menuitemContainer, ForwardTextView tvForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btSend = btSend;
    this.chatInputEdit = chatInputEdit;
    this.menuitemContainer = menuitemContainer;
    this.tvForward = tvForward;
  }

  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatInputViewBinding>inflateInternal(inflater, R.layout.chat_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatInputViewBinding>inflateInternal(inflater, R.layout.chat_input_view, null, false, component);
  }

  public static ChatInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatInputViewBinding)bind(component, view, R.layout.chat_input_view);
  }
}
