/*
 * Declares non-null references to the two id-carrying views of item_home_tab_more: a plain View
 * line and a report-reason TextView. It also provides the inflate and bind entry points. Every
 * path ends in ViewDataBinding.inflateInternal or bind with R.layout.item_home_tab_more. Overloads
 * without a component fetch DataBindingUtil's default one first.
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
 * Binding for R.layout.item_home_tab_more. Each view with an id is a final, non-null field.
 */
public abstract class ItemHomeTabMoreBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvReportReason;

  /**
   * Views arrive in the order of the subclass's slots 1 and 2 and are stored in final fields.
   */
  protected ItemHomeTabMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvReportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvReportReason = tvReportReason;
  }

  @NonNull
  public static ItemHomeTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTabMoreBinding>inflateInternal(inflater, R.layout.item_home_tab_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTabMoreBinding>inflateInternal(inflater, R.layout.item_home_tab_more, null, false, component);
  }

  public static ItemHomeTabMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTabMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root view of item_home_tab_more; the cast relies on the binding the library
    // resolves for that layout id.
    return (ItemHomeTabMoreBinding)bind(component, view, R.layout.item_home_tab_more);
  }
}
