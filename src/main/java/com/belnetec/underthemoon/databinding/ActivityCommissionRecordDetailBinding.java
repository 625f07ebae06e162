/*
 * Gives typed, final handles to each view with an id in the commission record detail layout, plus
 * static ways to get them. The inflate overloads inflate
 * R.layout.activity_commission_record_detail, with or without a parent. bind wraps a view tree
 * already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. The abstract class only
 * stores views: the subclass in ActivityCommissionRecordDetailBindingImpl finds them and passes
 * them to the protected constructor in field order, after which callers read the fields directly.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RTextView;

/**
 * Callers hold this abstract type, but every instance is built by ViewDataBinding, which creates
 * the concrete subclass for this layout id.
 */
public abstract class ActivityCommissionRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView arrivalTime;
    /**
     * A ConstraintLayout Barrier positions views against the outer edge of a group of others and
     * draws nothing itself.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView commissionBalance;
    @NonNull
    public final TextView contactCustomerService;
    /**
     * Typed as the ruffian library's RTextView rather than a plain TextView, so callers reach that
     * subtype's API without casting.
     */
    @NonNull
    public final RTextView currentState;
    @NonNull
    public final View exchangeTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView theStartingTime;
    @NonNull
    public final TextView tvArrivalTime;
    @NonNull
    public final TextView tvAway;
    @NonNull
    public final TextView tvCommissionBalance;
    @NonNull
    public final TextView tvCurrentState;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvTheStartingTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final TextView tvWithdrawalAccount;
    @NonNull
    public final TextView withdrawalAccount;
    protected ActivityCommissionRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amount, TextView arrivalTime, Barrier barrier, TextView commissionBalance,
            TextView contactCustomerService, RTextView currentState, View exchangeTitle, ImageView ivBack, View line,
            LinearLayout llTop, TextView orderNumber, TextView theStartingTime, TextView tvArrivalTime,
            TextView tvAway, TextView tvCommissionBalance, TextView tvCurrentState, TextView tvOrderNumber,
            TextView tvTheStartingTime, TextView tvTitle, TextView tvType, TextView tvWithdraw,
            TextView tvWithdrawalAccount, TextView withdrawalAccount) {
        // _localFieldCount tells ViewDataBinding how many observable-object slots to keep for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.arrivalTime = arrivalTime;
        this.barrier = barrier;
        this.commissionBalance = commissionBalance;
        this.contactCustomerService = contactCustomerService;
        this.currentState = currentState;
        this.exchangeTitle = exchangeTitle;
        this.ivBack = ivBack;
        this.line = line;
        this.llTop = llTop;
        this.orderNumber = orderNumber;
        this.theStartingTime = theStartingTime;
        this.tvArrivalTime = tvArrivalTime;
        this.tvAway = tvAway;
        this.tvCommissionBalance = tvCommissionBalance;
        this.tvCurrentState = tvCurrentState;
        this.tvOrderNumber = tvOrderNumber;
        this.tvTheStartingTime = tvTheStartingTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawalAccount = tvWithdrawalAccount;
        this.withdrawalAccount = withdrawalAccount;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout params and may be null.
     */
    @NonNull
    public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_commission_record_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_commission_record_detail, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_commission_record_detail, because the
     * layout id below tells ViewDataBinding which binding class to build.
     */
    @NonNull
    public static ActivityCommissionRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommissionRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding.bind's base-type result to this class.
        return (ActivityCommissionRecordDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_commission_record_detail);
    }
}
