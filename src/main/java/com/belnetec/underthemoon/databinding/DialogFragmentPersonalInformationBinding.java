/*
 * Holds the binding of the included fragment_personal_information layout inside
 * dialog_fragment_personal_information, and offers static factories that inflate the outer layout
 * or bind a root that already exists. Each factory calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The library then builds a
 * DialogFragmentPersonalInformationBindingImpl, which creates the nested binding and passes it
 * here. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.dialog_fragment_personal_information. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentPersonalInformationBinding extends ViewDataBinding {
  /**
   * Not a view but the binding of the included layout, so the included views are reached through
   * it.
   */
  @NonNull
  public final FragmentPersonalInformationBinding llBottom;

  /**
   * Subclass-only. The nested binding arrives fully built and is stored here; the implementation
   * registers it as contained afterwards.
   */
  protected DialogFragmentPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentPersonalInformationBinding llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
  }

  @NonNull
  public static DialogFragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.dialog_fragment_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.dialog_fragment_personal_information, null, false, component);
  }

  public static DialogFragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentPersonalInformationBinding)bind(component, view, R.layout.dialog_fragment_personal_information);
  }
}
