/*
 * Typed handle for the layout_input_recordvoice layout, which exposes no view fields and offers
 * only factories. Every inflate and bind overload passes R.layout.layout_input_recordvoice to
 * ViewDataBinding, so the library chooses the concrete class. The overloads that lack a component
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.layout_input_recordvoice. Each view with an id is a final, non-null field.
 */
public abstract class RecordVoiceBinding extends ViewDataBinding {
  protected RecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are stored, so only the component, root and field count go to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is added
    // to it.
    return ViewDataBinding.<RecordVoiceBinding>inflateInternal(inflater, R.layout.layout_input_recordvoice, root, attachToRoot, component);
  }

  @NonNull
  public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<RecordVoiceBinding>inflateInternal(inflater, R.layout.layout_input_recordvoice, null, false, component);
  }

  public static RecordVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a layout_input_recordvoice tree.
    return (RecordVoiceBinding)bind(component, view, R.layout.layout_input_recordvoice);
  }
}
