/*
 * Exposes the 23 views of the item_home_car_female layout as final fields and offers static ways
 * to inflate or bind that layout. A subclass maps the view tree and passes each view, already
 * cast, to the protected constructor, which stores it in its matching field. Each overload that
 * takes no component fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. Nothing in this class sets text, images or adapters, so callers fill the views
 * after they get the binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemHomeCarBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * btFocus and btPrivateChat share the CombinationButton type, so only the constructor's argument
   * order tells them apart.
   */
  @NonNull
  public final CombinationButton btFocus;

  @NonNull
  public final CombinationButton btPrivateChat;

  /**
   * The subclass fills this from slot 0, the root of the layout, so it is the view the binding
   * hands back as its root.
   */
  @NonNull
  public final RConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTag;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View fl;

  @NonNull
  public final ImageView homeRecommend;

  /**
   * imageRecycler and styleLabelRecycler come with no adapter or layout manager, and callers must
   * set both before any items show.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * An ImageFilterView is an ImageView that can also apply a color filter and rounded corners.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivDeviceType;

  /**
   * Typed as RTextView despite its iv prefix, so it takes text.
   */
  @NonNull
  public final RTextView ivDonotLookHim;

  @NonNull
  public final ImageView ivGoddessTag;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RView onlineState;

  @NonNull
  public final TextView similarityView;

  @NonNull
  public final RecyclerView styleLabelRecycler;

  @NonNull
  public final RTextView tvAge;

  @NonNull
  public final RTextView tvDistance;

  @NonNull
  public final RTextView tvLocationCity;

  @NonNull
  public final RTextView tvNickname;

  @NonNull
  public final RTextView tvNoPicTip;

  /**
   * Arguments are ordered by field name, and subclasses must pass views in exactly this order.
   * Swapping two of the same type, such as the two buttons or any two RTextViews, would compile
   * and bind the wrong view to a field.
   */
  protected ItemHomeCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CombinationButton btFocus, CombinationButton btPrivateChat,
      RConstraintLayout clRoot, ConstraintLayout clTag, View fl, ImageView homeRecommend,
      RecyclerView imageRecycler, ImageFilterView ivAvatar, ImageView ivDeviceType,
      RTextView ivDonotLookHim, ImageView ivGoddessTag, ImageView ivNewcomer, ImageView ivRealPerson,
      ImageView ivVip, RView onlineState, TextView similarityView, RecyclerView styleLabelRecycler,
      RTextView tvAge, RTextView tvDistance, RTextView tvLocationCity, RTextView tvNickname,
      RTextView tvNoPicTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btFocus = btFocus;
    this.btPrivateChat = btPrivateChat;
    this.clRoot = clRoot;
    this.clTag = clTag;
    this.fl = fl;
    this.homeRecommend = homeRecommend;
    this.imageRecycler = imageRecycler;
    this.ivAvatar = ivAvatar;
    this.ivDeviceType = ivDeviceType;
    this.ivDonotLookHim = ivDonotLookHim;
    this.ivGoddessTag = ivGoddessTag;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.onlineState = onlineState;
    this.similarityView = similarityView;
    this.styleLabelRecycler = styleLabelRecycler;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
    this.tvLocationCity = tvLocationCity;
    this.tvNickname = tvNickname;
    this.tvNoPicTip = tvNoPicTip;
  }

  @NonNull
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_car_female, not a layout named after the class. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemHomeCarBinding>inflateInternal(inflater, R.layout.item_home_car_female, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout parameters until it is added to one.
    return ViewDataBinding.<ItemHomeCarBinding>inflateInternal(inflater, R.layout.item_home_car_female, null, false, component);
  }

  public static ItemHomeCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_home_car_female instead of inflating a new one.
    return (ItemHomeCarBinding)bind(component, view, R.layout.item_home_car_female);
  }
}
