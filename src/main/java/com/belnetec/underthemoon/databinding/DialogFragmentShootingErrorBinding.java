/*
 * Exposes the shooting-error dialog's reshoot button and close icon as non-null fields, and gives
 * two ways to get them: inflate builds a new tree from R.layout.dialog_fragment_shooting_error,
 * and bind attaches to a tree that already exists. Each overload lacking a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, the only one
 * that calls into ViewDataBinding.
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
 * Binding for R.layout.dialog_fragment_shooting_error. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentShootingErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btReshoot;

  @NonNull
  public final android.widget.ImageView ivDialogClose;

  /**
   * Subclasses pass the views already cast to these types, so the fields are set once here and
   * never change.
   */
  protected DialogFragmentShootingErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btReshoot, android.widget.ImageView ivDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReshoot = btReshoot;
    this.ivDialogClose = ivDialogClose;
  }

  @NonNull
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the new tree; with true the
    // tree is also added to root.
    return ViewDataBinding.<DialogFragmentShootingErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_shooting_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout root's own layout parameters are not resolved against one.
    return ViewDataBinding.<DialogFragmentShootingErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_shooting_error, null, false, component);
  }

  public static DialogFragmentShootingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShootingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentShootingErrorBinding)bind(component, view, R.layout.dialog_fragment_shooting_error);
  }
}
