/*
 * Wraps the dialog_fragment_e_coins_get layout in a binding exposing three TextViews and a
 * ConstraintLayout, which the subclass constructor fills from the mapped tree. The inflate
 * overloads create a tree and the bind overloads wrap an existing one, each through the data
 * binding runtime with this layout id. Overloads without a component use DataBindingUtil's default
 * component.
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

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.dialog_fragment_e_coins_get. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentECoinsGetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btIKnow;

  @NonNull
  public final ConstraintLayout clGif;

  @NonNull
  public final TextView tvEBalance;

  @NonNull
  public final TextView tvECoinsNum;

  /**
   * Parameters follow field name order, not the slot order the subclass mapped them in, so the
   * subclass must pass each slot to the matching parameter.
   */
  protected DialogFragmentECoinsGetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btIKnow, ConstraintLayout clGif, TextView tvEBalance, TextView tvECoinsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.clGif = clGif;
    this.tvEBalance = tvEBalance;
    this.tvECoinsNum = tvECoinsNum;
  }

  @NonNull
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends layout params, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentECoinsGetBinding>inflateInternal(inflater, R.layout.dialog_fragment_e_coins_get, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentECoinsGetBinding>inflateInternal(inflater, R.layout.dialog_fragment_e_coins_get, null, false, component);
  }

  public static DialogFragmentECoinsGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentECoinsGetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the runtime binds this view to another binding class.
    return (DialogFragmentECoinsGetBinding)bind(component, view, R.layout.dialog_fragment_e_coins_get);
  }
}
