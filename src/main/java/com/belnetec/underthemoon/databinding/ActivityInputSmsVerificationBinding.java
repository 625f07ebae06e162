/*
 * Typed handle for an inflated layout with four id-bearing views: a FrameLayout, two TextViews and
 * a VerificationCodeInputView. The subclass constructor receives these views and stores them once
 * in final fields. The static inflate overloads create the tree through inflateInternal with
 * R.layout.activity_input_sms_verification, and the bind overloads wrap a view already inflated
 * from it. Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.wynsbin.vciv.VerificationCodeInputView;

/**
 * Binding for R.layout.activity_input_sms_verification. Each view with an id is a final, non-null field.
 */
public abstract class ActivityInputSmsVerificationBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, so code that uses it as an ImageView will not compile.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final TextView retrySendTip;

  @NonNull
  public final TextView tvSmsSentTo;

  @NonNull
  public final VerificationCodeInputView verificationCodeView;

  /**
   * Argument order must match the order in which the implementing subclass passes its cast views.
   * retrySendTip and tvSmsSentTo are both TextView, so swapping them would compile without error
   * and silently exchange the fields.
   */
  protected ActivityInputSmsVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ivBack, TextView retrySendTip, TextView tvSmsSentTo,
      VerificationCodeInputView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.retrySendTip = retrySendTip;
    this.tvSmsSentTo = tvSmsSentTo;
    this.verificationCodeView = verificationCodeView;
  }

  @NonNull
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; the returned binding still describes the
    // inflated layout's own views.
    return ViewDataBinding.<ActivityInputSmsVerificationBinding>inflateInternal(inflater, R.layout.activity_input_sms_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityInputSmsVerificationBinding>inflateInternal(inflater, R.layout.activity_input_sms_verification, null, false, component);
  }

  public static ActivityInputSmsVerificationBinding bind(@NonNull View view) {
    // Use for a view tree inflated elsewhere, such as by setContentView, to obtain its typed
    // fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputSmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputSmsVerificationBinding)bind(component, view, R.layout.activity_input_sms_verification);
  }
}
