/*
 * Gives typed, non-null access to the five id-bearing views of the chat_input_view layout, and to
 * static ways to inflate the layout or wrap an existing tree. The views are a ViewPager2, a send
 * TextView, an EmoticonsEditText, a RecyclerView and a ForwardTextView. Both inflating and binding
 * resolve through ViewDataBinding base methods keyed by this layout's resource id, which return a
 * binding that fills the fields once in its constructor. The layout has no bound variables, so
 * callers drive these views directly.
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
 * Binding for R.layout.chat_input_view. Each view with an id is a final, non-null field.
 */
public abstract class ChatInputViewBinding extends ViewDataBinding {
  /**
   * A ViewPager2, so callers supply its page adapter and react to page changes through this
   * reference.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bottomContainer;

  @NonNull
  public final android.widget.TextView btSend;

  /**
   * Typed as the app's EmoticonsEditText from logic.im.chatinput.widget, so that class's own
   * methods can be called without a cast.
   */
  @NonNull
  public final com.belnetec.underthemoon.logic.im.chatinput.widget.EmoticonsEditText chatInputEdit;

  /**
   * A RecyclerView; it shows nothing until a caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuitemContainer;

  /**
   * Typed as the app's ForwardTextView from the same widget package; the layout must declare that
   * class at this id.
   */
  @NonNull
  public final com.belnetec.underthemoon.logic.im.chatinput.widget.ForwardTextView tvForward;

  /**
   * Only a subclass calls this, with views already located in the inflated tree; the arguments are
   * assigned positionally, so their order must match the field list.
   */
  protected ChatInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 bottomContainer,
      android.widget.TextView btSend,
      com.belnetec.underthemoon.logic.im.chatinput.widget.EmoticonsEditText chatInputEdit,
      androidx.recyclerview.widget.RecyclerView menuitemContainer,
      com.belnetec.underthemoon.logic.im.chatinput.widget.ForwardTextView tvForward) {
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
    // Adds the default component from DataBindingUtil and delegates, so every inflate path ends in
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is attached to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ChatInputViewBinding>inflateInternal(inflater, R.layout.chat_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatInputViewBinding>inflateInternal(inflater, R.layout.chat_input_view, null, false, component);
  }

  public static ChatInputViewBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from chat_input_view, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatInputViewBinding)bind(component, view, R.layout.chat_input_view);
  }
}
