/*
 * Exposes the three id-bearing views of item_shortcut_phrase_list, a TextView and two ImageViews,
 * as final fields. The subclass maps them and passes them to the constructor. The static inflate
 * overloads build the layout with inflateInternal, the bind overloads cast the binding found for
 * an existing view, and the shorter forms supply DataBindingUtil's default component.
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
 * Binding for R.layout.item_shortcut_phrase_list. Each view with an id is a final, non-null field.
 */
public abstract class ItemShortcutPhraseListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPhrase;

  @NonNull
  public final android.widget.ImageView ivEdit;

  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * ivEdit and ivDelete share the ImageView type, so their order here must match the subclass's
   * slots 2 and 3, or the two would be swapped without any error.
   */
  protected ItemShortcutPhraseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPhrase,
      android.widget.ImageView ivEdit,
      android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhrase = tvPhrase;
    this.ivEdit = ivEdit;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemShortcutPhraseListBinding>inflateInternal(inflater, R.layout.item_shortcut_phrase_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is not yet in any view group.
    return ViewDataBinding.<ItemShortcutPhraseListBinding>inflateInternal(inflater, R.layout.item_shortcut_phrase_list, null, false, component);
  }

  public static ItemShortcutPhraseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortcutPhraseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if this layout id yields an ItemShortcutPhraseListBinding; another type
    // throws ClassCastException.
    return (ItemShortcutPhraseListBinding)bind(component, view, R.layout.item_shortcut_phrase_list);
  }
}
