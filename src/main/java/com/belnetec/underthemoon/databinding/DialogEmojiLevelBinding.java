/*
 * Wraps the dialog_emoji_level layout in a binding holding one ImageView and two TextViews, which
 * the subclass hands to the constructor after mapping the tree. The inflate overloads create the
 * tree and the bind overloads attach to an existing root, both through the data binding runtime
 * with this layout id. The overloads without a component supply DataBindingUtil's default
 * component.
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

/**
 * Binding for R.layout.dialog_emoji_level. Each view with an id is a final, non-null field.
 */
public abstract class DialogEmojiLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEmoji;

  @NonNull
  public final android.widget.TextView tvEmojiName;

  @NonNull
  public final android.widget.TextView tvRechange;

  /**
   * Keeps the views passed by the subclass in final fields; _localFieldCount tells the runtime how
   * many observable fields to track, and the subclass passes 0.
   */
  protected DialogEmojiLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivEmoji,
      android.widget.TextView tvEmojiName,
      android.widget.TextView tvRechange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.tvEmojiName = tvEmojiName;
    this.tvRechange = tvRechange;
  }

  @NonNull
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is also added to root; a null root means no
    // layout params are resolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEmojiLevelBinding>inflateInternal(inflater, R.layout.dialog_emoji_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEmojiLevelBinding>inflateInternal(inflater, R.layout.dialog_emoji_level, null, false, component);
  }

  /**
   * The view must be the root of a dialog_emoji_level tree for the runtime to bind it.
   */
  public static DialogEmojiLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmojiLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEmojiLevelBinding)bind(component, view, R.layout.dialog_emoji_level);
  }
}
