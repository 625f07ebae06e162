/*
 * Gives typed access to the item_personal_info_wechat layout, whose single id'd child is a
 * WechatInfoView exposed as the public final field wechatView. All inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads call the library's
 * layout-id lookup. The short forms add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.wechat.widget.WechatInfoView;

/**
 * Binding for R.layout.item_personal_info_wechat. Each view with an id is a final, non-null field.
 */
public abstract class ItemPersonalInfoWechatBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id wechat_view; the layout must declare it as a
   * WechatInfoView.
   */
  @NonNull
  public final WechatInfoView wechatView;

  /**
   * Takes exactly one view argument, the WechatInfoView.
   */
  protected ItemPersonalInfoWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WechatInfoView wechatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wechatView = wechatView;
  }

  @NonNull
  public static ItemPersonalInfoWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view out of root but still applies root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalInfoWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalInfoWechatBinding>inflateInternal(inflater, R.layout.item_personal_info_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalInfoWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalInfoWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root to a container itself.
    return ViewDataBinding.<ItemPersonalInfoWechatBinding>inflateInternal(inflater, R.layout.item_personal_info_wechat, null, false, component);
  }

  public static ItemPersonalInfoWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalInfoWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed binding returned by the layout-id lookup.
    return (ItemPersonalInfoWechatBinding)bind(component, view, R.layout.item_personal_info_wechat);
  }
}
