/*
 * Gives typed access to the button, close image and RecyclerView of the
 * dialog_fragment_goddess_cert layout, and offers static factories that inflate that layout or
 * bind a root that already exists. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The data binding library then builds a
 * DialogFragmentGoddessCertBindingImpl, which finds the views and fills the fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), which stays null unless
 * a default was set.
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
 * Binding for R.layout.dialog_fragment_goddess_cert. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentGoddessCertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCharmCertification;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Only subclasses call this, and they pass the views already found and cast. The values go
   * straight into the final fields, so the argument order must match the order the subclass uses.
   */
  protected DialogFragmentGoddessCertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btCharmCertification, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCharmCertification = btCharmCertification;
    this.ivClose = ivClose;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGoddessCertBinding>inflateInternal(inflater, R.layout.dialog_fragment_goddess_cert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGoddessCertBinding>inflateInternal(inflater, R.layout.dialog_fragment_goddess_cert, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_fragment_goddess_cert layout, because the
   * library picks the binding class by that layout id.
   */
  public static DialogFragmentGoddessCertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentGoddessCertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentGoddessCertBinding)bind(component, view, R.layout.dialog_fragment_goddess_cert);
  }
}
