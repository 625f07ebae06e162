/*
 * Declares the typed view holder for the add-contact certification layout. The constructor stores
 * nine views handed to it by a subclass, and the static inflate and bind methods create an
 * instance for that layout or attach one to it. Each inflate and bind overload without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). Those
 * twins call into ViewDataBinding with the layout id.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_certification_add_contact. Each view with an id is a final, non-null field.
 */
public abstract class FragmentCertificationAddContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCompleteCertification;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final EditText editWx;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvImageTag;

  @NonNull
  public final TextView tvReviewTips;

  /**
   * Views arrive already cast and in the order of the subclass's id table, from
   * btCompleteCertification to tvReviewTips. _localFieldCount is the number of observed fields and
   * passes straight to ViewDataBinding.
   */
  protected FragmentCertificationAddContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCompleteCertification, ConstraintLayout clAdd,
      EditText editWx, ImageView ivPaste, ImageView ivQr, SmartRefreshLayout refreshLayout,
      TitleBar titleBar, TextView tvImageTag, TextView tvReviewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCompleteCertification = btCompleteCertification;
    this.clAdd = clAdd;
    this.editWx = editWx;
    this.ivPaste = ivPaste;
    this.ivQr = ivQr;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvImageTag = tvImageTag;
    this.tvReviewTips = tvReviewTips;
  }

  @NonNull
  public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and may be null, which
    // the nullable component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<FragmentCertificationAddContactBinding>inflateInternal(inflater, R.layout.fragment_certification_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // container and stays detached.
    return ViewDataBinding.<FragmentCertificationAddContactBinding>inflateInternal(inflater, R.layout.fragment_certification_add_contact, null, false, component);
  }

  public static FragmentCertificationAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificationAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_certification_add_contact, because the cast relies on the
    // library returning the binding made for that layout id.
    return (FragmentCertificationAddContactBinding)bind(component, view, R.layout.fragment_certification_add_contact);
  }
}
