/*
 * Exposes final, typed handles to the twelve views with ids in the bind-mobile dialog layout. The
 * mobile-entry side has an edit field, a next button and a Group. The code side has a verification
 * code input, a resend button, a send-state view, texts and a second Group. Having two Group
 * fields lets callers show or hide each set of views as one unit. Every inflate and bind method
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.dialog_fragment_bind_mobile
 * and casts to this type. The component-less overloads pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.ClearEditText;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.wynsbin.vciv.VerificationCodeInputView;

public abstract class DialogFragmentBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btNext;

  @NonNull
  public final RTextView btResend;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView editMobile;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final Group groupMobile;

  @NonNull
  public final Group groupVcode;

  @NonNull
  public final RView ivSendState;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSended;

  @NonNull
  public final VerificationCodeInputView verificationCodeView;

  /**
   * Stores the twelve views handed in by a subclass. Parameter order is alphabetical by field
   * name, so a subclass must match each view to the parameter of its type.
   */
  protected DialogFragmentBindMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btNext, RTextView btResend, ImageView dialogClose,
      TextView dialogTitle, ImageView editMobile, ClearEditText etMobile, Group groupMobile,
      Group groupVcode, RView ivSendState, TextView tvMobile, TextView tvSended,
      VerificationCodeInputView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btResend = btResend;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.editMobile = editMobile;
    this.etMobile = etMobile;
    this.groupMobile = groupMobile;
    this.groupVcode = groupVcode;
    this.ivSendState = ivSendState;
    this.tvMobile = tvMobile;
    this.tvSended = tvSended;
    this.verificationCodeView = verificationCodeView;
  }

  @NonNull
  public static DialogFragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component. Otherwise this is the same as the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the tree is still inflated with root's layout params, if root is
    // non-null, but is not added to it.
    return ViewDataBinding.<DialogFragmentBindMobileBinding>inflateInternal(inflater, R.layout.dialog_fragment_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree, and its top-level layout params from XML
    // are not applied.
    return ViewDataBinding.<DialogFragmentBindMobileBinding>inflateInternal(inflater, R.layout.dialog_fragment_bind_mobile, null, false, component);
  }

  public static DialogFragmentBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentBindMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id identifies which layout the given view was inflated from. The cast returns
    // this abstract type.
    return (DialogFragmentBindMobileBinding)bind(component, view, R.layout.dialog_fragment_bind_mobile);
  }
}
