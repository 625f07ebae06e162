package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Typed view holder for R.layout.item_container_menu. ivMenu is never null once built; the
 * subclass takes it from slot 1 of its bindings array.
 */
public abstract class ItemContainerMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  /**
   * _localFieldCount is how many observable fields the subclass listens to. The subclass passes 0,
   * so nothing is observed.
   */
  protected ItemContainerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
  }

  @NonNull
  public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContainerMenuBinding>inflateInternal(inflater, R.layout.item_container_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent resolves the root's layout params. The
    // caller must add the view to a parent, which then sizes it.
    return ViewDataBinding.<ItemContainerMenuBinding>inflateInternal(inflater, R.layout.item_container_menu, null, false, component);
  }

  @NonNull
  public static ItemContainerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This data binding layout is for internal use with the
   * include tag and merge tag. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemContainerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContainerMenuBinding)bind(component, view, R.layout.item_container_menu);
  }
}
