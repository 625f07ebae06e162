/*
 * Builds the concrete binding for layout_modify_userinfo_base_info. A static table gives each of
 * the seventeen views with ids its own slot from 1 to 17. mapBindings fills an eighteen-slot array
 * from the inflated tree with the root LinearLayout in slot 0, and the private constructor casts
 * each slot into the matching parent field. The remaining methods keep only a dirty flag, because
 * the layout binds no variables and no observables.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class LayoutModifyUserinfoBaseInfoBindingImpl extends LayoutModifyUserinfoBaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are independent of the parent's field order; for example tv_nickname
        // is slot 1 but tvNickname is the twelfth view argument below.
        sViewsWithIds.put(R.id.tv_nickname, 1);
        sViewsWithIds.put(R.id.tv_age, 2);
        sViewsWithIds.put(R.id.age, 3);
        sViewsWithIds.put(R.id.tv_resident_city, 4);
        sViewsWithIds.put(R.id.resident_city, 5);
        sViewsWithIds.put(R.id.tv_profession, 6);
        sViewsWithIds.put(R.id.profession, 7);
        sViewsWithIds.put(R.id.nickname, 8);
        sViewsWithIds.put(R.id.tv_user_height, 9);
        sViewsWithIds.put(R.id.blank_height, 10);
        sViewsWithIds.put(R.id.tv_user_weight, 11);
        sViewsWithIds.put(R.id.blank_weight, 12);
        sViewsWithIds.put(R.id.blank_resident_city, 13);
        sViewsWithIds.put(R.id.blank_profession, 14);
        sViewsWithIds.put(R.id.tv_height, 15);
        sViewsWithIds.put(R.id.tv_weight, 16);
        sViewsWithIds.put(R.id.gender, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutModifyUserinfoBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutModifyUserinfoBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parent parameter's type in alphabetical field order: age takes
        // slot 3, the blank views slots 10, 14, 13 and 12, and gender slot 17. The RTextViews
        // nickname, residentCity, tvHeight, tvProfession and tvWeight take slots 8, 5, 15, 6 and
        // 16. The view inflated at each id must be of its cast type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps the 64-bit write whole for readers on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending: all ones before the constructor's invalidateAll,
            // 1 after it, 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is the whole rebind; no view changes here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
