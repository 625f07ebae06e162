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

/**
 * Typed view holder for R.layout.item_dialog_certification. image and tvText are never null once
 * built; the subclass takes them from slots 1 and 2 of its bindings array.
 */
public abstract class ItemDialogCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvText;

  /**
   * Fields are assigned in parameter order. _localFieldCount is the number of observable fields
   * tracked, and the subclass passes 0.
   */
  protected ItemDialogCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCertificationBinding>inflateInternal(inflater, R.layout.item_dialog_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached and its root layout params
    // unresolved. The caller has to add it to a parent.
    return ViewDataBinding.<ItemDialogCertificationBinding>inflateInternal(inflater, R.layout.item_dialog_certification, null, false, component);
  }

  @NonNull
  public static ItemDialogCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemDialogCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogCertificationBinding)bind(component, view, R.layout.item_dialog_certification);
  }
}
