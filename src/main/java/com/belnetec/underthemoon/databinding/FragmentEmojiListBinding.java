/*
 * Binds the fragment_emoji_list layout, whose only exposed view is a ViewPager2. It offers static
 * factories that inflate the layout or attach to a view already inflated from it. The inflate
 * overloads converge on ViewDataBinding.inflateInternal with R.layout.fragment_emoji_list, and the
 * bind overloads converge on ViewDataBinding.bind with the same id. When no component is passed,
 * they use DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.underthemoon.R;

public abstract class FragmentEmojiListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 emojiViewpager;

  protected FragmentEmojiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 emojiViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the root itself, so emojiViewpager is the entire layout.
    this.emojiViewpager = emojiViewpager;
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiListBinding>inflateInternal(inflater, R.layout.fragment_emoji_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unresolved until the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiListBinding>inflateInternal(inflater, R.layout.fragment_emoji_list, null, false, component);
  }

  public static FragmentEmojiListBinding bind(@NonNull View view) {
    // The view must be a root inflated from fragment_emoji_list, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmojiListBinding)bind(component, view, R.layout.fragment_emoji_list);
  }
}
