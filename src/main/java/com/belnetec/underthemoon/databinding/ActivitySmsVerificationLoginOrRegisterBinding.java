/*
 * Declares the typed view fields of the SMS verification layout and the static factories that
 * create or attach a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_sms_verification_login_or_register, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, which a concrete subclass calls with views cast from the mapped layout.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivitySmsVerificationLoginOrRegisterBinding extends ViewDataBinding {
  @NonNull
  public final RTextView areaCode;

  @NonNull
  public final RTextView btSendVerification;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final RTextView line;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final REditText mobilePhoneNumber;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in parameter order. areaCode, btSendVerification and line are all RTextView,
   * so swapping any of them still compiles but binds the wrong view. _localFieldCount goes to the
   * superclass as the number of observed fields.
   */
  protected ActivitySmsVerificationLoginOrRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView areaCode, RTextView btSendVerification, FrameLayout ivBack,
      RTextView line, LinearLayout llTopBar, REditText mobilePhoneNumber, View statusBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.btSendVerification = btSendVerification;
    this.ivBack = ivBack;
    this.line = line;
    this.llTopBar = llTopBar;
    this.mobilePhoneNumber = mobilePhoneNumber;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the SMS verification layout and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivitySmsVerificationLoginOrRegisterBinding>inflateInternal(inflater, R.layout.activity_sms_verification_login_or_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root carries no parent layout parameters.
    return ViewDataBinding.<ActivitySmsVerificationLoginOrRegisterBinding>inflateInternal(inflater, R.layout.activity_sms_verification_login_or_register, null, false, component);
  }

  public static ActivitySmsVerificationLoginOrRegisterBinding bind(@NonNull View view) {
    // Attaches to a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySmsVerificationLoginOrRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because bind receives that layout
    // id to pick the binding.
    return (ActivitySmsVerificationLoginOrRegisterBinding)bind(component, view, R.layout.activity_sms_verification_login_or_register);
  }
}
