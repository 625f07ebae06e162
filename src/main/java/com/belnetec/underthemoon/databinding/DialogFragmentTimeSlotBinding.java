/*
 * Exposes the time-slot dialog's confirm control and two WheelView pickers from the
 * com.contrarywind library as non-null fields for R.layout.dialog_fragment_time_slot. New trees
 * come from the inflate overloads and existing ones from bind. Overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and delegate to their deprecated
 * counterparts, which alone call ViewDataBinding.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.contrarywind.view.WheelView;

/**
 * Binding for R.layout.dialog_fragment_time_slot. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  /**
   * options1 and options2 share a type, so a subclass passing them in swapped order would compile
   * and silently exchange the two wheels.
   */
  protected DialogFragmentTimeSlotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, WheelView options1, WheelView options2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.options1 = options1;
    this.options2 = options2;
  }

  @NonNull
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated tree its layout parameters when not null; attachToRoot chooses
    // whether the tree is also added to it.
    return ViewDataBinding.<DialogFragmentTimeSlotBinding>inflateInternal(inflater, R.layout.dialog_fragment_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the caller adds the returned root view itself.
    return ViewDataBinding.<DialogFragmentTimeSlotBinding>inflateInternal(inflater, R.layout.dialog_fragment_time_slot, null, false, component);
  }

  public static DialogFragmentTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DialogFragmentTimeSlotBinding)bind(component, view, R.layout.dialog_fragment_time_slot);
  }
}
