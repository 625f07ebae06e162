/*
 * Gives typed access to the views of layout_modify_userinfo_data_integrity: two progress bars, a
 * relative layout and a text view, which the constructor stores once. The inflate overloads build
 * a new view tree from that layout resource, and the bind overloads wrap a tree already inflated
 * from it. Every path ends in a ViewDataBinding helper keyed by the layout id, and the result is
 * cast to this type.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.layout_modify_userinfo_data_integrity. Each view with an id is a final, non-null field.
 */
public abstract class LayoutModifyUserinfoDataIntegrityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * Has the same type as progress, so the two are told apart only by their position in the
   * constructor's arguments.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDataIntegrity;

  @NonNull
  public final TextView tvProgress;

  /**
   * _localFieldCount is how many observable fields a subclass watches; it goes unchanged to the
   * base class.
   */
  protected LayoutModifyUserinfoDataIntegrityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, ProgressBar progressBar,
      RelativeLayout rlDataIntegrity, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressBar = progressBar;
    this.rlDataIntegrity = rlDataIntegrity;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static LayoutModifyUserinfoDataIntegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoDataIntegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<LayoutModifyUserinfoDataIntegrityBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_data_integrity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoDataIntegrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoDataIntegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes yield no layout parameters until the view is
    // added somewhere.
    return ViewDataBinding.<LayoutModifyUserinfoDataIntegrityBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_data_integrity, null, false, component);
  }

  public static LayoutModifyUserinfoDataIntegrityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModifyUserinfoDataIntegrityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutModifyUserinfoDataIntegrityBinding)bind(component, view, R.layout.layout_modify_userinfo_data_integrity);
  }
}
