/*
 * Concrete binding for the complete-information layout. It finds every view with an id in one
 * pass, hands them to the parent constructor, and otherwise keeps only a dirty flag. The static
 * sViewsWithIds table maps each view id to a slot in the Object[] that mapBindings fills from the
 * root, and the private constructor casts each slot to its field's type. No variables or
 * observable fields are bound, so a rebind clears mDirtyFlags and writes to no view. The methods
 * access mDirtyFlags inside synchronized(this).
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ActivityCompleteInfomationBindingImpl extends ActivityCompleteInfomationBinding {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root ConstraintLayout, so ids are numbered from 1. Each id's
        // number is its index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_line, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_avatar_tip, 7);
        sViewsWithIds.put(R.id.iv_select_pic, 8);
        sViewsWithIds.put(R.id.upload_view, 9);
        sViewsWithIds.put(R.id.tv_avatar, 10);
        sViewsWithIds.put(R.id.iv_photo, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.rl_nickname, 13);
        sViewsWithIds.put(R.id.tv_show_name, 14);
        sViewsWithIds.put(R.id.iv_random, 15);
        sViewsWithIds.put(R.id.tv_age, 16);
        sViewsWithIds.put(R.id.tv_select_age, 17);
        sViewsWithIds.put(R.id.tv_resident_city, 18);
        sViewsWithIds.put(R.id.tv_select_city, 19);
        sViewsWithIds.put(R.id.tv_location_fail, 20);
        sViewsWithIds.put(R.id.tv_authorization, 21);
        sViewsWithIds.put(R.id.tv_invitation_code, 22);
        sViewsWithIds.put(R.id.tv_enter_invitation_code, 23);
        // For example, R.id.bt_submit maps to 24, the highest slot, so bindings[24] becomes
        // btSubmit, the first constructor argument below.
        sViewsWithIds.put(R.id.bt_submit, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 25 is the length of the bindings array: slot 0 for the root plus the 24 ids numbered 1 to
     * 24. Adding an id needs a new slot and a larger count.
     */
    public ActivityCompleteInfomationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteInfomationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, so onFieldChange returns false.
        // Arguments follow the parent's parameter order, not slot order. A cast fails if the
        // layout gives an id a different widget type than the one cast here.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.REditText) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.ruffian.library.widget.REditText) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.belnetec.underthemoon.widget.UploadView) bindings[9]
            );
        // Slot 0 is the layout root. It has no id in the table, so it is held here instead of in a
        // parent field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to find this view, now that it is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind(root) returns it.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, replacing the all-ones start value of mDirtyFlags. Any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing, and returns true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the flags to zero is the whole rebind. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
