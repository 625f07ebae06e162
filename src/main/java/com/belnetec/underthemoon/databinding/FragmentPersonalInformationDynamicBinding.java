/*
 * Holds the two views of fragment_personal_information_dynamic, a RecyclerView and a
 * SmartRefreshLayout, and offers inflate and bind factories for that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which
 * call ViewDataBinding.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPersonalInformationDynamicBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Both views are stored once in final fields; _localFieldCount tells the base class how many
     * observable fields a subclass will track.
     */
    protected FragmentPersonalInformationDynamicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentPersonalInformationDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalInformationDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPersonalInformationDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_information_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonalInformationDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the tree is built detached and its root gets no layout
     * parameters from a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentPersonalInformationDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPersonalInformationDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_information_dynamic, null, false, bindingComponent);
    }

    /**
     * The view must come from fragment_personal_information_dynamic, whose layout id keys the
     * lookup.
     */
    public static FragmentPersonalInformationDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalInformationDynamicBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the general ViewDataBinding returned by the base bind to this type.
        return (FragmentPersonalInformationDynamicBinding)bind(bindingComponent, view, R.layout.fragment_personal_information_dynamic);
    }
}
