/*
 * Binds the item_member_centre layout and exposes its ImageView and two TextViews as fields.
 * Callers either inflate a new tree or bind an existing root. Overloads without a component fill
 * in DataBindingUtil's default component, then hand the item_member_centre layout id to
 * ViewDataBinding, which returns the binding.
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

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_member_centre. Each view with an id is a final, non-null field.
 */
public abstract class ItemMemberCentreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views must arrive in the order image, tvDescription, tvTitle. The last two share the
   * type TextView, so swapping them would compile and bind the wrong views.
   */
  protected ItemMemberCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberCentreBinding>inflateInternal(inflater, R.layout.item_member_centre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberCentreBinding>inflateInternal(inflater, R.layout.item_member_centre, null, false, component);
  }

  /**
   * view should be the root of an item_member_centre tree; an existing binding stored on it is
   * reused.
   */
  public static ItemMemberCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberCentreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberCentreBinding)bind(component, view, R.layout.item_member_centre);
  }
}
