/*
 * Connects the settings screen's inflated view tree to the typed fields of ActivitySettingBinding
 * and tracks whether a rebind is due. The public constructor has mapBindings fill a 29-slot array
 * from the root using the static ID table, and the private constructor casts those slots into the
 * superclass fields. A single long of dirty flags is shared by invalidateAll, hasPendingBindings
 * and executeBindings under the instance lock. There are no variables or observed fields, so
 * executeBindings only clears the flags.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Left null, so mapBindings is given no included-layout entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view ID its slot in the bindings array. Slot 0 is reserved for the root, so
        // the IDs take 1 through 28 and the array needs 29 entries. For example, R.id.bt_logout
        // lands in slot 28, which the private constructor casts to RTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.cl_cache_management, 5);
        sViewsWithIds.put(R.id.cache_management, 6);
        sViewsWithIds.put(R.id.clear_cache, 7);
        sViewsWithIds.put(R.id.cl_privacy_management, 8);
        sViewsWithIds.put(R.id.privacy_management, 9);
        sViewsWithIds.put(R.id.stealth, 10);
        sViewsWithIds.put(R.id.conceal_weChat_ID, 11);
        sViewsWithIds.put(R.id.not_visible_nearby, 12);
        sViewsWithIds.put(R.id.cl_not_visible_nearby, 13);
        sViewsWithIds.put(R.id.select_invisible_area, 14);
        sViewsWithIds.put(R.id.distance, 15);
        sViewsWithIds.put(R.id.invisible_range_seek_bar, 16);
        sViewsWithIds.put(R.id.cl_account_and_security, 17);
        sViewsWithIds.put(R.id.account_and_security, 18);
        sViewsWithIds.put(R.id.unlock_now, 19);
        sViewsWithIds.put(R.id.bind_mobile, 20);
        sViewsWithIds.put(R.id.bind_wechat, 21);
        sViewsWithIds.put(R.id.real_person_authentication, 22);
        sViewsWithIds.put(R.id.more_setting, 23);
        sViewsWithIds.put(R.id.cl_about_app, 24);
        sViewsWithIds.put(R.id.about_app, 25);
        sViewsWithIds.put(R.id.comments_and_feedback, 26);
        sViewsWithIds.put(R.id.about_us, 27);
        sViewsWithIds.put(R.id.bt_logout, 28);
    }
    /**
     * Root view taken from slot 0. It is held only so its tag can be cleared, since the superclass
     * has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 must be one more than the highest slot in sViewsWithIds, or there is no
        // room for slot 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each cast must match the
        // class of the view in that slot, or a ClassCastException is thrown here. The argument
        // order must also follow the superclass parameter order, since many arguments share the
        // SettingItem type.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SettingItem) bindings[25]
            , (com.belnetec.common.widget.SettingItem) bindings[27]
            , (com.belnetec.common.widget.SettingItem) bindings[18]
            , (com.belnetec.common.widget.SettingItem) bindings[20]
            , (com.belnetec.common.widget.SettingItem) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[28]
            , (com.belnetec.common.widget.SettingItem) bindings[6]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[24]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[17]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.belnetec.common.widget.SettingItem) bindings[7]
            , (com.belnetec.common.widget.SettingItem) bindings[26]
            , (com.belnetec.common.widget.SettingItem) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[16]
            , (com.belnetec.common.widget.SettingItem) bindings[23]
            , (com.belnetec.common.widget.SettingItem) bindings[12]
            , (com.belnetec.common.widget.SettingItem) bindings[9]
            , (com.belnetec.common.widget.SettingItem) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.belnetec.common.widget.SettingItem) bindings[10]
            , (com.belnetec.common.widget.TitleBar) bindings[2]
            , (com.belnetec.common.widget.SettingItem) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag records this binding on it, so the
        // binding can later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings pass. The field initializer
        // already set every bit right after the super call returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a reset cannot
        // interleave with a clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // stays true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, because no view depends on a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
