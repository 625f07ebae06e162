/*
 * Wraps the two id-bearing views of dialog_fragment_self_label, a btSave TextView and a
 * RecyclerView, in final fields. Callers get an instance by inflating through the static
 * overloads, which all funnel into ViewDataBinding.inflateInternal with this layout id. They can
 * also bind a view tree already inflated from that layout. The subclass supplies the views to the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.dialog_fragment_self_label. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentSelfLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the two views once; being final, they are never reassigned.
   */
  protected DialogFragmentSelfLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSave, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to inflation. With attach false, a non-null root only
    // lends layout parameters.
    return ViewDataBinding.<DialogFragmentSelfLabelBinding>inflateInternal(inflater, R.layout.dialog_fragment_self_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds the returned root.
    return ViewDataBinding.<DialogFragmentSelfLabelBinding>inflateInternal(inflater, R.layout.dialog_fragment_self_label, null, false, component);
  }

  public static DialogFragmentSelfLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelfLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this view. The layout id tells ViewDataBinding which class to
    // create.
    return (DialogFragmentSelfLabelBinding)bind(component, view, R.layout.dialog_fragment_self_label);
  }
}
