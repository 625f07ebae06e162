/*
 * Exposes the seven id-bearing views of item_male_recommend as final fields. Among them are a
 * SmoothCheckBox from com.belnetec.common.widget and an ImageFilterView from ConstraintLayout. A
 * binding is created through the inflate overloads for a fresh tree or the bind overloads for one
 * that exists. The overloads lacking a component look up DataBindingUtil's default and delegate to
 * the others, which call into ViewDataBinding with the item_male_recommend layout id.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_male_recommend. Each view with an id is a final, non-null field.
 */
public abstract class ItemMaleRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageLocation;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickname;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The seven views
   * follow in the same order as the fields, and nothing checks them for null here.
   */
  protected ItemMaleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageLocation, SmoothCheckBox checkbox, ImageFilterView ivAvatar, ImageView ivNewcomer,
      ImageView ivRealPerson, ImageView ivVip, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLocation = ageLocation;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaleRecommendBinding>inflateInternal(inflater, R.layout.item_male_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent nothing is attached; component is passed on to ViewDataBinding for the new
   * binding.
   */
  @Deprecated
  @NonNull
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaleRecommendBinding>inflateInternal(inflater, R.layout.item_male_recommend, null, false, component);
  }

  /**
   * Same as bind(view, component) with DataBindingUtil's current default component, which is null
   * unless one has been set.
   */
  public static ItemMaleRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes ViewDataBinding.bind returns this layout's binding type for view.
   */
  @Deprecated
  public static ItemMaleRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaleRecommendBinding)bind(component, view, R.layout.item_male_recommend);
  }
}
