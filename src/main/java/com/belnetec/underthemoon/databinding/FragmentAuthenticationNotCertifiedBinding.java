/*
 * Exposes the twenty-seven id'd views of the fragment_authentication_not_certified layout as
 * typed, final fields, together with static factories for that layout. Inflating goes through
 * ViewDataBinding.inflateInternal with this layout's id, after the shorter overloads fill in the
 * default component or a null parent. Binding wraps a tree that is already inflated. A concrete
 * subclass locates the views and passes them, in field-name order, to the protected constructor.
 * The result gives fragment code direct, cast-free access to every named view.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class FragmentAuthenticationNotCertifiedBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order by name, matching the constructor's parameter list;
   * subclasses depend on that order when they pass views in.
   */
  @NonNull
  public final RTextView btGoddessCertification;

  @NonNull
  public final RTextView btRealPersonCertification;

  /**
   * RView, RTextView and RConstraintLayout come from the ruffian widget library. Declaring those
   * exact types lets callers use their extra setters without casting.
   */
  @NonNull
  public final RView goddessCertificationTopBg;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package. Holding it under that type
   * keeps its own methods available to callers.
   */
  @NonNull
  public final ImageFilterView ivGoddessCertification;

  @NonNull
  public final ImageView ivGoddessCertificationMark;

  @NonNull
  public final ImageView ivGoddessQuestion;

  @NonNull
  public final ImageFilterView ivRealPersonAuthentication;

  @NonNull
  public final ImageView ivRealPersonMark;

  /**
   * The four pt-prefixed fields and the two top-background fields are all RView. Being the same
   * type, a mix-up in the subclass's argument order would not be caught when compiling.
   */
  @NonNull
  public final RView ptAuthenticationTips;

  @NonNull
  public final RView ptExclusiveCertificationMark;

  @NonNull
  public final RView ptExclusiveGoddessMark;

  @NonNull
  public final RView ptGoddessTips;

  @NonNull
  public final RView realPersonAuthenticationTopBg;

  /**
   * The two RConstraintLayout fields are the only container types among these views; every other
   * field is an image, text or plain view.
   */
  @NonNull
  public final RConstraintLayout rlGoddessCertification;

  @NonNull
  public final RConstraintLayout rlRealPersonAuthentication;

  /**
   * Text fields come in two types: plain TextView and the ruffian RTextView. Calling code must use
   * the declared type, so changing a view's class in XML means changing it here too.
   */
  @NonNull
  public final TextView tvAuditResult;

  @NonNull
  public final RTextView tvAuthenticationTip;

  @NonNull
  public final TextView tvAuthenticationTips;

  @NonNull
  public final TextView tvExclusiveCertificationMark;

  @NonNull
  public final TextView tvExclusiveGoddessMark;

  @NonNull
  public final TextView tvGoddessCertification;

  @NonNull
  public final TextView tvGoddessCertificationAuditResult;

  @NonNull
  public final TextView tvGoddessCertificationNickname;

  @NonNull
  public final RTextView tvGoddessCertificationTip;

  @NonNull
  public final TextView tvGoddessTips;

  @NonNull
  public final TextView tvRealPersonAuthentication;

  @NonNull
  public final TextView tvRealPersonAuthenticationNickname;

  /**
   * Twenty-seven views arrive by position, after the component, root and local field count.
   * Several neighbours share a type, so a swap in the caller compiles yet wires the wrong view.
   */
  protected FragmentAuthenticationNotCertifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btGoddessCertification, RTextView btRealPersonCertification,
      RView goddessCertificationTopBg, ImageFilterView ivGoddessCertification,
      ImageView ivGoddessCertificationMark, ImageView ivGoddessQuestion,
      ImageFilterView ivRealPersonAuthentication, ImageView ivRealPersonMark,
      RView ptAuthenticationTips, RView ptExclusiveCertificationMark, RView ptExclusiveGoddessMark,
      RView ptGoddessTips, RView realPersonAuthenticationTopBg,
      RConstraintLayout rlGoddessCertification, RConstraintLayout rlRealPersonAuthentication,
      TextView tvAuditResult, RTextView tvAuthenticationTip, TextView tvAuthenticationTips,
      TextView tvExclusiveCertificationMark, TextView tvExclusiveGoddessMark,
      TextView tvGoddessCertification, TextView tvGoddessCertificationAuditResult,
      TextView tvGoddessCertificationNickname, RTextView tvGoddessCertificationTip,
      TextView tvGoddessTips, TextView tvRealPersonAuthentication,
      TextView tvRealPersonAuthenticationNickname) {
    // The parent must run first so its root and component are in place before any field is read;
    // each field is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoddessCertification = btGoddessCertification;
    this.btRealPersonCertification = btRealPersonCertification;
    this.goddessCertificationTopBg = goddessCertificationTopBg;
    this.ivGoddessCertification = ivGoddessCertification;
    this.ivGoddessCertificationMark = ivGoddessCertificationMark;
    this.ivGoddessQuestion = ivGoddessQuestion;
    this.ivRealPersonAuthentication = ivRealPersonAuthentication;
    this.ivRealPersonMark = ivRealPersonMark;
    this.ptAuthenticationTips = ptAuthenticationTips;
    this.ptExclusiveCertificationMark = ptExclusiveCertificationMark;
    this.ptExclusiveGoddessMark = ptExclusiveGoddessMark;
    this.ptGoddessTips = ptGoddessTips;
    this.realPersonAuthenticationTopBg = realPersonAuthenticationTopBg;
    this.rlGoddessCertification = rlGoddessCertification;
    this.rlRealPersonAuthentication = rlRealPersonAuthentication;
    this.tvAuditResult = tvAuditResult;
    this.tvAuthenticationTip = tvAuthenticationTip;
    this.tvAuthenticationTips = tvAuthenticationTips;
    this.tvExclusiveCertificationMark = tvExclusiveCertificationMark;
    this.tvExclusiveGoddessMark = tvExclusiveGoddessMark;
    this.tvGoddessCertification = tvGoddessCertification;
    this.tvGoddessCertificationAuditResult = tvGoddessCertificationAuditResult;
    this.tvGoddessCertificationNickname = tvGoddessCertificationNickname;
    this.tvGoddessCertificationTip = tvGoddessCertificationTip;
    this.tvGoddessTips = tvGoddessTips;
    this.tvRealPersonAuthentication = tvRealPersonAuthentication;
    this.tvRealPersonAuthenticationNickname = tvRealPersonAuthenticationNickname;
  }

  @NonNull
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's parent, so layout params from the XML root
    // apply and the view can be attached at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate instead.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path converges here with the same layout id, so each one returns the same
    // binding type for the same view tree.
    return ViewDataBinding.<FragmentAuthenticationNotCertifiedBinding>inflateInternal(inflater, com.belnetec.underthemoon.R.layout.fragment_authentication_not_certified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the returned root to a container, for
    // example when a fragment returns it from onCreateView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate instead.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root keeps no LayoutParams until it is
    // placed in a container.
    return ViewDataBinding.<FragmentAuthenticationNotCertifiedBinding>inflateInternal(inflater, com.belnetec.underthemoon.R.layout.fragment_authentication_not_certified, null, false, component);
  }

  public static FragmentAuthenticationNotCertifiedBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
   */
  @Deprecated
  public static FragmentAuthenticationNotCertifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the cast holds only when the view is the root of
    // fragment_authentication_not_certified.
    return (FragmentAuthenticationNotCertifiedBinding)bind(component, view, com.belnetec.underthemoon.R.layout.fragment_authentication_not_certified);
  }
}
