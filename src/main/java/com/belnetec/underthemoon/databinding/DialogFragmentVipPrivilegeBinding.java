/*
 * Exposes the title text, the acknowledge text and the RecyclerView of the
 * dialog_fragment_vip_privilege layout as final fields, together with static factories. Each
 * factory without a component argument adds DataBindingUtil.getDefaultComponent() and forwards to
 * the overload with that argument. The inflate paths go through inflateInternal with this layout
 * id, while the bind paths wrap an existing view. The protected constructor is the only place the
 * fields are assigned.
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
 * Binding for R.layout.dialog_fragment_vip_privilege. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final TextView iHaveKnown;

  /**
   * The list container; this binding only exposes it, and any adapter or layout manager must be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  protected DialogFragmentVipPrivilegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iHaveKnown, RecyclerView recycler, TextView tvTitle) {
    // The count passed up is the number of observable fields the base tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iHaveKnown = iHaveKnown;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_fragment_vip_privilege under root, attaching it only if attachToRoot is
    // true, and casts the resulting binding to this type.
    return ViewDataBinding.<DialogFragmentVipPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached for the caller to place.
    return ViewDataBinding.<DialogFragmentVipPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_privilege, null, false, component);
  }

  public static DialogFragmentVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this same layout; the layout id chooses the binding class, and the
    // cast assumes it is this one.
    return (DialogFragmentVipPrivilegeBinding)bind(component, view, R.layout.dialog_fragment_vip_privilege);
  }
}
