/*
 * Holds typed references to the views of the fragment_personal_information layout and provides
 * static entry points that either inflate that layout or attach to a view tree that is already
 * inflated. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin calls into
 * ViewDataBinding with R.layout.fragment_personal_information. The views arrive through the
 * protected constructor, which FragmentPersonalInformationBindingImpl calls with entries from its
 * mapped bindings array, and they are stored in final fields that cannot change afterwards.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.lihang.ShadowLayout;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {

    @NonNull
    public final RTextView btEditInformation;

    @NonNull
    public final CombinationButton btFocus;

    @NonNull
    public final CombinationButton btPrivateChat;

    @NonNull
    public final RTextView btViewError;

    @NonNull
    public final ConstraintLayout clLoadingView;

    @NonNull
    public final RConstraintLayout clRisk;

    /**
     * Despite its prefix this is a SmartRefreshLayout, the same type as refreshLayout. The
     * subclass fills it from slot 10 and refreshLayout from slot 3, so they are two distinct
     * views.
     */
    @NonNull
    public final SmartRefreshLayout clTransition;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final RView loadingSpace;

    /**
     * In the subclass this field receives slot 0 of the bindings array, the layout's root view, so
     * it is the outermost container rather than a child.
     */
    @NonNull
    public final ShadowLayout reUpload;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout rlOther;

    @NonNull
    public final ImageView stateImage;

    /**
     * Filled from slot 1, the view that the subclass marks as holding the include of
     * item_personal_info_wechat.
     */
    @NonNull
    public final StickyHeadContainer stickyContainer;

    @NonNull
    public final TextView tvRisk;

    /**
     * This is a nested binding for the included item_personal_info_wechat layout, not a plain
     * view. Its views are reached through its own fields, and the subclass forwards invalidation,
     * pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final ItemPersonalInfoWechatBinding wechatHeaderView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 1, for wechatHeaderView.
     */
    protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RTextView btEditInformation, CombinationButton btFocus, CombinationButton btPrivateChat,
        RTextView btViewError, ConstraintLayout clLoadingView, RConstraintLayout clRisk,
        SmartRefreshLayout clTransition, ImageView ivCloseDialog, ProgressBar loadingProgress,
        RView loadingSpace, ShadowLayout reUpload, RecyclerView recycler,
        SmartRefreshLayout refreshLayout, ConstraintLayout rlOther, ImageView stateImage,
        StickyHeadContainer stickyContainer, TextView tvRisk,
        ItemPersonalInfoWechatBinding wechatHeaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btEditInformation = btEditInformation;
        this.btFocus = btFocus;
        this.btPrivateChat = btPrivateChat;
        this.btViewError = btViewError;
        this.clLoadingView = clLoadingView;
        this.clRisk = clRisk;
        this.clTransition = clTransition;
        this.ivCloseDialog = ivCloseDialog;
        this.loadingProgress = loadingProgress;
        this.loadingSpace = loadingSpace;
        this.reUpload = reUpload;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.rlOther = rlOther;
        this.stateImage = stateImage;
        this.stickyContainer = stickyContainer;
        this.tvRisk = tvRisk;
        this.wechatHeaderView = wechatHeaderView;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no layout parameters are produced for the root view from its XML
     * layout attributes.
     */
    @NonNull
    public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from fragment_personal_information, because the base bind
     * looks the binding up by that layout id.
     */
    public static FragmentPersonalInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalInformationBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast narrows the general ViewDataBinding returned by the base bind.
        return (FragmentPersonalInformationBinding)bind(bindingComponent, view, R.layout.fragment_personal_information);
    }
}
