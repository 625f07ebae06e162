/*
 * Holds typed references to the views of the activity_about_us layout: five SettingItem rows, four
 * plain View fields named line1 to line4, two ImageViews, a TitleBar and a version TextView. The
 * static methods inflate the layout or bind a view tree that already exists. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and pass R.layout.activity_about_us to
 * ViewDataBinding. All thirteen fields are final and assigned once in the constructor.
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

import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * checkAppUpdate is a SettingItem, as are personalInfoList, privacyAgreement, thirdPartSdk and
   * userServicesAgreement, so row-specific calls go through that widget's type.
   */
  @NonNull
  public final SettingItem checkAppUpdate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivIcon;

  /**
   * line1 to line4 are typed only as View, so only base View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final SettingItem personalInfoList;

  @NonNull
  public final SettingItem privacyAgreement;

  @NonNull
  public final SettingItem thirdPartSdk;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final SettingItem userServicesAgreement;

  /**
   * The thirteen view parameters follow the alphabetical field order, which the subclass must
   * match. Several share a type, SettingItem and View, so a swapped argument would compile and
   * attach the wrong row.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem checkAppUpdate, ImageView image, ImageView ivIcon, View line1, View line2,
      View line3, View line4, SettingItem personalInfoList, SettingItem privacyAgreement,
      SettingItem thirdPartSdk, TitleBar titleBar, TextView tvAppVersion,
      SettingItem userServicesAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAppUpdate = checkAppUpdate;
    this.image = image;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.personalInfoList = personalInfoList;
    this.privacyAgreement = privacyAgreement;
    this.thirdPartSdk = thirdPartSdk;
    this.titleBar = titleBar;
    this.tvAppVersion = tvAppVersion;
    this.userServicesAgreement = userServicesAgreement;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters and the inflated tree
   * stays detached.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Passes no parent at all, so the root view carries no parent layout parameters.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Binds views inflated earlier from activity_about_us, found through that layout id, instead of
   * inflating again.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
