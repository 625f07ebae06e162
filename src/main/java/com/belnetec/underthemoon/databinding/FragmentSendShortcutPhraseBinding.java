/*
 * Gives typed access to the fragment_send_shortcut_phrase layout through a text view tvManage and
 * a RecyclerView named recycler. The protected constructor receives both views in that order. The
 * static factories either inflate R.layout.fragment_send_shortcut_phrase through
 * ViewDataBinding.inflateInternal or wrap an existing tree through bind. Overloads lacking a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Binding for R.layout.fragment_send_shortcut_phrase. Each view with an id is a final, non-null field.
 */
public abstract class FragmentSendShortcutPhraseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvManage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Order matters here: the subclass passes bindings[1] as tvManage and bindings[2] as recycler.
   */
  protected FragmentSendShortcutPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvManage,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvManage = tvManage;
    this.recycler = recycler;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only to build layout parameters.
   */
  @NonNull
  public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendShortcutPhraseBinding>inflateInternal(inflater, R.layout.fragment_send_shortcut_phrase, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendShortcutPhraseBinding>inflateInternal(inflater, R.layout.fragment_send_shortcut_phrase, null, false, component);
  }

  /**
   * Expects the root view of a fragment_send_shortcut_phrase tree, since the result is cast to
   * this type.
   */
  public static FragmentSendShortcutPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendShortcutPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendShortcutPhraseBinding)bind(component, view, R.layout.fragment_send_shortcut_phrase);
  }
}
