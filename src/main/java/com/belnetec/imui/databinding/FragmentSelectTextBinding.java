/*
 * Gives typed ways to inflate the fragment_select_text layout or to wrap an already inflated view
 * of it as a binding. Overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, which hand this layout's id to ViewDataBinding. The class declares no
 * view fields or variables, so callers reach views through the root.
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
 * Binding for R.layout.fragment_select_text. Each view with an id is a final, non-null field.
 */
public abstract class FragmentSelectTextBinding extends ViewDataBinding {
  protected FragmentSelectTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id so ViewDataBinding inflates that layout and returns its
    // binding.
    return ViewDataBinding.<FragmentSelectTextBinding>inflateInternal(inflater, R.layout.fragment_select_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view's layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTextBinding>inflateInternal(inflater, R.layout.fragment_select_text, null, false, component);
  }

  public static FragmentSelectTextBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (FragmentSelectTextBinding)bind(component, view, R.layout.fragment_select_text);
  }
}
