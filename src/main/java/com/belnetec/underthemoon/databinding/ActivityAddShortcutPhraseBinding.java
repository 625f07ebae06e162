/*
 * Declares typed fields for a layout holding a RecyclerView and a TitleBar, plus static inflate
 * and bind overloads that resolve to that layout resource. The concrete subclass supplies both
 * views through the protected constructor. The fields are final, so the references never change
 * after construction.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public abstract class ActivityAddShortcutPhraseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.belnetec.common.widget.TitleBar titleBar;
    /**
     * Parameters are in alphabetical order of field name, recycler before titleBar, and the
     * subclass passes its casts in that order.
     */
    protected ActivityAddShortcutPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.belnetec.common.widget.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.titleBar = titleBar;
    }
    @NonNull
    public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component as Object; the others delegate to them.
        return androidx.databinding.ViewDataBinding.<ActivityAddShortcutPhraseBinding>inflateInternal(inflater, R.layout.activity_add_shortcut_phrase, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAddShortcutPhraseBinding>inflateInternal(inflater, R.layout.activity_add_shortcut_phrase, null, false, component);
    }
    public static ActivityAddShortcutPhraseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddShortcutPhraseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's result for this layout ID down to this type.
        return (ActivityAddShortcutPhraseBinding)bind(component, view, R.layout.activity_add_shortcut_phrase);
    }
}
