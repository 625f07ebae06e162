/*
 * Declares seventeen typed view fields for one layout resource, plus static inflate and bind
 * methods that resolve to that resource. The views include RTextView buttons, RConstraintLayout
 * panels, a ConstraintLayout Group, image views and an UploadView. Callers obtain instances
 * through inflate or bind, and the concrete subclass fills each final field through the protected
 * constructor in declared parameter order.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public abstract class ActivityAvatarAuthenticationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RTextView btReupload;
    @NonNull
    public final com.ruffian.library.widget.RTextView btStartCertification;
    /**
     * A Group draws nothing itself; it applies visibility changes to the views listed for it in
     * the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAvatarReupload;
    @NonNull
    public final android.widget.ImageView ivAddAvatar;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivAvatarRefresh;
    /**
     * Declared as FrameLayout despite the iv prefix, so only FrameLayout methods are available
     * through this field.
     */
    @NonNull
    public final android.widget.FrameLayout ivBack;
    @NonNull
    public final android.widget.ImageView ivSelectAuthenticationAvatar;
    @NonNull
    public final android.widget.LinearLayout llTitleBar;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlAuthenticationAvatar;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlRealPersonAuthenticationTips;
    @NonNull
    public final android.view.View topTitle;
    @NonNull
    public final android.widget.TextView tvRefresh;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleTip;
    @NonNull
    public final android.widget.TextView tvUploadAvatarTips;
    @NonNull
    public final com.belnetec.underthemoon.widget.UploadView uploadView;
    /**
     * Parameter order is alphabetical by field name, and the subclass's bindings casts must follow
     * it exactly. Neighbouring parameters share types such as RTextView and ImageView, so a swap
     * would still compile.
     */
    protected ActivityAvatarAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ruffian.library.widget.RTextView btReupload
        , com.ruffian.library.widget.RTextView btStartCertification
        , androidx.constraintlayout.widget.Group groupAvatarReupload
        , android.widget.ImageView ivAddAvatar
        , androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar
        , android.widget.ImageView ivAvatarRefresh
        , android.widget.FrameLayout ivBack
        , android.widget.ImageView ivSelectAuthenticationAvatar
        , android.widget.LinearLayout llTitleBar
        , com.ruffian.library.widget.RConstraintLayout rlAuthenticationAvatar
        , com.ruffian.library.widget.RConstraintLayout rlRealPersonAuthenticationTips
        , android.view.View topTitle
        , android.widget.TextView tvRefresh
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitleTip
        , android.widget.TextView tvUploadAvatarTips
        , com.belnetec.underthemoon.widget.UploadView uploadView
    ) {
        // The subclass passes 0 here, so the base class tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btReupload = btReupload;
        this.btStartCertification = btStartCertification;
        this.groupAvatarReupload = groupAvatarReupload;
        this.ivAddAvatar = ivAddAvatar;
        this.ivAvatar = ivAvatar;
        this.ivAvatarRefresh = ivAvatarRefresh;
        this.ivBack = ivBack;
        this.ivSelectAuthenticationAvatar = ivSelectAuthenticationAvatar;
        this.llTitleBar = llTitleBar;
        this.rlAuthenticationAvatar = rlAuthenticationAvatar;
        this.rlRealPersonAuthenticationTips = rlRealPersonAuthenticationTips;
        this.topTitle = topTitle;
        this.tvRefresh = tvRefresh;
        this.tvTitle = tvTitle;
        this.tvTitleTip = tvTitleTip;
        this.tvUploadAvatarTips = tvUploadAvatarTips;
        this.uploadView = uploadView;
    }
    @NonNull
    public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the resource with the given parent and attach flag, and returns
        // the binding created for it.
        return androidx.databinding.ViewDataBinding.<ActivityAvatarAuthenticationBinding>inflateInternal(inflater, R.layout.activity_avatar_authentication, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view comes back detached and without parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAvatarAuthenticationBinding>inflateInternal(inflater, R.layout.activity_avatar_authentication, null, false, component);
    }
    public static ActivityAvatarAuthenticationBinding bind(@NonNull View view) {
        // Returns the binding for a view that was inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAvatarAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from the layout ID; the cast narrows its general result to this
        // type.
        return (ActivityAvatarAuthenticationBinding)bind(component, view, R.layout.activity_avatar_authentication);
    }
}
