/*
 * Binding for the item_send_wx layout that exposes four of its views as public final fields: three
 * TextViews and one EditText. The subclass constructor supplies them once, and they are never
 * reassigned. Inflate overloads without a component use the library's default, those without a
 * parent inflate detached, and each one ends in inflateInternal. bind wraps a view that already
 * exists.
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
 * Binding for R.layout.item_send_wx. Each view with an id is a final, non-null field.
 */
public abstract class ItemSendWxBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView btWechatOpe;

  /**
   * The only editable view here; the other three fields are TextViews.
   */
  @NonNull
  public final EditText ibtEdit;

  @NonNull
  public final TextView tvWechat;

  /**
   * Arguments follow the field order, and the subclass fills them from bindings slots 1 to 4.
   */
  protected ItemSendWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvalStatus, TextView btWechatOpe, EditText ibtEdit, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalStatus = approvalStatus;
    this.btWechatOpe = btWechatOpe;
    this.ibtEdit = ibtEdit;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ItemSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding that supplies these four views.
    return ViewDataBinding.<ItemSendWxBinding>inflateInternal(inflater, R.layout.item_send_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view stays detached.
    return ViewDataBinding.<ItemSendWxBinding>inflateInternal(inflater, R.layout.item_send_wx, null, false, component);
  }

  public static ItemSendWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendWxBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout on the given view and casts it to this type.
    return (ItemSendWxBinding)bind(component, view, R.layout.item_send_wx);
  }
}
