/*
 * Holds typed references to the views of fragment_personal_information_detail and offers the same
 * family of inflate and bind factories, each resolving to
 * R.layout.fragment_personal_information_detail. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. FragmentPersonalInformationDetailBindingImpl fills
 * every field through the protected constructor from its 37-slot array, and keeps the scroll-view
 * root there rather than here. No nested bindings or variables are involved.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class FragmentPersonalInformationDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView age;

    /**
     * One of three RRadioButton fields, together with generalImpression and goodImpression, filled
     * from slots 30 to 32.
     */
    @NonNull
    public final RRadioButton badImpression;

    /**
     * A ConstraintLayout Barrier draws nothing; it sits at the outer edge of the views it
     * references, so views constrained to it move as those views change size.
     */
    @NonNull
    public final Barrier barrierInfoLeft;

    @NonNull
    public final Barrier barrierInfoRight;

    @NonNull
    public final RTextView btWantRate;

    /**
     * Filled from slot 1 in the subclass; the layout root in slot 0 is a NestedScrollView that has
     * no field in this class.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final TextView gender;

    @NonNull
    public final RRadioButton generalImpression;

    @NonNull
    public final RRadioButton goodImpression;

    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the Group
     * references, so one call can show or hide several views at once.
     */
    @NonNull
    public final Group groupSign;

    /**
     * A Guideline is an invisible anchor at a fixed offset or percentage inside its
     * ConstraintLayout, and views are positioned against it.
     */
    @NonNull
    public final Guideline guidelineInfo;

    @NonNull
    public final TextView height;

    @NonNull
    public final RView infoLine;

    @NonNull
    public final ImageView ivSignTag;

    /**
     * As a RecyclerView, its rows come from whatever adapter and layout manager the caller sets;
     * this binding sets neither.
     */
    @NonNull
    public final RecyclerView myTagRecycler;

    @NonNull
    public final TextView permanentCity;

    @NonNull
    public final TextView profession;

    @NonNull
    public final RView reflectionLine;

    @NonNull
    public final RView reportLineLeft;

    @NonNull
    public final RView reportLineRight;

    @NonNull
    public final RConstraintLayout rlPersonalInformation;

    @NonNull
    public final RConstraintLayout rlReflection;

    @NonNull
    public final RConstraintLayout rlSign;

    @NonNull
    public final RTextView tvAge;

    @NonNull
    public final RTextView tvGender;

    @NonNull
    public final RTextView tvHeight;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final RTextView tvMyTag;

    @NonNull
    public final RTextView tvPermanent;

    @NonNull
    public final RTextView tvProfession;

    @NonNull
    public final TextView tvReflection;

    @NonNull
    public final TextView tvReportUser;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final RTextView tvWeight;

    @NonNull
    public final TextView weight;

    /**
     * The subclass passes 0 for _localFieldCount because this layout has no observable fields.
     * Argument order must match the casts made there.
     */
    protected FragmentPersonalInformationDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView age, RRadioButton badImpression, Barrier barrierInfoLeft,
        Barrier barrierInfoRight, RTextView btWantRate, ConstraintLayout clRoot,
        FrameLayout flEmpty, TextView gender, RRadioButton generalImpression,
        RRadioButton goodImpression, Group groupSign, Guideline guidelineInfo, TextView height,
        RView infoLine, ImageView ivSignTag, RecyclerView myTagRecycler, TextView permanentCity,
        TextView profession, RView reflectionLine, RView reportLineLeft, RView reportLineRight,
        RConstraintLayout rlPersonalInformation, RConstraintLayout rlReflection,
        RConstraintLayout rlSign, RTextView tvAge, RTextView tvGender, RTextView tvHeight,
        TextView tvInfo, RTextView tvMyTag, RTextView tvPermanent, RTextView tvProfession,
        TextView tvReflection, TextView tvReportUser, TextView tvSign, RTextView tvWeight,
        TextView weight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.badImpression = badImpression;
        this.barrierInfoLeft = barrierInfoLeft;
        this.barrierInfoRight = barrierInfoRight;
        this.btWantRate = btWantRate;
        this.clRoot = clRoot;
        this.flEmpty = flEmpty;
        this.gender = gender;
        this.generalImpression = generalImpression;
        this.goodImpression = goodImpression;
        this.groupSign = groupSign;
        this.guidelineInfo = guidelineInfo;
        this.height = height;
        this.infoLine = infoLine;
        this.ivSignTag = ivSignTag;
        this.myTagRecycler = myTagRecycler;
        this.permanentCity = permanentCity;
        this.profession = profession;
        this.reflectionLine = reflectionLine;
        this.reportLineLeft = reportLineLeft;
        this.reportLineRight = reportLineRight;
        this.rlPersonalInformation = rlPersonalInformation;
        this.rlReflection = rlReflection;
        this.rlSign = rlSign;
        this.tvAge = tvAge;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvInfo = tvInfo;
        this.tvMyTag = tvMyTag;
        this.tvPermanent = tvPermanent;
        this.tvProfession = tvProfession;
        this.tvReflection = tvReflection;
        this.tvReportUser = tvReportUser;
        this.tvSign = tvSign;
        this.tvWeight = tvWeight;
        this.weight = weight;
    }

    /**
     * Root supplies layout parameters; with attachToRoot true, the inflated tree also becomes
     * root's child.
     */
    @NonNull
    public static FragmentPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPersonalInformationDetailBinding>inflateInternal(inflater, R.layout.fragment_personal_information_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the root view gets no layout parameters from its XML and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPersonalInformationDetailBinding>inflateInternal(inflater, R.layout.fragment_personal_information_detail, null, false, bindingComponent);
    }

    /**
     * Expects the root of a view tree inflated from fragment_personal_information_detail, since
     * the lookup is keyed on that layout id.
     */
    public static FragmentPersonalInformationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalInformationDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast narrows the general ViewDataBinding returned by the base bind.
        return (FragmentPersonalInformationDetailBinding)bind(bindingComponent, view, R.layout.fragment_personal_information_detail);
    }
}
