/*
 * Holds typed references to the six views with ids in the item_tag_common layout and static
 * factories that inflate or bind that layout. The inflate overloads default the binding component,
 * parent and attach flag, then defer to ViewDataBinding.inflateInternal with this layout's id. The
 * bind overloads wrap a view tree that already exists. Fields are set once by the protected
 * constructor, which a concrete subclass calls with views it located.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FlowCommonBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clTag;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final Space spaceHorizontal;

  @NonNull
  public final Space spaceVertical;

  @NonNull
  public final RTextView tvText;

  /**
   * Parameters follow the field names alphabetically, and subclasses must pass views in exactly
   * this order. A swapped pair of the same type, such as ivDelete and ivTag, would compile yet
   * wire the wrong view.
   */
  protected FlowCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clTag, ImageView ivDelete, ImageView ivTag, Space spaceHorizontal,
      Space spaceVertical, RTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTag = clTag;
    this.ivDelete = ivDelete;
    this.ivTag = ivTag;
    this.spaceHorizontal = spaceHorizontal;
    this.spaceVertical = spaceVertical;
    this.tvText = tvText;
  }

  @NonNull
  public static FlowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Give the parent when inflating a list row so the row's
    // XML layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate instead.
   */
  @NonNull
  @Deprecated
  public static FlowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point for the parent-aware inflate paths; attachToRoot true adds the row to root
    // at once.
    return ViewDataBinding.<FlowCommonBinding>inflateInternal(inflater, com.belnetec.underthemoon.R.layout.item_tag_common, root, attachToRoot, component);
  }

  @NonNull
  public static FlowCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no LayoutParams from its XML.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate instead.
   */
  @NonNull
  @Deprecated
  public static FlowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlowCommonBinding>inflateInternal(inflater, com.belnetec.underthemoon.R.layout.item_tag_common, null, false, component);
  }

  /**
   * Wraps an item_tag_common root that was inflated without a binding, for example inside a custom
   * adapter.
   */
  public static FlowCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
   */
  @Deprecated
  public static FlowCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the cast succeeds only for a
    // root of this layout.
    return (FlowCommonBinding)bind(component, view, com.belnetec.underthemoon.R.layout.item_tag_common);
  }
}
