/*
 * Gives typed access to the root ConstraintLayout and the close image of the
 * dialog_fragment_main_activity layout, with static factories that inflate the layout or bind a
 * root that already exists. All factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The data binding library then creates a
 * DialogFragmentMainActivityBindingImpl that locates the views and sets the fields. Overloads
 * lacking a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.dialog_fragment_main_activity. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivDialogClose;

  protected DialogFragmentMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDialogClose = ivDialogClose;
  }

  /**
   * Passing attachToRoot as true adds the inflated view to root; with false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentMainActivityBinding>inflateInternal(inflater, R.layout.dialog_fragment_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and its root layout attributes are
    // not resolved against a parent.
    return ViewDataBinding.<DialogFragmentMainActivityBinding>inflateInternal(inflater, R.layout.dialog_fragment_main_activity, null, false, component);
  }

  public static DialogFragmentMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentMainActivityBinding)bind(component, view, R.layout.dialog_fragment_main_activity);
  }
}
