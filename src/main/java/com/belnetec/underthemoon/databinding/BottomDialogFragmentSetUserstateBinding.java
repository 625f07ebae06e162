/*
 * Declares the binding type for the bottom_dialog_fragment_set_userstate layout. It exposes an
 * RView, a TextView, an ImageView and a PickRecycleView as bg, btnConfirm, ivDialogClose and
 * picRecycler. The inflate overloads all route into ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view inflated elsewhere. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.dialog.userstate.PickRecycleView;
import com.ruffian.library.widget.RView;

/**
 * Binding for R.layout.bottom_dialog_fragment_set_userstate. Each view with an id is a final, non-null field.
 */
public abstract class BottomDialogFragmentSetUserstateBinding extends ViewDataBinding {
  @NonNull
  public final RView bg;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final PickRecycleView picRecycler;

  /**
   * Parameter order must match the slot order 1 to 4 that the subclass constructor passes in.
   */
  protected BottomDialogFragmentSetUserstateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView bg, TextView btnConfirm, ImageView ivDialogClose,
      PickRecycleView picRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnConfirm = btnConfirm;
    this.ivDialogClose = ivDialogClose;
    this.picRecycler = picRecycler;
  }

  @NonNull
  public static BottomDialogFragmentSetUserstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentSetUserstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root still provides layout
    // parameters either way.
    return ViewDataBinding.<BottomDialogFragmentSetUserstateBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_set_userstate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentSetUserstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentSetUserstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached, and the caller must place it.
    return ViewDataBinding.<BottomDialogFragmentSetUserstateBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_set_userstate, null, false, component);
  }

  public static BottomDialogFragmentSetUserstateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentSetUserstateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view whose tree came from this layout; the layout id picks the binding class
    // that the cast expects.
    return (BottomDialogFragmentSetUserstateBinding)bind(component, view, R.layout.bottom_dialog_fragment_set_userstate);
  }
}
