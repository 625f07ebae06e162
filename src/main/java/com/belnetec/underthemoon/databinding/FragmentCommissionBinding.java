/*
 * Holds typed references to the 22 views of R.layout.fragment_commission. It offers static
 * factories that inflate the layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, and that twin does the work through ViewDataBinding. All view fields are final and set
 * once in the constructor, from views a subclass has already located in the layout.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCommissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrTime;

  @NonNull
  public final ImageView arrType;

  /**
   * A ConstraintLayout Barrier has no content of its own; its position follows the views it
   * references, so other views can be constrained against it.
   */
  @NonNull
  public final Barrier barrierAccumulated;

  @NonNull
  public final RTextView btExchange;

  @NonNull
  public final RTextView btWithdraw;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Changing the visibility of a ConstraintLayout Group applies it to each view the Group
   * references, so code can show or hide several views with one call.
   */
  @NonNull
  public final Group groupSelectTime;

  /**
   * Like groupSelectTime, this covers several views of the layout at once.
   */
  @NonNull
  public final Group groupSelectType;

  @NonNull
  public final ImageView ivCommissionUnderReview;

  @NonNull
  public final ImageView ivReceivableCommission;

  @NonNull
  public final TextView myReceivableCommission;

  @NonNull
  public final RecyclerView recycler;

  /**
   * SmartRefreshLayout is the pull-to-refresh container; listeners and completion calls go through
   * this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The rounded-corner container from the same widget library as the RTextView buttons.
   */
  @NonNull
  public final RConstraintLayout rlCommission;

  @NonNull
  public final TextView tvAccumulated;

  @NonNull
  public final TextView tvCommissionDetails;

  @NonNull
  public final TextView tvCommissionUnderReview;

  @NonNull
  public final TextView tvMyAccumulated;

  @NonNull
  public final TextView tvMyCommissionUnderReview;

  @NonNull
  public final RTextView tvReceivableCommission;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvType;

  /**
   * The 22 view parameters follow the field names in alphabetical order, from arrTime to tvType,
   * not their order in the layout. A subclass must therefore pass each view at the position of its
   * matching name. A view passed in the wrong slot of the same type would compile and then bind to
   * the wrong field. _localFieldCount counts the observable fields a subclass watches;
   * FragmentCommissionBindingImpl passes 0.
   */
  protected FragmentCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrTime, ImageView arrType, Barrier barrierAccumulated, RTextView btExchange,
      RTextView btWithdraw, ConstraintLayout clTop, Group groupSelectTime, Group groupSelectType,
      ImageView ivCommissionUnderReview, ImageView ivReceivableCommission,
      TextView myReceivableCommission, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      RConstraintLayout rlCommission, TextView tvAccumulated, TextView tvCommissionDetails,
      TextView tvCommissionUnderReview, TextView tvMyAccumulated,
      TextView tvMyCommissionUnderReview, RTextView tvReceivableCommission, TextView tvSelectTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrTime = arrTime;
    this.arrType = arrType;
    this.barrierAccumulated = barrierAccumulated;
    this.btExchange = btExchange;
    this.btWithdraw = btWithdraw;
    this.clTop = clTop;
    this.groupSelectTime = groupSelectTime;
    this.groupSelectType = groupSelectType;
    this.ivCommissionUnderReview = ivCommissionUnderReview;
    this.ivReceivableCommission = ivReceivableCommission;
    this.myReceivableCommission = myReceivableCommission;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlCommission = rlCommission;
    this.tvAccumulated = tvAccumulated;
    this.tvCommissionDetails = tvCommissionDetails;
    this.tvCommissionUnderReview = tvCommissionUnderReview;
    this.tvMyAccumulated = tvMyAccumulated;
    this.tvMyCommissionUnderReview = tvMyCommissionUnderReview;
    this.tvReceivableCommission = tvReceivableCommission;
    this.tvSelectTime = tvSelectTime;
    this.tvType = tvType;
  }

  /**
   * root provides layout params for the inflated root view; with attachToRoot true the view is
   * also added as a child of root.
   */
  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<FragmentCommissionBinding>inflateInternal(inflater, R.layout.fragment_commission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the XML root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentCommissionBinding>inflateInternal(inflater, R.layout.fragment_commission, null, false, component);
  }

  /**
   * Used when the view was already inflated from fragment_commission, to avoid inflating a second
   * copy.
   */
  public static FragmentCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds for view; the cast narrows it to
    // this type.
    return (FragmentCommissionBinding)bind(component, view, R.layout.fragment_commission);
  }
}
