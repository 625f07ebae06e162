/*
 * Declares typed references to the 23 views of the picture-dynamic preview layout and the static
 * methods that create a binding for it. The inflate overloads build the binding from
 * R.layout.activity_picture_dynamic_preview through ViewDataBinding.inflateInternal. The bind
 * overloads build a binding around a view that already holds this layout. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes an Object component. The protected constructor just stores each view in its
 * final field, so the subclass that calls it decides which inflated view ends up where.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public abstract class ActivityPictureDynamicPreviewBinding extends ViewDataBinding {
    @NonNull
    public final com.belnetec.common.widget.CombinationButton btPrivateChat;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;
    /**
     * Typed as a FrameLayout, so callers get only FrameLayout methods on it.
     */
    @NonNull
    public final android.widget.FrameLayout ivBack;
    @NonNull
    public final com.belnetec.common.widget.CombinationButton ivFabulous;
    @NonNull
    public final android.widget.ImageView ivGender;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivNewcomer;
    @NonNull
    public final android.widget.ImageView ivRealPerson;
    @NonNull
    public final android.widget.ImageView ivVip;
    /**
     * Comes from the com.luck.picture.lib library and is filled from slot 1 of the mapping array.
     */
    @NonNull
    public final com.luck.picture.lib.magical.MagicalView magical;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlAgeInfo;
    /**
     * Filled from slot 0 of the mapping array, which holds the layout's root ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.ImageView showFullImage;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagRecycleView;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Declared as a plain View, so only View methods apply to it.
     */
    @NonNull
    public final android.view.View topTitle;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvSendTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Parameters arrive in field declaration order. Several share a type, such as the five
     * ImageViews, so swapping two of them still compiles but wires the wrong views.
     */
    protected ActivityPictureDynamicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnetec.common.widget.CombinationButton btPrivateChat
        , com.ruffian.library.widget.RConstraintLayout clBottom
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar
        , android.widget.FrameLayout ivBack
        , com.belnetec.common.widget.CombinationButton ivFabulous
        , android.widget.ImageView ivGender
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivNewcomer
        , android.widget.ImageView ivRealPerson
        , android.widget.ImageView ivVip
        , com.luck.picture.lib.magical.MagicalView magical
        , com.ruffian.library.widget.RConstraintLayout rlAgeInfo
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.ImageView showFullImage
        , android.widget.Space space
        , androidx.recyclerview.widget.RecyclerView tagRecycleView
        , android.widget.TextView title
        , android.view.View topTitle
        , android.widget.TextView tvAge
        , android.widget.TextView tvNickname
        , android.widget.TextView tvSendTime
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount is passed through so ViewDataBinding knows how many observed fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btPrivateChat = btPrivateChat;
        this.clBottom = clBottom;
        this.clTitle = clTitle;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivFabulous = ivFabulous;
        this.ivGender = ivGender;
        this.ivMore = ivMore;
        this.ivNewcomer = ivNewcomer;
        this.ivRealPerson = ivRealPerson;
        this.ivVip = ivVip;
        this.magical = magical;
        this.rlAgeInfo = rlAgeInfo;
        this.rootView = rootView;
        this.showFullImage = showFullImage;
        this.space = space;
        this.tagRecycleView = tagRecycleView;
        this.title = title;
        this.topTitle = topTitle;
        this.tvAge = tvAge;
        this.tvNickname = tvNickname;
        this.tvSendTime = tvSendTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPictureDynamicPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set through
        // DataBindingUtil.setDefaultComponent applies here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPictureDynamicPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, or whether root only
        // provides layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityPictureDynamicPreviewBinding>inflateInternal(inflater, R.layout.activity_picture_dynamic_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPictureDynamicPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPictureDynamicPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the inflated root gets no parent layout parameters and is
        // not attached.
        return androidx.databinding.ViewDataBinding.<ActivityPictureDynamicPreviewBinding>inflateInternal(inflater, R.layout.activity_picture_dynamic_preview, null, false, component);
    }
    @NonNull
    public static ActivityPictureDynamicPreviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPictureDynamicPreviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Goes through ViewDataBinding.bind with this layout's id, and the cast assumes the result
        // is for this layout.
        return (ActivityPictureDynamicPreviewBinding)bind(component, view, R.layout.activity_picture_dynamic_preview);
    }
}
