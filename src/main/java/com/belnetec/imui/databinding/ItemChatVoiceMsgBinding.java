/*
 * Gives typed inflate and bind entry points for item_chat_voice_msg. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which pass this layout's
 * id on to ViewDataBinding. The class has no view fields or variables, so views are reached
 * through the root.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;

/**
 * Binding for R.layout.item_chat_voice_msg. Each view with an id is a final, non-null field.
 */
public abstract class ItemChatVoiceMsgBinding extends ViewDataBinding {
  protected ItemChatVoiceMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout's id selects what ViewDataBinding inflates and which binding it returns.
    return ViewDataBinding.<ItemChatVoiceMsgBinding>inflateInternal(inflater, R.layout.item_chat_voice_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and no attachment, so the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatVoiceMsgBinding>inflateInternal(inflater, R.layout.item_chat_voice_msg, null, false, component);
  }

  public static ItemChatVoiceMsgBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVoiceMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the view's binding for this layout id and casts it to this type.
    return (ItemChatVoiceMsgBinding)bind(component, view, R.layout.item_chat_voice_msg);
  }
}
