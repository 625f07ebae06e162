/*
 * Declares the binding type for the bottom_dialog_fragment_similarity layout, with a Button btOk
 * and TextViews tvContent and tvTitle. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to an existing view of
 * that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.bottom_dialog_fragment_similarity. Each view with an id is a final, non-null field.
 */
public abstract class BottomDialogFragmentSimilarityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btOk;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * tvContent and tvTitle have the same type, so only argument order keeps them apart; the
   * subclass passes slot 2 then slot 3.
   */
  protected BottomDialogFragmentSimilarityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btOk, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; the view joins it only when attachToRoot is true.
    return ViewDataBinding.<BottomDialogFragmentSimilarityBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_similarity, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the layout root is inflated on its own.
    return ViewDataBinding.<BottomDialogFragmentSimilarityBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_similarity, null, false, component);
  }

  public static BottomDialogFragmentSimilarityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentSimilarityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given with the view selects the binding class, which is what makes this cast
    // hold.
    return (BottomDialogFragmentSimilarityBinding)bind(component, view, R.layout.bottom_dialog_fragment_similarity);
  }
}
