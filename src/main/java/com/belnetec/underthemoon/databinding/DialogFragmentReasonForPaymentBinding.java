/*
 * Exposes the three id-bearing views of dialog_fragment_reason_for_payment as final fields: an
 * RTextView, a close ImageView and a RecyclerView. It also provides static inflate and bind entry
 * points. The short overloads fill in DataBindingUtil's default component and delegate to the
 * longer ones, which call into ViewDataBinding with this layout id. No adapter or data is set on
 * the RecyclerView by this code.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.ruffian.library.widget.RTextView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.dialog_fragment_reason_for_payment. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentReasonForPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btIKnow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only the subclass calls this, after mapping the views. The references cannot change
   * afterwards.
   */
  protected DialogFragmentReasonForPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, RTextView btIKnow, ImageView ivClose, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.ivClose = ivClose;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call for this layout reaches ViewDataBinding.inflateInternal through here or
    // the overload below, always with this layout id.
    return ViewDataBinding.<DialogFragmentReasonForPaymentBinding>inflateInternal(inflater, R.layout.dialog_fragment_reason_for_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, leaving the caller to add the returned root.
    return ViewDataBinding.<DialogFragmentReasonForPaymentBinding>inflateInternal(inflater, R.layout.dialog_fragment_reason_for_payment, null, false, component);
  }

  public static DialogFragmentReasonForPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReasonForPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding class. bind wraps an existing tree
    // rather than inflating a new one.
    return (DialogFragmentReasonForPaymentBinding)bind(component, view, R.layout.dialog_fragment_reason_for_payment);
  }
}
