/*
 * Supplies typed ways to inflate item_message_menu or bind a view already inflated from it.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads, which pass this layout's id to ViewDataBinding. There are no view fields or
 * variables, so views are reached through the root.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;

/**
 * Binding for R.layout.item_message_menu. Each view with an id is a final, non-null field.
 */
public abstract class ItemMessageMenuBinding extends ViewDataBinding {
  protected ItemMessageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false takes only layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout with this id and returns the matching binding.
    return ViewDataBinding.<ItemMessageMenuBinding>inflateInternal(inflater, R.layout.item_message_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageMenuBinding>inflateInternal(inflater, R.layout.item_message_menu, null, false, component);
  }

  public static ItemMessageMenuBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the view's binding under this layout id, then casts it to this type.
    return (ItemMessageMenuBinding)bind(component, view, R.layout.item_message_menu);
  }
}
