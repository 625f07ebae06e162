/*
 * Abstract binding type for activity_nearby_resource that exposes thirteen views as typed final
 * fields, among them two recycler views, a SmartRefreshLayout, several RTextView and TextView
 * labels and the ConstraintLayout containers. A subclass finds the views and passes them to the
 * protected constructor. Callers obtain an instance through the static inflate and bind overloads.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * versions that take one, which call ViewDataBinding.inflateInternal or the base-class bind with
 * R.layout.activity_nearby_resource.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.AutoPollRecyclerView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_nearby_resource. Each view with an id is a final, non-null field.
 */
public abstract class ActivityNearbyResourceBinding extends ViewDataBinding {
  /**
   * Typed as an RConstraintLayout container, not as a Button.
   */
  @NonNull
  public final RConstraintLayout btJoinMember;

  @NonNull
  public final ConstraintLayout clVipPrivilege;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RTextView openMembershipPrice;

  @NonNull
  public final RTextView problemsAfterPayment;

  /**
   * Declared as AutoPollRecyclerView, not a plain RecyclerView, so the layout must use that class
   * for this id or the subclass cast fails.
   */
  @NonNull
  public final AutoPollRecyclerView recycler;

  /**
   * A second, ordinary RecyclerView, separate from recycler.
   */
  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlBottom;

  /**
   * Typed as RTextView.
   */
  @NonNull
  public final RTextView t1;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvReasonForPayment;

  @NonNull
  public final RTextView tvVipPrivilege;

  /**
   * Parameters follow the fields' alphabetical order, from btJoinMember to tvVipPrivilege. A
   * subclass passing them out of order would put a view in the wrong field or fail a type check at
   * compile time only when the types differ, for example if two RTextView arguments were swapped.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityNearbyResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RConstraintLayout btJoinMember, ConstraintLayout clVipPrivilege,
      ImageView ivVip, RTextView openMembershipPrice, RTextView problemsAfterPayment,
      AutoPollRecyclerView recycler, RecyclerView recyclerPrice, SmartRefreshLayout refreshLayout,
      ConstraintLayout rlBottom, RTextView t1, TextView tvMatchNum, TextView tvReasonForPayment,
      RTextView tvVipPrivilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJoinMember = btJoinMember;
    this.clVipPrivilege = clVipPrivilege;
    this.ivVip = ivVip;
    this.openMembershipPrice = openMembershipPrice;
    this.problemsAfterPayment = problemsAfterPayment;
    this.recycler = recycler;
    this.recyclerPrice = recyclerPrice;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.t1 = t1;
    this.tvMatchNum = tvMatchNum;
    this.tvReasonForPayment = tvReasonForPayment;
    this.tvVipPrivilege = tvVipPrivilege;
  }

  @NonNull
  public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityNearbyResourceBinding>inflateInternal(inflater, R.layout.activity_nearby_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityNearbyResourceBinding>inflateInternal(inflater, R.layout.activity_nearby_resource, null, false, component);
  }

  public static ActivityNearbyResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbyResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout id to this type.
    return (ActivityNearbyResourceBinding)bind(component, view, R.layout.activity_nearby_resource);
  }
}
