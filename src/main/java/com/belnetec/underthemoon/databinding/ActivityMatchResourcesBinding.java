/*
 * Abstract binding type for the match resources layout. It exposes the root ConstraintLayout and
 * two RelativeLayouts as final public fields, and its static methods create or attach a binding.
 * Every inflate overload ends in inflateInternal with R.layout.activity_match_resources, and both
 * bind overloads pass the same layout id. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public abstract class ActivityMatchResourcesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final RelativeLayout matchImage;

    @NonNull
    public final RelativeLayout matchText;

    /**
     * Subclasses pass views that they have already cast from the mapped bindings array;
     * _localFieldCount sets how many observed fields the base ViewDataBinding reserves.
     */
    protected ActivityMatchResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer
        , RelativeLayout matchImage
        , RelativeLayout matchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.matchImage = matchImage;
        this.matchText = matchText;
    }

    @NonNull
    public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so both forms share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // inflateInternal inflates the layout with root as its parent, attaches it only when
        // attachToRoot is true, and returns the binding for the new view tree.
        return ViewDataBinding.<ActivityMatchResourcesBinding>inflateInternal(inflater, R.layout.activity_match_resources, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated on its own; the caller
        // must add getRoot() to a hierarchy.
        return ViewDataBinding.<ActivityMatchResourcesBinding>inflateInternal(inflater, R.layout.activity_match_resources, null, false, component);
    }

    public static ActivityMatchResourcesBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchResourcesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that view be the root of activity_match_resources.
        return (ActivityMatchResourcesBinding)bind(component, view, R.layout.activity_match_resources);
    }
}
