/*
 * Holds typed references to the views with ids in the fragment_certified_complete_information
 * layout, so screen code reaches them through fields instead of looking each one up by id. The
 * inflate methods build a new view tree from that layout, and the bind methods wrap a tree that is
 * already inflated. Both paths go through the data binding library, which creates the concrete
 * subclass and passes each view into the protected constructor. The layout declares no variables,
 * so the binding carries views only, and every field is final once construction ends.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers depend only on this abstract type; the instance that inflate or bind returns is a
 * subclass that supplies the views.
 */
public abstract class FragmentCertifiedCompleteInformationBinding extends ViewDataBinding {
  /**
   * Each field's type must match the view class the layout declares for that id, because the
   * subclass casts every mapped view to these types before passing it in; a mismatch fails with
   * ClassCastException during construction.
   */
  public final RTextView age;

  public final ImageView arr1;

  public final RTextView arr3;

  public final RTextView arr4;

  public final RTextView arr5;

  public final ImageView arr6;

  public final ImageView arrSign;

  public final RTextView btLastStep;

  public final RTextView btSign;

  public final TextView gender;

  public final RTextView heightWeight;

  public final RTextView nickname;

  public final RTextView profession;

  public final RecyclerView recycler;

  public final SmartRefreshLayout refreshLayout;

  public final RTextView residentCity;

  public final RConstraintLayout rlAboutMe;

  public final RConstraintLayout rlMyInfo;

  public final RConstraintLayout rlMyTag;

  public final RTextView tag;

  public final TitleBar titleBar;

  public final RTextView tvAboutMe;

  public final TextView tvAge;

  public final TextView tvEdit;

  public final TextView tvEditTag;

  public final TextView tvGender;

  public final TextView tvHeightWeight;

  public final TextView tvMyTag;

  public final TextView tvNickname;

  public final TextView tvProfession;

  public final TextView tvResidentCity;

  public final TextView tvSelfInfo;

  public final TextView tvSign;

  /**
   * The subclass passes the views positionally, so a reordered, added or removed parameter needs
   * the same change in its super call. _localFieldCount is the number of observable fields the
   * base class should track, and the subclass passes 0.
   */
  protected FragmentCertifiedCompleteInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView age, ImageView arr1, RTextView arr3, RTextView arr4,
      RTextView arr5, ImageView arr6, ImageView arrSign, RTextView btLastStep, RTextView btSign,
      TextView gender, RTextView heightWeight, RTextView nickname, RTextView profession,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, RTextView residentCity,
      RConstraintLayout rlAboutMe, RConstraintLayout rlMyInfo, RConstraintLayout rlMyTag,
      RTextView tag, TitleBar titleBar, RTextView tvAboutMe, TextView tvAge, TextView tvEdit,
      TextView tvEditTag, TextView tvGender, TextView tvHeightWeight, TextView tvMyTag,
      TextView tvNickname, TextView tvProfession, TextView tvResidentCity, TextView tvSelfInfo,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.arr1 = arr1;
    this.arr3 = arr3;
    this.arr4 = arr4;
    this.arr5 = arr5;
    this.arr6 = arr6;
    this.arrSign = arrSign;
    this.btLastStep = btLastStep;
    this.btSign = btSign;
    this.gender = gender;
    this.heightWeight = heightWeight;
    this.nickname = nickname;
    this.profession = profession;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.residentCity = residentCity;
    this.rlAboutMe = rlAboutMe;
    this.rlMyInfo = rlMyInfo;
    this.rlMyTag = rlMyTag;
    this.tag = tag;
    this.titleBar = titleBar;
    this.tvAboutMe = tvAboutMe;
    this.tvAge = tvAge;
    this.tvEdit = tvEdit;
    this.tvEditTag = tvEditTag;
    this.tvGender = tvGender;
    this.tvHeightWeight = tvHeightWeight;
    this.tvMyTag = tvMyTag;
    this.tvNickname = tvNickname;
    this.tvProfession = tvProfession;
    this.tvResidentCity = tvResidentCity;
    this.tvSelfInfo = tvSelfInfo;
    this.tvSign = tvSign;
  }

  /**
   * Uses the app-wide default binding component, which stays null unless one has been installed
   * through DataBindingUtil.setDefaultComponent.
   */
  public static FragmentCertifiedCompleteInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertifiedCompleteInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's top view and the caller must add the tree to a parent itself.
    return ViewDataBinding.<FragmentCertifiedCompleteInformationBinding>inflateInternal(inflater, R.layout.fragment_certified_complete_information, root, attachToRoot, component);
  }

  public static FragmentCertifiedCompleteInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertifiedCompleteInformationBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false returns a detached tree whose top view has no parent layout
    // parameters applied yet.
    return ViewDataBinding.<FragmentCertifiedCompleteInformationBinding>inflateInternal(inflater, R.layout.fragment_certified_complete_information, null, false, component);
  }

  /**
   * The view passed in must be the top view of an already inflated
   * fragment_certified_complete_information tree.
   */
  public static FragmentCertifiedCompleteInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertifiedCompleteInformationBinding bind(View view, Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (FragmentCertifiedCompleteInformationBinding)bind(component, view, R.layout.fragment_certified_complete_information);
  }
}
