/*
 * Declares the binding type for the bottom_dialog_fragment_good_looks layout, with four id-bearing
 * views: an ImageView, a PAGCustomView and two TextViews. All inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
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
import com.belnetec.underthemoon.widget.PAGCustomView;

/**
 * Binding for R.layout.bottom_dialog_fragment_good_looks. Each view with an id is a final, non-null field.
 */
public abstract class BottomDialogFragmentGoodLooksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final PAGCustomView pagCustomView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoodLooks;

  /**
   * Views arrive in the order the subclass reads them from its mapped array: image, pagCustomView,
   * tvDescription, tvGoodLooks. Swapping the two TextView parameters would still compile but would
   * bind each field to the other's view.
   */
  protected BottomDialogFragmentGoodLooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, PAGCustomView pagCustomView, TextView tvDescription,
      TextView tvGoodLooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.pagCustomView = pagCustomView;
    this.tvDescription = tvDescription;
    this.tvGoodLooks = tvGoodLooks;
  }

  @NonNull
  public static BottomDialogFragmentGoodLooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentGoodLooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<BottomDialogFragmentGoodLooksBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_good_looks, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentGoodLooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentGoodLooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and the caller must add it somewhere.
    return ViewDataBinding.<BottomDialogFragmentGoodLooksBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_good_looks, null, false, component);
  }

  public static BottomDialogFragmentGoodLooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentGoodLooksBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogFragmentGoodLooksBinding)bind(component, view, R.layout.bottom_dialog_fragment_good_looks);
  }
}
