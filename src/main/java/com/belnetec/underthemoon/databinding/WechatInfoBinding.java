/*
 * Gives typed ways to inflate or bind the card info layout and exposes its four views with ids as
 * public final fields: the right-side button image, two text lines and the avatar. The fields are
 * filled once by the constructor from the implementation's mapped view array. The inflate
 * overloads that take no component use the default binding component. bind attaches to a view that
 * is already inflated and casts the result to this type.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.wechat_info_view. Each view with an id is a final, non-null field.
 */
public abstract class WechatInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btCardRight;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardWechat;

  @NonNull
  public final ImageView wechatAvatar;

  /**
   * The view arguments arrive in the order the implementation reads them from the mapped array,
   * slots 1 to 4; the root is kept separately by the implementation.
   */
  protected WechatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btCardRight, TextView tvCardInfo, TextView tvCardWechat, ImageView wechatAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCardRight = btCardRight;
    this.tvCardInfo = tvCardInfo;
    this.tvCardWechat = tvCardWechat;
    this.wechatAvatar = wechatAvatar;
  }

  @NonNull
  public static WechatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to a parent; root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WechatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WechatInfoBinding>inflateInternal(inflater, R.layout.wechat_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static WechatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WechatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until the caller adds it to one.
    return ViewDataBinding.<WechatInfoBinding>inflateInternal(inflater, R.layout.wechat_info_view, null, false, component);
  }

  public static WechatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WechatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (WechatInfoBinding)bind(component, view, R.layout.wechat_info_view);
  }
}
