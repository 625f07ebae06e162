/*
 * Exposes the single id-bearing view of item_shortcut_phrase, a TextView, as tvPhrase. The
 * subclass finds that view and passes it to the constructor. The static inflate overloads create
 * the layout through inflateInternal, the bind overloads cast the binding found for an existing
 * view, and the shorter forms add DataBindingUtil's default component.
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
 * Binding for R.layout.item_shortcut_phrase. Each view with an id is a final, non-null field.
 */
public abstract class ItemShortcutPhraseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPhrase;

  /**
   * The local field count goes straight to the base class; the subclass passes 0, as nothing in
   * this layout is observed.
   */
  protected ItemShortcutPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhrase = tvPhrase;
  }

  @NonNull
  public static ItemShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemShortcutPhraseBinding>inflateInternal(inflater, R.layout.item_shortcut_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is not yet in any view group.
    return ViewDataBinding.<ItemShortcutPhraseBinding>inflateInternal(inflater, R.layout.item_shortcut_phrase, null, false, component);
  }

  public static ItemShortcutPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortcutPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when this layout id yields an ItemShortcutPhraseBinding; otherwise it
    // throws ClassCastException.
    return (ItemShortcutPhraseBinding)bind(component, view, R.layout.item_shortcut_phrase);
  }
}
