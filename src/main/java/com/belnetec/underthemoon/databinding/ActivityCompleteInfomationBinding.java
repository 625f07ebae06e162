/*
 * Gives typed, final handles to each view with an id in the complete-information layout, plus
 * static ways to obtain them. The inflate overloads inflate R.layout.activity_complete_infomation,
 * with or without a parent, and bind wraps a view tree already inflated from it. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take one. The
 * subclass in ActivityCompleteInfomationBindingImpl finds each view and passes it to the protected
 * constructor in field order. Callers then read the fields directly, and the field types, not the
 * names, decide which widget API applies.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.UploadView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers hold this abstract type, and ViewDataBinding builds the concrete subclass for this
 * layout id.
 */
public abstract class ActivityCompleteInfomationBinding extends ViewDataBinding {
    @NonNull
    public final RTextView btSubmit;
    @NonNull
    public final ImageView image;
    /**
     * Typed TextView, so code using ivAvatar gets text-view methods only.
     */
    @NonNull
    public final TextView ivAvatar;
    @NonNull
    public final TextView ivAvatarTip;
    /**
     * Typed FrameLayout: a container that holds the back control, not an ImageView.
     */
    @NonNull
    public final FrameLayout ivBack;
    @NonNull
    public final ImageView ivPhoto;
    /**
     * Typed RelativeLayout, so click handling attaches to the container.
     */
    @NonNull
    public final RelativeLayout ivRandom;
    /**
     * ImageFilterView is a ConstraintLayout ImageView subclass with extra image effects such as
     * rounding.
     */
    @NonNull
    public final ImageFilterView ivSelectPic;
    @NonNull
    public final View layoutLine;
    /**
     * SmartRefreshLayout is a third-party layout that adds pull-to-refresh around its content.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RConstraintLayout rlNickname;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final RTextView tvAuthorization;
    @NonNull
    public final TextView tvAvatar;
    /**
     * REditText is editable, so text read from here comes from user input.
     */
    @NonNull
    public final REditText tvEnterInvitationCode;
    @NonNull
    public final TextView tvInvitationCode;
    @NonNull
    public final RTextView tvLocationFail;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvResidentCity;
    /**
     * Also an REditText, so it accepts typed text even though its name is tvSelectAge.
     */
    @NonNull
    public final REditText tvSelectAge;
    @NonNull
    public final RTextView tvSelectCity;
    @NonNull
    public final EditText tvShowName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as the app's own UploadView widget.
     */
    @NonNull
    public final UploadView uploadView;
    protected ActivityCompleteInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RTextView btSubmit, ImageView image, TextView ivAvatar, TextView ivAvatarTip, FrameLayout ivBack,
            ImageView ivPhoto, RelativeLayout ivRandom, ImageFilterView ivSelectPic, View layoutLine,
            SmartRefreshLayout refreshLayout, RConstraintLayout rlNickname, TextView tvAge,
            RTextView tvAuthorization, TextView tvAvatar, REditText tvEnterInvitationCode,
            TextView tvInvitationCode, RTextView tvLocationFail, TextView tvNickname, TextView tvResidentCity,
            REditText tvSelectAge, RTextView tvSelectCity, EditText tvShowName, TextView tvTitle,
            UploadView uploadView) {
        // _localFieldCount tells ViewDataBinding how many observable-object slots to keep.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.image = image;
        this.ivAvatar = ivAvatar;
        this.ivAvatarTip = ivAvatarTip;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.ivRandom = ivRandom;
        this.ivSelectPic = ivSelectPic;
        this.layoutLine = layoutLine;
        this.refreshLayout = refreshLayout;
        this.rlNickname = rlNickname;
        this.tvAge = tvAge;
        this.tvAuthorization = tvAuthorization;
        this.tvAvatar = tvAvatar;
        this.tvEnterInvitationCode = tvEnterInvitationCode;
        this.tvInvitationCode = tvInvitationCode;
        this.tvLocationFail = tvLocationFail;
        this.tvNickname = tvNickname;
        this.tvResidentCity = tvResidentCity;
        this.tvSelectAge = tvSelectAge;
        this.tvSelectCity = tvSelectCity;
        this.tvShowName = tvShowName;
        this.tvTitle = tvTitle;
        this.uploadView = uploadView;
    }

    /**
     * With attachToRoot true the tree is added to root. With false, root only supplies layout
     * params and may be null.
     */
    @NonNull
    public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complete_infomation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() itself, as
     * with setContentView.
     */
    @NonNull
    public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complete_infomation, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_complete_infomation, because that
     * layout id selects the binding class.
     */
    @NonNull
    public static ActivityCompleteInfomationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompleteInfomationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows ViewDataBinding.bind's base-type result to this class.
        return (ActivityCompleteInfomationBinding)ViewDataBinding.bind(component, view, R.layout.activity_complete_infomation);
    }
}
