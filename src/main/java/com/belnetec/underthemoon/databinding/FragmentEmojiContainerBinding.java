/*
 * Binds the fragment_emoji_container layout, whose only exposed view is an EmojiView. It offers
 * static factories that create the binding either by inflating that layout or by attaching to a
 * view already inflated from it. The inflate overloads converge on ViewDataBinding.inflateInternal
 * with R.layout.fragment_emoji_container, and the bind overloads converge on ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is substituted when no component is passed.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.EmojiView;

public abstract class FragmentEmojiContainerBinding extends ViewDataBinding {
  @NonNull
  public final EmojiView emojiView;

  protected FragmentEmojiContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiView emojiView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the root view itself here, so emojiView is the whole inflated layout and
    // not a child of it.
    this.emojiView = emojiView;
  }

  @NonNull
  public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiContainerBinding>inflateInternal(inflater, R.layout.fragment_emoji_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root's layout_ attributes unresolved until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiContainerBinding>inflateInternal(inflater, R.layout.fragment_emoji_container, null, false, component);
  }

  public static FragmentEmojiContainerBinding bind(@NonNull View view) {
    // The view must be an EmojiView root inflated from fragment_emoji_container, since the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmojiContainerBinding)bind(component, view, R.layout.fragment_emoji_container);
  }
}
