/*
 * Exposes the system-recommend-foucs-list dialog's cbFocus button, its RecyclerView and the
 * next-time text as non-null fields for R.layout.dialog_fragment_system_recommend_foucs_list.
 * Callers inflate a new tree or bind an existing one. Each overload missing a component argument
 * supplies DataBindingUtil.getDefaultComponent() and hands off to the deprecated overload that
 * takes one, which calls ViewDataBinding.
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
 * Binding for R.layout.dialog_fragment_system_recommend_foucs_list. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentSystemRecommendFoucsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cbFocus;

  /**
   * Only the view is held; whatever fills the list must give it its own adapter and layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvNextTime;

  /**
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  protected DialogFragmentSystemRecommendFoucsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cbFocus,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.widget.TextView tvNextTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFocus = cbFocus;
    this.recycler = recycler;
    this.tvNextTime = tvNextTime;
  }

  @NonNull
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if not null, gives the new tree its layout parameters; attachToRoot true also adds the
    // tree to root.
    return ViewDataBinding.<DialogFragmentSystemRecommendFoucsListBinding>inflateInternal(inflater, R.layout.dialog_fragment_system_recommend_foucs_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's own layout parameters go unresolved until the tree is
    // added somewhere.
    return ViewDataBinding.<DialogFragmentSystemRecommendFoucsListBinding>inflateInternal(inflater, R.layout.dialog_fragment_system_recommend_foucs_list, null, false, component);
  }

  public static DialogFragmentSystemRecommendFoucsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSystemRecommendFoucsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from this layout.
    return (DialogFragmentSystemRecommendFoucsListBinding)bind(component, view, R.layout.dialog_fragment_system_recommend_foucs_list);
  }
}
