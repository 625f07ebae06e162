/*
 * Holds the start-real-person-auth dialog's OK button, close icon, tips text and start-face-auth
 * text as non-null fields for R.layout.dialog_fragment_start_real_person_auth. A caller either
 * inflates a new tree or binds an existing one. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload with one, and only those
 * deprecated overloads reach ViewDataBinding.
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
 * Binding for R.layout.dialog_fragment_start_real_person_auth. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentStartRealPersonAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btOk;

  @NonNull
  public final android.widget.ImageView ivDialogClose;

  @NonNull
  public final android.widget.TextView tvAuthTips;

  @NonNull
  public final android.widget.TextView tvStartFaceAuth;

  /**
   * The two TextView parameters share a type, so a subclass passing them swapped would still
   * compile; the order must be btOk, ivDialogClose, tvAuthTips, tvStartFaceAuth.
   */
  protected DialogFragmentStartRealPersonAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btOk, android.widget.ImageView ivDialogClose, android.widget.TextView tvAuthTips, android.widget.TextView tvStartFaceAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.ivDialogClose = ivDialogClose;
    this.tvAuthTips = tvAuthTips;
    this.tvStartFaceAuth = tvStartFaceAuth;
  }

  @NonNull
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentStartRealPersonAuthBinding>inflateInternal(inflater, R.layout.dialog_fragment_start_real_person_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DialogFragmentStartRealPersonAuthBinding>inflateInternal(inflater, R.layout.dialog_fragment_start_real_person_auth, null, false, component);
  }

  public static DialogFragmentStartRealPersonAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentStartRealPersonAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose tree came from this layout.
    return (DialogFragmentStartRealPersonAuthBinding)bind(component, view, R.layout.dialog_fragment_start_real_person_auth);
  }
}
