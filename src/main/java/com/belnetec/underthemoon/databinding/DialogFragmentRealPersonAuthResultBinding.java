/*
 * Holds typed references to the six id-bearing views of the
 * dialog_fragment_real_person_auth_result layout: one Button, two ImageViews and three TextViews.
 * It also offers static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, differing only in parent, attach flag and
 * component. bind instead wraps a view tree that was already inflated. A concrete subclass finds
 * the views and passes them to the protected constructor.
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
 * Binding for R.layout.dialog_fragment_real_person_auth_result. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentRealPersonAuthResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btOk;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView ivDialogClose;

  @NonNull
  public final android.widget.TextView tvAuthTips;

  @NonNull
  public final android.widget.TextView tvNextTime;

  @NonNull
  public final android.widget.TextView tvStartFaceAuth;

  /**
   * Stores the views found by the subclass. The fields are final, so a binding keeps the same view
   * objects for its whole life.
   */
  protected DialogFragmentRealPersonAuthResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btOk, android.widget.ImageView image, android.widget.ImageView ivDialogClose, android.widget.TextView tvAuthTips, android.widget.TextView tvNextTime, android.widget.TextView tvStartFaceAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.image = image;
    this.ivDialogClose = ivDialogClose;
    this.tvAuthTips = tvAuthTips;
    this.tvNextTime = tvNextTime;
    this.tvStartFaceAuth = tvStartFaceAuth;
  }

  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root. With false, root only lends layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<DialogFragmentRealPersonAuthResultBinding>inflateInternal(inflater, R.layout.dialog_fragment_real_person_auth_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DialogFragmentRealPersonAuthResultBinding>inflateInternal(inflater, R.layout.dialog_fragment_real_person_auth_result, null, false, component);
  }

  public static DialogFragmentRealPersonAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRealPersonAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentRealPersonAuthResultBinding)bind(component, view, R.layout.dialog_fragment_real_person_auth_result);
  }
}
