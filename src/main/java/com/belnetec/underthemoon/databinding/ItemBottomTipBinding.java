/*
 * Abstract binding for the item_bottom_tip layout that exposes its single view with an id as a
 * non-null TextView, along with static factories. Each inflate overload ends in inflateInternal
 * with R.layout.item_bottom_tip, and the shorter forms pass DataBindingUtil's default component.
 * bind wraps a view that was already inflated from this layout. A concrete subclass supplies the
 * TextView through the protected constructor.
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

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_bottom_tip. Each view with an id is a final, non-null field.
 */
public abstract class ItemBottomTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because the layout
   * has no observed fields.
   */
  protected ItemBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: if it is true and root is non-null, the new
    // view is added to root.
    return ViewDataBinding.<ItemBottomTipBinding>inflateInternal(inflater, R.layout.item_bottom_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent.
    return ViewDataBinding.<ItemBottomTipBinding>inflateInternal(inflater, R.layout.item_bottom_tip, null, false, component);
  }

  public static ItemBottomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view was made for item_bottom_tip.
    return (ItemBottomTipBinding)bind(component, view, R.layout.item_bottom_tip);
  }
}
