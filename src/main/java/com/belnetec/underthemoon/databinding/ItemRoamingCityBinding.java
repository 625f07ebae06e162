/*
 * Binding for the item_roaming_city layout that holds three of its views as public final fields: a
 * Group, an ImageView and a TextView. The subclass constructor supplies those views, and the
 * fields are set once there. Inflate overloads fill in the default component or a detached parent
 * where these are omitted, and all of them reach inflateInternal. bind wraps a view that was
 * inflated elsewhere.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_roaming_city. Each view with an id is a final, non-null field.
 */
public abstract class ItemRoamingCityBinding extends ViewDataBinding {
  /**
   * A constraint Group, whose referenced views can be shown or hidden together through this one
   * view.
   */
  @NonNull
  public final Group groupSpace;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvRoamingCity;

  /**
   * The three views arrive in the same order as the fields; the subclass takes them from slots 1
   * to 3 of its bindings array.
   */
  protected ItemRoamingCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSpace, ImageView ivAdd, TextView tvRoamingCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSpace = groupSpace;
    this.ivAdd = ivAdd;
    this.tvRoamingCity = tvRoamingCity;
  }

  @NonNull
  public static ItemRoamingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoamingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the binding that fills these fields;
    // attachToRoot decides whether the view joins root.
    return ViewDataBinding.<ItemRoamingCityBinding>inflateInternal(inflater, R.layout.item_roaming_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoamingCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoamingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return ViewDataBinding.<ItemRoamingCityBinding>inflateInternal(inflater, R.layout.item_roaming_city, null, false, component);
  }

  public static ItemRoamingCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoamingCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing binding for this layout on the view and casts it to this type.
    return (ItemRoamingCityBinding)bind(component, view, R.layout.item_roaming_city);
  }
}
