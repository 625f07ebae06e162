/*
 * Exposes the dialog_choose_gender_tip layout through a binding with three TextView fields, which
 * the subclass constructor fills from the inflated tree. Static inflate overloads create the tree
 * and bind overloads wrap an existing root. Each passes this layout id to the data binding
 * runtime, and the ones without a component use DataBindingUtil's default component.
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

/**
 * Binding for R.layout.dialog_choose_gender_tip. Each view with an id is a final, non-null field.
 */
public abstract class DialogChooseGenderTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final TextView tvReChoose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views handed over by the subclass; the fields are final, so they stay fixed
   * for the binding's life.
   */
  protected DialogChooseGenderTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btSubmit, TextView tvReChoose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.tvReChoose = tvReChoose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root gives layout params and gets the view added only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGenderTipBinding>inflateInternal(inflater, R.layout.dialog_choose_gender_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params attributes on the inflated root are not applied.
    return ViewDataBinding.<DialogChooseGenderTipBinding>inflateInternal(inflater, R.layout.dialog_choose_gender_tip, null, false, component);
  }

  public static DialogChooseGenderTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseGenderTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseGenderTipBinding)bind(component, view, R.layout.dialog_choose_gender_tip);
  }
}
