/*
 * Holds typed references to the views of the activity_account_logout layout: an RTextView, a
 * CheckedTextView, a ConstraintLayout, a FrameLayout, a RecyclerView, a Space and two TextViews.
 * The static methods inflate that layout or bind an existing tree. Overloads without a component
 * add DataBindingUtil.getDefaultComponent() and pass R.layout.activity_account_logout to
 * ViewDataBinding. The eight fields are final and are set only by the constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSubmit;

  /**
   * checkboxLogout is a CheckedTextView, so its checked state is read and set through Checkable
   * methods rather than a CheckBox listener.
   */
  @NonNull
  public final CheckedTextView checkboxLogout;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * ivBack is typed as FrameLayout, so calls made on it are limited to that container type.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical field order, and the concrete binding must pass its cast
   * views in the same order. tvProtocol and tvTitle are both TextView, so swapping them would
   * compile but exchange the two views.
   */
  protected ActivityAccountLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btSubmit, CheckedTextView checkboxLogout, ConstraintLayout clBottom,
      FrameLayout ivBack, RecyclerView recycler, Space space, TextView tvProtocol,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.checkboxLogout = checkboxLogout;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.space = space;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.activity_account_logout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no parent layout parameters are applied to the root.
   */
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.activity_account_logout, null, false, component);
  }

  /**
   * Binds an already inflated activity_account_logout tree, looked up by that layout id, rather
   * than inflating a new one.
   */
  public static ActivityAccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountLogoutBinding)bind(component, view, R.layout.activity_account_logout);
  }
}
