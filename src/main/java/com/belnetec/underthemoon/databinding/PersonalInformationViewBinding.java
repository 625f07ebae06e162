/*
 * Gives typed access to sixteen views of the personal_information_view layout. These are eight
 * ImageViews, an ImageFilterView, an EditText, two TextViews, an RTextView, an RConstraintLayout,
 * a ConstraintLayout and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.personal_information_view. Every bind overload
 * ends in the base bind with the same id. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass must resolve every
 * view and pass it to the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class PersonalInformationViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarPl;

  @NonNull
  public final ConstraintLayout clTag;

  /**
   * Unlike the other iv fields, this is an ImageFilterView rather than a plain ImageView.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivEditNickname;

  @NonNull
  public final ImageView ivGoddessTag;

  @NonNull
  public final ImageView ivLikeMe;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  /**
   * A styled RTextView, separate from the plain TextView tvState.
   */
  @NonNull
  public final RTextView pointState;

  @NonNull
  public final RConstraintLayout rlState;

  @NonNull
  public final TextView tvInfo;

  /**
   * Despite the tv prefix, this field is typed EditText, so code reading or setting it gets an
   * editable text view.
   */
  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final RecyclerView yanzhiRecycle;

  /**
   * Parameters follow alphabetical field order. Eight of them are plain ImageView, so a subclass
   * passing two of them in swapped positions would still compile but fill the wrong fields.
   */
  protected PersonalInformationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarPl, ConstraintLayout clTag, ImageFilterView ivAvatar,
      ImageView ivEditNickname, ImageView ivGoddessTag, ImageView ivLikeMe, ImageView ivMore,
      ImageView ivNewcomer, ImageView ivRealPerson, ImageView ivVip, RTextView pointState,
      RConstraintLayout rlState, TextView tvInfo, EditText tvNickname, TextView tvState,
      RecyclerView yanzhiRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPl = avatarPl;
    this.clTag = clTag;
    this.ivAvatar = ivAvatar;
    this.ivEditNickname = ivEditNickname;
    this.ivGoddessTag = ivGoddessTag;
    this.ivLikeMe = ivLikeMe;
    this.ivMore = ivMore;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.pointState = pointState;
    this.rlState = rlState;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvState = tvState;
    this.yanzhiRecycle = yanzhiRecycle;
  }

  @NonNull
  public static PersonalInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<PersonalInformationViewBinding>inflateInternal(inflater, R.layout.personal_information_view, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached until the caller adds it to
    // a container.
    return ViewDataBinding.<PersonalInformationViewBinding>inflateInternal(inflater, R.layout.personal_information_view, null, false, component);
  }

  public static PersonalInformationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalInformationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type the base class builds for an existing view tree.
    // The cast assumes it was inflated from this layout.
    return (PersonalInformationViewBinding)bind(component, view, R.layout.personal_information_view);
  }
}
