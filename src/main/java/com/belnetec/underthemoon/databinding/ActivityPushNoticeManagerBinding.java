/*
 * Declares the public view fields of the push-notice-manager layout and the static factories that
 * create or attach a binding for it. The protected constructor only stores views that a subclass
 * has already found. Every inflate and bind overload ends in the ViewDataBinding runtime, keyed by
 * R.layout.activity_push_notice_manager. Because the class is abstract, what comes back is always
 * a concrete subclass. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPushNoticeManagerBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it names the same view for the
   * binding's whole life; callers read it directly instead of calling findViewById.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SettingItem messageDetail;

  @NonNull
  public final SettingItem newAttentionNotice;

  @NonNull
  public final SettingItem notificationBeLiked;

  @NonNull
  public final SettingItem otherRedMeNotice;

  @NonNull
  public final View pushNoticeBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters come in field-name order: line1, line2, llTop and so on. Line1, line2 and
   * pushNoticeBar are all typed View, so swapping two of them still compiles but binds the wrong
   * view. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected ActivityPushNoticeManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, LinearLayout llTop, SettingItem messageDetail,
      SettingItem newAttentionNotice, SettingItem notificationBeLiked,
      SettingItem otherRedMeNotice, View pushNoticeBar, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    // The superclass must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.llTop = llTop;
    this.messageDetail = messageDetail;
    this.newAttentionNotice = newAttentionNotice;
    this.notificationBeLiked = notificationBeLiked;
    this.otherRedMeNotice = otherRedMeNotice;
    this.pushNoticeBar = pushNoticeBar;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated three-argument overload delegates here, so this is where inflation with a
    // parent actually happens.
    return ViewDataBinding.<ActivityPushNoticeManagerBinding>inflateInternal(inflater, R.layout.activity_push_notice_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false) with the default component: the new tree has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushNoticeManagerBinding>inflateInternal(inflater, R.layout.activity_push_notice_manager, null, false, component);
  }

  public static ActivityPushNoticeManagerBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushNoticeManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's bind returns a ViewDataBinding for this layout id; the cast narrows it to this
    // type.
    return (ActivityPushNoticeManagerBinding)bind(component, view, R.layout.activity_push_notice_manager);
  }
}
