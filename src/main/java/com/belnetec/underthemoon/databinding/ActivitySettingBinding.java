/*
 * Declares the twenty-eight public view fields of the settings layout, R.layout.activity_setting,
 * and the static factories that produce a binding for it. The fields are assigned only in the
 * protected constructor, which receives them, already found and in field-name order, from a
 * concrete subclass. Callers then read the fields directly instead of looking views up. Each
 * inflate and bind overload reaches the ViewDataBinding runtime with this layout id; those without
 * a component argument use DataBindingUtil's default component.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Fifteen fields share the SettingItem type, so the compiler cannot detect one of them passed in
   * another's constructor position.
   */
  @NonNull
  public final SettingItem aboutApp;

  @NonNull
  public final SettingItem aboutUs;

  @NonNull
  public final SettingItem accountAndSecurity;

  @NonNull
  public final SettingItem bindMobile;

  @NonNull
  public final SettingItem bindWechat;

  /**
   * btLogout is an RTextView, so TextView methods work on it directly.
   */
  @NonNull
  public final RTextView btLogout;

  @NonNull
  public final SettingItem cacheManagement;

  @NonNull
  public final RConstraintLayout clAboutApp;

  @NonNull
  public final RConstraintLayout clAccountAndSecurity;

  @NonNull
  public final RConstraintLayout clCacheManagement;

  /**
   * Four of the five cl fields are RConstraintLayout; this one is a plain ConstraintLayout, so
   * RConstraintLayout methods are not available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout clNotVisibleNearby;

  @NonNull
  public final RConstraintLayout clPrivacyManagement;

  @NonNull
  public final SettingItem clearCache;

  @NonNull
  public final SettingItem commentsAndFeedback;

  @NonNull
  public final SettingItem concealWeChatID;

  /**
   * distance and selectInvisibleArea are plain TextView fields, next to the seek bar in name order
   * only, not necessarily in the layout.
   */
  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the library's IndicatorSeekBar rather than Android's SeekBar, so its own listener and
   * progress methods are the ones to use.
   */
  @NonNull
  public final IndicatorSeekBar invisibleRangeSeekBar;

  @NonNull
  public final SettingItem moreSetting;

  @NonNull
  public final SettingItem notVisibleNearby;

  @NonNull
  public final SettingItem privacyManagement;

  @NonNull
  public final SettingItem realPersonAuthentication;

  /**
   * Both the SmartRefreshLayout and the NestedScrollView are exposed, so callers can control
   * refreshing and scrolling directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectInvisibleArea;

  @NonNull
  public final SettingItem stealth;

  /**
   * A project TitleBar widget, stored like the other fields and never null by annotation.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingItem unlockNow;

  /**
   * Views arrive in case-sensitive field-name order. For example, clPrivacyManagement comes before
   * clearCache because upper-case P sorts before lower-case e. A subclass must follow exactly this
   * order for all 28 views. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem aboutApp, SettingItem aboutUs, SettingItem accountAndSecurity,
      SettingItem bindMobile, SettingItem bindWechat, RTextView btLogout,
      SettingItem cacheManagement, RConstraintLayout clAboutApp,
      RConstraintLayout clAccountAndSecurity, RConstraintLayout clCacheManagement,
      ConstraintLayout clNotVisibleNearby, RConstraintLayout clPrivacyManagement,
      SettingItem clearCache, SettingItem commentsAndFeedback, SettingItem concealWeChatID,
      TextView distance, ImageView image, IndicatorSeekBar invisibleRangeSeekBar,
      SettingItem moreSetting, SettingItem notVisibleNearby, SettingItem privacyManagement,
      SettingItem realPersonAuthentication, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, TextView selectInvisibleArea, SettingItem stealth,
      TitleBar titleBar, SettingItem unlockNow) {
    // ViewDataBinding must be set up before any field is assigned; each assignment then copies one
    // parameter to the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.aboutUs = aboutUs;
    this.accountAndSecurity = accountAndSecurity;
    this.bindMobile = bindMobile;
    this.bindWechat = bindWechat;
    this.btLogout = btLogout;
    this.cacheManagement = cacheManagement;
    this.clAboutApp = clAboutApp;
    this.clAccountAndSecurity = clAccountAndSecurity;
    this.clCacheManagement = clCacheManagement;
    this.clNotVisibleNearby = clNotVisibleNearby;
    this.clPrivacyManagement = clPrivacyManagement;
    this.clearCache = clearCache;
    this.commentsAndFeedback = commentsAndFeedback;
    this.concealWeChatID = concealWeChatID;
    this.distance = distance;
    this.image = image;
    this.invisibleRangeSeekBar = invisibleRangeSeekBar;
    this.moreSetting = moreSetting;
    this.notVisibleNearby = notVisibleNearby;
    this.privacyManagement = privacyManagement;
    this.realPersonAuthentication = realPersonAuthentication;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.selectInvisibleArea = selectInvisibleArea;
    this.stealth = stealth;
    this.titleBar = titleBar;
    this.unlockNow = unlockNow;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component; the parent
    // rules of LayoutInflater apply to root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation with a parent for this layout ends here, so the layout id is given in one
    // place for this path.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The new tree gets no parent, so the caller attaches it, for example by setContentView with
    // the binding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Returns a binding for views that already exist instead of inflating them again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's ViewDataBinding result to this type for the activity_setting layout
    // id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
