/*
 * Typed binding for R.layout.item_wechat_pannel_add that exposes a TextView and an EditText as
 * public fields. Callers either inflate the layout through one of the inflate overloads or attach
 * to an already inflated root with bind. Each path ends in a ViewDataBinding helper given this
 * layout id, and a concrete subclass supplies the view fields through the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_wechat_pannel_add. Each view with an id is a final, non-null field.
 */
public abstract class ItemWechatPannelAddBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped view array, never reassigned.
   */
  @NonNull
  public final TextView btWechatOpe;

  @NonNull
  public final EditText ibtEdit;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views arrive
   * already found by the subclass.
   */
  protected ItemWechatPannelAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btWechatOpe, EditText ibtEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechatOpe = btWechatOpe;
    this.ibtEdit = ibtEdit;
  }

  @NonNull
  public static ItemWechatPannelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot follows LayoutInflater: with
    // true the inflated view is added to root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWechatPannelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<ItemWechatPannelAddBinding>inflateInternal(inflater, R.layout.item_wechat_pannel_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWechatPannelAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWechatPannelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemWechatPannelAddBinding>inflateInternal(inflater, R.layout.item_wechat_pannel_add, null, false, component);
  }

  public static ItemWechatPannelAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWechatPannelAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the matching binding class, so the cast holds when view is the root of
    // this layout.
    return (ItemWechatPannelAddBinding)bind(component, view, R.layout.item_wechat_pannel_add);
  }
}
