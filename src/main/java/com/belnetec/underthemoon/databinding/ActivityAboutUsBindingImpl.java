/*
 * Concrete binding for activity_about_us. The static table gives each of thirteen ids a slot,
 * mapBindings fills a fourteen-element array with slot 0 as the root ConstraintLayout, and the
 * constructor casts the slots into the parent's fields. There are no variables or observed fields,
 * so a rebind only clears the dirty flag.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this listing, not the field order. For example,
        // R.id.check_app_update gets slot 13, yet checkAppUpdate is the first constructor
        // argument, so bindings[13] is passed first.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.user_services_agreement, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.privacy_agreement, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.third_part_sdk, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.personal_info_list, 11);
        sViewsWithIds.put(R.id.line4, 12);
        sViewsWithIds.put(R.id.check_app_update, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root in slot 0 plus the thirteen ids above. It must stay one larger than
        // the highest slot, or mapBindings would have no room for slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot the table assigned. For example, title_bar is slot 2, so
        // bindings[2] is cast to TitleBar. A wrong slot would fail with a ClassCastException when
        // the binding is created.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SettingItem) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.belnetec.common.widget.SettingItem) bindings[11]
            , (com.belnetec.common.widget.SettingItem) bindings[7]
            , (com.belnetec.common.widget.SettingItem) bindings[9]
            , (com.belnetec.common.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.belnetec.common.widget.SettingItem) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and asks for a deferred rebind; until it runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is answered with true, and the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the shared lock; nothing in the layout depends on expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
