/*
 * Holds typed references to the ConstraintLayout, ViewPager2 and countdown TextView of
 * R.layout.activity_burn_after_reading, plus static factories that build the binding. inflate
 * without a component uses DataBindingUtil's default component, and all inflate paths end in
 * ViewDataBinding.inflateInternal with this layout id. bind attaches to a view that was already
 * inflated. A subclass fills the three fields through the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.activity_burn_after_reading. Each view with an id is a final, non-null field.
 */
public abstract class ActivityBurnAfterReadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBurnAfterReading;

  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final TextView tvCountdown;

  /**
   * The three views are stored in parameter order, clBurnAfterReading, previewPager, then
   * tvCountdown, and a subclass must pass them in that order.
   */
  protected ActivityBurnAfterReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBurnAfterReading, ViewPager2 previewPager,
      TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBurnAfterReading = clBurnAfterReading;
    this.previewPager = previewPager;
    this.tvCountdown = tvCountdown;
  }

  /**
   * root provides the layout parameters. The inflated view joins root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBurnAfterReadingBinding>inflateInternal(inflater, R.layout.activity_burn_after_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view has no parent layout parameters.
    return ViewDataBinding.<ActivityBurnAfterReadingBinding>inflateInternal(inflater, R.layout.activity_burn_after_reading, null, false, component);
  }

  public static ActivityBurnAfterReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBurnAfterReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind build this layout's binding; the result is cast to this
    // type.
    return (ActivityBurnAfterReadingBinding)bind(component, view, R.layout.activity_burn_after_reading);
  }
}
