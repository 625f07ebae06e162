/*
 * Gives typed access to the item_no_certified layout, whose four id'd children (one image view and
 * three text views) become public final fields assigned once in the constructor. Instances come
 * from the static inflate or bind methods. These call ViewDataBinding.inflateInternal or the
 * library bind lookup with this layout id, supplying the default component when the caller gives
 * none. A subclass passes the views in a fixed order.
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
 * Binding for R.layout.item_no_certified. Each view with an id is a final, non-null field.
 */
public abstract class ItemNoCertifiedBinding extends ViewDataBinding {
  /**
   * Filled from the view with id image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDetailedDescription;

  @NonNull
  public final TextView tvQuickDescription;

  /**
   * Filled from the view with id tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in bindings-array order, slots 1 to 4. Reordering the three
   * TextView parameters would compile but swap which text view each field points to.
   */
  protected ItemNoCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvDetailedDescription, TextView tvQuickDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvDetailedDescription = tvDetailedDescription;
    this.tvQuickDescription = tvQuickDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoCertifiedBinding>inflateInternal(inflater, R.layout.item_no_certified, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no parent layout params yet.
    return ViewDataBinding.<ItemNoCertifiedBinding>inflateInternal(inflater, R.layout.item_no_certified, null, false, component);
  }

  public static ItemNoCertifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoCertifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding that the layout-id lookup returns.
    return (ItemNoCertifiedBinding)bind(component, view, R.layout.item_no_certified);
  }
}
