/*
 * Holds the one bound TextView of the item_header_text_view layout and offers static ways to get a
 * binding for it. Each inflate and bind overload that takes no component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * inflates or binds against R.layout.item_header_text_view, and a subclass supplies the view taken
 * from the mapped tree.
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

public abstract class ItemHeaderTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing the view already cast from the mapped tree. The local field
   * count goes to the base class, which sizes its listener slots from it.
   */
  protected ItemHeaderTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemHeaderTextViewBinding>inflateInternal(inflater, R.layout.item_header_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the view gets no layout parameters from a parent until
    // someone adds it.
    return ViewDataBinding.<ItemHeaderTextViewBinding>inflateInternal(inflater, R.layout.item_header_text_view, null, false, component);
  }

  public static ItemHeaderTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemHeaderTextViewBinding)bind(component, view, R.layout.item_header_text_view);
  }
}
