/*
 * Declares the typed view fields of the start-certification layout and the static factories that
 * inflate it or attach to an existing view. Each inflate overload ends in inflateInternal with
 * R.layout.activity_start_certification, and each bind overload ends in ViewDataBinding.bind with
 * the same id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are assigned once by the
 * constructor that a concrete subclass calls.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ActivityStartCertificationBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btAllowedLocation;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivStartLocation;

  @NonNull
  public final RView layoutLine;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in parameter order. tvTip and tvTitle are both TextView, so swapping them
   * compiles but fills the wrong fields. _localFieldCount goes to the superclass as the number of
   * observed fields.
   */
  protected ActivityStartCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btAllowedLocation, FrameLayout ivBack,
      ImageView ivStartLocation, RView layoutLine, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAllowedLocation = btAllowedLocation;
    this.ivBack = ivBack;
    this.ivStartLocation = ivStartLocation;
    this.layoutLine = layoutLine;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the start-certification layout and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityStartCertificationBinding>inflateInternal(inflater, R.layout.activity_start_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root carries no parent layout parameters.
    return ViewDataBinding.<ActivityStartCertificationBinding>inflateInternal(inflater, R.layout.activity_start_certification, null, false, component);
  }

  public static ActivityStartCertificationBinding bind(@NonNull View view) {
    // Attaches to a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityStartCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_start_certification, the layout id bind is
    // given.
    return (ActivityStartCertificationBinding)bind(component, view, R.layout.activity_start_certification);
  }
}
