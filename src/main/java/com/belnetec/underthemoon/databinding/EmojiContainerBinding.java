/*
 * Exposes the six views of the emoji_container layout as typed fields and provides the inflate and
 * bind entry points for it. The overloads without a component delegate to their deprecated twins
 * with the default binding component, and those twins pass R.layout.emoji_container to the base
 * class helpers. Both paths yield an instance built by a subclass that has already found every
 * view, so callers read the fields directly without further lookups. Among the fields are a pager,
 * a tab indicator, a delete icon and a send text view.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class EmojiContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ViewPager2 bottomViewpager;

  @NonNull
  public final RTextView btSendMsg;

  @NonNull
  public final ConstraintLayout emojiContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * Receives the already located views in a fixed argument order, which a subclass must match by
   * position; _localFieldCount is forwarded untouched.
   */
  protected EmojiContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, ViewPager2 bottomViewpager, RTextView btSendMsg,
      ConstraintLayout emojiContainer, ImageView ivDelete, MagicIndicator tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.bottomViewpager = bottomViewpager;
    this.btSendMsg = btSendMsg;
    this.emojiContainer = emojiContainer;
    this.ivDelete = ivDelete;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static EmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; the work happens in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces an emoji_container tree.
    return ViewDataBinding.<EmojiContainerBinding>inflateInternal(inflater, R.layout.emoji_container, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view and give it layout parameters.
    return ViewDataBinding.<EmojiContainerBinding>inflateInternal(inflater, R.layout.emoji_container, null, false, component);
  }

  public static EmojiContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree rather than inflating one; the cast assumes the view came from
    // emoji_container.
    return (EmojiContainerBinding)bind(component, view, R.layout.emoji_container);
  }
}
