/*
 * Holds typed references to the TitleBar, content TextView and contact TextView of
 * R.layout.activity_business_cooperation, plus static factories that create the binding. inflate
 * without a component uses DataBindingUtil's default component, and every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id. bind attaches to an already inflated view.
 * A subclass fills the fields through the protected constructor.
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
import com.belnetec.common.widget.TitleBar;

/**
 * Binding for R.layout.activity_business_cooperation. Each view with an id is a final, non-null field.
 */
public abstract class ActivityBusinessCooperationBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btContact;

  /**
   * The order here is titleBar, tvContent, btContact. tvContent and btContact are both TextViews,
   * so passing them swapped would still compile.
   */
  protected ActivityBusinessCooperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar,
      TextView tvContent,
      TextView btContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.btContact = btContact;
  }

  /**
   * root gives the layout parameters, and the view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessCooperationBinding>inflateInternal(inflater, R.layout.activity_business_cooperation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the root view has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityBusinessCooperationBinding>inflateInternal(inflater, R.layout.activity_business_cooperation, null, false, component);
  }

  public static ActivityBusinessCooperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCooperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to build this layout's binding; the result is cast to this
    // type.
    return (ActivityBusinessCooperationBinding)bind(component, view, R.layout.activity_business_cooperation);
  }
}
