/*
 * Declares the typed view holder for the certification layout, exposing five views as final fields
 * that the constructor sets once. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component fill one in from DataBindingUtil.getDefaultComponent() before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.fragment_certification. Each view with an id is a final, non-null field.
 */
public abstract class FragmentCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView btBottom;

  @NonNull
  public final RecyclerView certificationRecycler;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final TextView tvTip;

  /**
   * A subclass supplies each view already cast to its field type. _localFieldCount goes unchanged
   * to ViewDataBinding, which uses it as the count of observed fields.
   */
  protected FragmentCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView btBottom, RecyclerView certificationRecycler,
      ImageView ivRealPerson, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btBottom = btBottom;
    this.certificationRecycler = certificationRecycler;
    this.ivRealPerson = ivRealPerson;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCertificationBinding>inflateInternal(inflater, R.layout.fragment_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentCertificationBinding>inflateInternal(inflater, R.layout.fragment_certification, null, false, component);
  }

  public static FragmentCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from fragment_certification. The result is cast because the library
    // call returns the general ViewDataBinding type.
    return (FragmentCertificationBinding)bind(component, view, R.layout.fragment_certification);
  }
}
