/*
 * Gives typed access to five views of the personal_other_info layout: an ImageView, a plain View,
 * a RecyclerView and two TextViews. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.personal_other_info. Bind overloads reach the base bind with the same id. Those without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so a
 * subclass must resolve the views and supply them through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

public abstract class PersonalOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTvPersonalInformation;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line2;

  /**
   * The binding only holds the reference; it sets no adapter or layout manager, so callers must
   * set those before items appear.
   */
  @NonNull
  public final RecyclerView personalityLabelRecycler;

  @NonNull
  public final TextView tvPersonalInformation;

  @NonNull
  public final TextView tvThisInfo;

  /**
   * Parameters follow alphabetical field order. The two TextView arguments share a type, so
   * passing them in swapped positions would compile but fill the wrong fields.
   */
  protected PersonalOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTvPersonalInformation, View line2, RecyclerView personalityLabelRecycler,
      TextView tvPersonalInformation, TextView tvThisInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTvPersonalInformation = ivTvPersonalInformation;
    this.line2 = line2;
    this.personalityLabelRecycler = personalityLabelRecycler;
    this.tvPersonalInformation = tvPersonalInformation;
    this.tvThisInfo = tvThisInfo;
  }

  @NonNull
  public static PersonalOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<PersonalOtherInfoBinding>inflateInternal(inflater, R.layout.personal_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<PersonalOtherInfoBinding>inflateInternal(inflater, R.layout.personal_other_info, null, false, component);
  }

  public static PersonalOtherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalOtherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for an already inflated view. The cast assumes that
    // view came from personal_other_info.
    return (PersonalOtherInfoBinding)bind(component, view, R.layout.personal_other_info);
  }
}
