/*
 * Declares the binding type for the bottom_dialog_fragment_impression layout, whose three
 * id-bearing views are CheckBoxes named bad, generally and satisfy. Callers get an instance either
 * from one of the inflate overloads, which all reach ViewDataBinding.inflateInternal with this
 * layout id, or from bind on a view that is already inflated. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.bottom_dialog_fragment_impression. Each view with an id is a final, non-null field.
 */
public abstract class BottomDialogFragmentImpressionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox bad;

  @NonNull
  public final CheckBox generally;

  @NonNull
  public final CheckBox satisfy;

  /**
   * All three parameters share the CheckBox type, so only argument order ties each field to its
   * view. The subclass passes slots 1, 2 and 3 as bad, generally and satisfy.
   */
  protected BottomDialogFragmentImpressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox bad, CheckBox generally, CheckBox satisfy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bad = bad;
    this.generally = generally;
    this.satisfy = satisfy;
  }

  @NonNull
  public static BottomDialogFragmentImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying root lets its layout parameters apply; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<BottomDialogFragmentImpressionBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_impression, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogFragmentImpressionBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_impression, null, false, component);
  }

  public static BottomDialogFragmentImpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentImpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view selects this layout's binding, which the cast relies on.
    return (BottomDialogFragmentImpressionBinding)bind(component, view, R.layout.bottom_dialog_fragment_impression);
  }
}
