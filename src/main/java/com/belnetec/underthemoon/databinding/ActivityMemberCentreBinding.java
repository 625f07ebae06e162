/*
 * Abstract binding type for the member centre layout. Twenty final fields give direct access to
 * that layout's views, among them a nested binding for an included payment view, two
 * RecyclerViews, a SmartRefreshLayout and a TitleBar. The protected constructor only stores the
 * references that its subclass casts from the mapped view array. Every inflate overload ends in
 * inflateInternal with R.layout.activity_member_centre, and both bind overloads use that same id.
 * The overloads that take no component supply DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMemberCentreBinding extends ViewDataBinding {

    @NonNull
    public final CombinationButton btSubmit;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ImageFilterView ivHead;

    @NonNull
    public final ImageView ivRenewalDiscount;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ImageView ivVipPrivilegeLine;

    /**
     * Unlike the other fields, this holds the binding object of an included layout, not a View;
     * its views are reached through its own fields and its root through getRoot().
     */
    @NonNull
    public final PayWechatAnAlipayViewBinding payButton;

    /**
     * One of two RecyclerView fields; renewalDiscountRecycler is the other, and each needs its own
     * adapter and layout manager.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView renewalDiscountRecycler;

    @NonNull
    public final RConstraintLayout rlRenewalDiscount;

    @NonNull
    public final Space space;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final TextView tvAllVipPrivileges;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvRenewalDiscountForLimitedTime;

    @NonNull
    public final TextView tvRenewalDiscountLimited;

    @NonNull
    public final TextView tvVipMember;

    @NonNull
    public final RTextView tvVipState;

    /**
     * Many parameters share a type: five ImageViews, four TextViews and two RecyclerViews.
     * Swapping two arguments of the same type still compiles but binds the wrong views, so the
     * subclass's super call must keep this exact order.
     */
    protected ActivityMemberCentreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CombinationButton btSubmit
        , ImageView ivCard
        , ImageFilterView ivHead
        , ImageView ivRenewalDiscount
        , ImageView ivVip
        , ImageView ivVipPrivilegeLine
        , PayWechatAnAlipayViewBinding payButton
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
        , RecyclerView renewalDiscountRecycler
        , RConstraintLayout rlRenewalDiscount
        , Space space
        , TitleBar titleBar
        , ImageView topBg
        , TextView tvAllVipPrivileges
        , TextView tvDescription
        , TextView tvRenewalDiscountForLimitedTime
        , TextView tvRenewalDiscountLimited
        , TextView tvVipMember
        , RTextView tvVipState
    ) {
        // _localFieldCount comes from the subclass, which reserves a slot for the included
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.ivCard = ivCard;
        this.ivHead = ivHead;
        this.ivRenewalDiscount = ivRenewalDiscount;
        this.ivVip = ivVip;
        this.ivVipPrivilegeLine = ivVipPrivilegeLine;
        this.payButton = payButton;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.renewalDiscountRecycler = renewalDiscountRecycler;
        this.rlRenewalDiscount = rlRenewalDiscount;
        this.space = space;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.tvAllVipPrivileges = tvAllVipPrivileges;
        this.tvDescription = tvDescription;
        this.tvRenewalDiscountForLimitedTime = tvRenewalDiscountForLimitedTime;
        this.tvRenewalDiscountLimited = tvRenewalDiscountLimited;
        this.tvVipMember = tvVipMember;
        this.tvVipState = tvVipState;
    }

    @NonNull
    public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so there is one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // Inflates activity_member_centre with root as its parent; the new tree is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivityMemberCentreBinding>inflateInternal(inflater, R.layout.activity_member_centre, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree stays detached, so the caller must
        // attach getRoot(), for example through setContentView.
        return ViewDataBinding.<ActivityMemberCentreBinding>inflateInternal(inflater, R.layout.activity_member_centre, null, false, component);
    }

    public static ActivityMemberCentreBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated; view must be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberCentreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (ActivityMemberCentreBinding)bind(component, view, R.layout.activity_member_centre);
    }
}
