/*
 * Declares the typed view fields for one layout resource, plus the static inflate and bind methods
 * that resolve to it. The views include two matching sets prefixed left and right, each with an
 * image, a reupload button, an upload view and three CombinationButtons, along with a title bar
 * and several text views. Callers get instances from inflate or bind, and the concrete subclass
 * fills every field through the protected constructor. The fields are final, so each view
 * reference is fixed for the life of the binding.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public abstract class ActivityAcquaintanceComparisonBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Fields are in alphabetical order of name, and the constructor's parameters follow the same
     * order; the subclass's casts must match them position by position.
     */
    @NonNull
    public final com.belnetec.common.widget.CombinationButton cbLeftAge;
    @NonNull
    public final com.belnetec.common.widget.CombinationButton cbLeftFaceValue;
    @NonNull
    public final com.belnetec.common.widget.CombinationButton cbLeftGender;
    @NonNull
    public final com.belnetec.common.widget.CombinationButton cbRightAge;
    @NonNull
    public final com.belnetec.common.widget.CombinationButton cbRightFaceValue;
    @NonNull
    public final com.belnetec.common.widget.CombinationButton cbRightGender;
    @NonNull
    public final android.widget.ImageView ivVs;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView leftImage;
    @NonNull
    public final com.belnetec.common.widget.CombinationButton leftReupload;
    @NonNull
    public final com.belnetec.underthemoon.widget.UploadView leftUploadView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView rightImage;
    @NonNull
    public final com.belnetec.common.widget.CombinationButton rightReupload;
    @NonNull
    public final com.belnetec.underthemoon.widget.UploadView rightUploadView;
    @NonNull
    public final com.belnetec.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAi;
    @NonNull
    public final android.widget.TextView tvFace1Info;
    @NonNull
    public final android.widget.TextView tvFace2Info;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Stores each view as given, with no null check of its own.
     */
    protected ActivityAcquaintanceComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnetec.common.widget.CombinationButton cbLeftAge
        , com.belnetec.common.widget.CombinationButton cbLeftFaceValue
        , com.belnetec.common.widget.CombinationButton cbLeftGender
        , com.belnetec.common.widget.CombinationButton cbRightAge
        , com.belnetec.common.widget.CombinationButton cbRightFaceValue
        , com.belnetec.common.widget.CombinationButton cbRightGender
        , android.widget.ImageView ivVs
        , androidx.constraintlayout.utils.widget.ImageFilterView leftImage
        , com.belnetec.common.widget.CombinationButton leftReupload
        , com.belnetec.underthemoon.widget.UploadView leftUploadView
        , androidx.constraintlayout.utils.widget.ImageFilterView rightImage
        , com.belnetec.common.widget.CombinationButton rightReupload
        , com.belnetec.underthemoon.widget.UploadView rightUploadView
        , com.belnetec.common.widget.TitleBar titleBar
        , android.widget.TextView tvAi
        , android.widget.TextView tvFace1Info
        , android.widget.TextView tvFace2Info
        , android.widget.TextView tvTitle
    ) {
        // The count tells the base class how many observable fields it tracks; the subclass in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLeftAge = cbLeftAge;
        this.cbLeftFaceValue = cbLeftFaceValue;
        this.cbLeftGender = cbLeftGender;
        this.cbRightAge = cbRightAge;
        this.cbRightFaceValue = cbRightFaceValue;
        this.cbRightGender = cbRightGender;
        this.ivVs = ivVs;
        this.leftImage = leftImage;
        this.leftReupload = leftReupload;
        this.leftUploadView = leftUploadView;
        this.rightImage = rightImage;
        this.rightReupload = rightReupload;
        this.rightUploadView = rightUploadView;
        this.titleBar = titleBar;
        this.tvAi = tvAi;
        this.tvFace1Info = tvFace1Info;
        this.tvFace2Info = tvFace2Info;
        this.tvTitle = tvTitle;
    }
    /**
     * Uses the default component from DataBindingUtil. With attachToRoot true the view is added to
     * root; otherwise root only supplies layout parameters, and a null root means neither.
     */
    @NonNull
    public static ActivityAcquaintanceComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAcquaintanceComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding made for it; the
        // type argument fixes the return type.
        return androidx.databinding.ViewDataBinding.<ActivityAcquaintanceComparisonBinding>inflateInternal(inflater, R.layout.activity_acquaintance_comparison, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAcquaintanceComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAcquaintanceComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAcquaintanceComparisonBinding>inflateInternal(inflater, R.layout.activity_acquaintance_comparison, null, false, component);
    }
    /**
     * For a view already inflated from this layout, returns its binding, using the default
     * component.
     */
    public static ActivityAcquaintanceComparisonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAcquaintanceComparisonBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the layout ID; the cast narrows it
        // to this type.
        return (ActivityAcquaintanceComparisonBinding)bind(component, view, R.layout.activity_acquaintance_comparison);
    }
}
