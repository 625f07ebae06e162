/*
 * Declares the typed view references for the one-key login layout and the static entry points that
 * create a binding for it. inflate builds the binding from R.layout.activity_onekey_login through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already holds that layout; both
 * return this abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The
 * protected constructor only stores the views it is given, so the subclass that calls it decides
 * which inflated view lands in which field.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnekeyLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Space baseLine;
    @NonNull
    public final com.ruffian.library.widget.RTextView btLoginByMobile;
    @NonNull
    public final android.widget.CheckedTextView checkboxLogin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final com.belnetec.common.widget.CombinationButton clWechat;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieLoadingView;
    @NonNull
    public final android.widget.ImageView tvChooseLoginLogo;
    @NonNull
    public final android.widget.TextView tvLoginTip;
    @NonNull
    public final android.widget.TextView tvOtherPhoneLogin;
    @NonNull
    public final android.widget.TextView tvProtocol;
    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The one-key login subclass passes 0.
     */
    protected ActivityOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Space baseLine, com.ruffian.library.widget.RTextView btLoginByMobile
        , android.widget.CheckedTextView checkboxLogin, androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.constraintlayout.widget.ConstraintLayout clRoot, com.belnetec.common.widget.CombinationButton clWechat
        , android.widget.ImageView image, com.airbnb.lottie.LottieAnimationView lottieLoadingView
        , android.widget.ImageView tvChooseLoginLogo, android.widget.TextView tvLoginTip
        , android.widget.TextView tvOtherPhoneLogin, android.widget.TextView tvProtocol
    ) {
        // The superclass must be set up before the view fields are assigned. Each field is final,
        // so it is written exactly once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLine = baseLine;
        this.btLoginByMobile = btLoginByMobile;
        this.checkboxLogin = checkboxLogin;
        this.clBottom = clBottom;
        this.clRoot = clRoot;
        this.clWechat = clWechat;
        this.image = image;
        this.lottieLoadingView = lottieLoadingView;
        this.tvChooseLoginLogo = tvChooseLoginLogo;
        this.tvLoginTip = tvLoginTip;
        this.tvOtherPhoneLogin = tvOtherPhoneLogin;
        this.tvProtocol = tvProtocol;
    }

    @NonNull
    public static ActivityOnekeyLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a DataBindingComponent set through
        // DataBindingUtil.setDefaultComponent applies to this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnekeyLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        // With true, the inflated view is also added to root.
        return androidx.databinding.ViewDataBinding.<ActivityOnekeyLoginBinding>inflateInternal(inflater, com.belnetec.underthemoon.R.layout.activity_onekey_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOnekeyLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnekeyLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // parent and is attached nowhere.
        return androidx.databinding.ViewDataBinding.<ActivityOnekeyLoginBinding>inflateInternal(inflater, com.belnetec.underthemoon.R.layout.activity_onekey_login, null, false, component);
    }
    @NonNull
    public static ActivityOnekeyLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnekeyLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // relies on that id matching this class.
        return (ActivityOnekeyLoginBinding)bind(component, view, com.belnetec.underthemoon.R.layout.activity_onekey_login);
    }
}
