/*
 * Declares typed references to the 18 views of the publish-news layout, plus the static factory
 * methods for it. inflate builds the binding from R.layout.activity_publish_news through
 * ViewDataBinding.inflateInternal, and bind builds one over an existing view of that layout; each
 * casts the result to this abstract type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. The protected
 * constructor stores each view in a final field and does nothing else, so what each field holds
 * depends on the caller's argument order.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public abstract class ActivityPublishNewsBinding extends ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RTextView btPublish;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final com.ruffian.library.widget.REditText edit;
    /**
     * Typed as ImageRecyclerView from com.belnetec.picture.lib.widget, unlike selectImageRecycler
     * and topicRecycler, which are plain RecyclerViews.
     */
    @NonNull
    public final com.belnetec.picture.lib.widget.ImageRecyclerView imageRecycler;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivPullUp;
    @NonNull
    public final android.widget.ImageView ivSelectPic;
    /**
     * A plain View, so only View methods apply. The same holds for topStatusBar.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final com.ruffian.library.widget.RTextView location;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectImageRecycler;
    /**
     * A SwitchButton from com.belnetec.devpkg.widget.switchbutton, not a platform switch.
     */
    @NonNull
    public final com.belnetec.devpkg.widget.switchbutton.SwitchButton swLocation;
    @NonNull
    public final android.view.View topStatusBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topicRecycler;
    @NonNull
    public final android.widget.TextView tvLimitNum;
    @NonNull
    public final android.widget.TextView tvShowLocation;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Arguments must come in declaration order. selectImageRecycler and topicRecycler share a
     * type, as do line and topStatusBar, so swapping either pair still compiles but wires the
     * wrong views.
     */
    protected ActivityPublishNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ruffian.library.widget.RTextView btPublish
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , com.ruffian.library.widget.REditText edit
        , com.belnetec.picture.lib.widget.ImageRecyclerView imageRecycler
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivPullUp
        , android.widget.ImageView ivSelectPic
        , android.view.View line
        , android.widget.LinearLayout llTop
        , com.ruffian.library.widget.RTextView location
        , com.ruffian.library.widget.RConstraintLayout rlBottom
        , androidx.recyclerview.widget.RecyclerView selectImageRecycler
        , com.belnetec.devpkg.widget.switchbutton.SwitchButton swLocation
        , android.view.View topStatusBar
        , androidx.recyclerview.widget.RecyclerView topicRecycler
        , android.widget.TextView tvLimitNum
        , android.widget.TextView tvShowLocation
        , android.widget.TextView tvTitle
    ) {
        // The superclass is set up first, and then each final field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btPublish = btPublish;
        this.clTop = clTop;
        this.edit = edit;
        this.imageRecycler = imageRecycler;
        this.ivBack = ivBack;
        this.ivPullUp = ivPullUp;
        this.ivSelectPic = ivSelectPic;
        this.line = line;
        this.llTop = llTop;
        this.location = location;
        this.rlBottom = rlBottom;
        this.selectImageRecycler = selectImageRecycler;
        this.swLocation = swLocation;
        this.topStatusBar = topStatusBar;
        this.topicRecycler = topicRecycler;
        this.tvLimitNum = tvLimitNum;
        this.tvShowLocation = tvShowLocation;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPublishNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set through
        // DataBindingUtil.setDefaultComponent applies to this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // view is also added to root.
        return androidx.databinding.ViewDataBinding.<ActivityPublishNewsBinding>inflateInternal(inflater, R.layout.activity_publish_news, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublishNewsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the inflated root gets no layout parameters from a parent
        // and is not attached.
        return androidx.databinding.ViewDataBinding.<ActivityPublishNewsBinding>inflateInternal(inflater, R.layout.activity_publish_news, null, false, component);
    }
    @NonNull
    public static ActivityPublishNewsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishNewsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, and the cast assumes that binding
        // belongs to activity_publish_news.
        return (ActivityPublishNewsBinding)bind(component, view, R.layout.activity_publish_news);
    }
}
