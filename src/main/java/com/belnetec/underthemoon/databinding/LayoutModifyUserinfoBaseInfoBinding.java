/*
 * Gives typed access to the seventeen views with ids in layout_modify_userinfo_base_info: twelve
 * TextViews and five RTextViews. The protected constructor receives the views already cast and
 * stores each once in a final field. The static inflate overloads hand this layout's id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view inflated elsewhere.
 * DataBindingUtil.getDefaultComponent() stands in whenever no component is given.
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
import com.ruffian.library.widget.RTextView;

/**
 * Binding for R.layout.layout_modify_userinfo_base_info. Each view with an id is a final, non-null field.
 */
public abstract class LayoutModifyUserinfoBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView blankHeight;

  @NonNull
  public final TextView blankProfession;

  @NonNull
  public final TextView blankResidentCity;

  @NonNull
  public final TextView blankWeight;

  @NonNull
  public final TextView gender;

  /**
   * nickname is an RTextView while tvNickname below is a plain TextView, so the two fields cannot
   * be swapped; the same holds for residentCity and tvResidentCity.
   */
  @NonNull
  public final RTextView nickname;

  /**
   * Unlike the nickname pair, here profession is the plain TextView and tvProfession the
   * RTextView.
   */
  @NonNull
  public final TextView profession;

  @NonNull
  public final RTextView residentCity;

  @NonNull
  public final TextView tvAge;

  /**
   * tvHeight and tvWeight are RTextViews, whereas tvUserHeight and tvUserWeight are TextViews.
   */
  @NonNull
  public final RTextView tvHeight;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RTextView tvProfession;

  @NonNull
  public final TextView tvResidentCity;

  @NonNull
  public final TextView tvUserHeight;

  @NonNull
  public final TextView tvUserWeight;

  @NonNull
  public final RTextView tvWeight;

  /**
   * The seventeen view parameters follow alphabetical order of field name; a subclass must match
   * it argument by argument, and same-typed neighbours such as the four blank fields would be
   * misassigned without any cast error.
   */
  protected LayoutModifyUserinfoBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView age, TextView blankHeight, TextView blankProfession,
      TextView blankResidentCity, TextView blankWeight, TextView gender, RTextView nickname,
      TextView profession, RTextView residentCity, TextView tvAge, RTextView tvHeight,
      TextView tvNickname, RTextView tvProfession, TextView tvResidentCity, TextView tvUserHeight,
      TextView tvUserWeight, RTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.blankHeight = blankHeight;
    this.blankProfession = blankProfession;
    this.blankResidentCity = blankResidentCity;
    this.blankWeight = blankWeight;
    this.gender = gender;
    this.nickname = nickname;
    this.profession = profession;
    this.residentCity = residentCity;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvNickname = tvNickname;
    this.tvProfession = tvProfession;
    this.tvResidentCity = tvResidentCity;
    this.tvUserHeight = tvUserHeight;
    this.tvUserWeight = tvUserWeight;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the layout params of the given parent; attachToRoot controls whether the root is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Still the path the three-argument overload uses despite the deprecation.
    return ViewDataBinding.<LayoutModifyUserinfoBaseInfoBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutModifyUserinfoBaseInfoBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_base_info, null, false, component);
  }

  public static LayoutModifyUserinfoBaseInfoBinding bind(@NonNull View view) {
    // Expects the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModifyUserinfoBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the result to this type.
    return (LayoutModifyUserinfoBaseInfoBinding)bind(component, view, R.layout.layout_modify_userinfo_base_info);
  }
}
