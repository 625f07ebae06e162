/*
 * Builds the concrete binding for a layout with thirteen id-bearing views. The static table
 * numbers them 1 to 13, mapBindings collects them with the root into a 14-slot array, and the
 * private constructor casts each slot, in table order, into the matching superclass parameter.
 * Nothing is bound from data: mDirtyFlags, read and written only inside synchronized(this), is the
 * whole binding state. invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * checks it.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ActivityGoddessCertificationBindingImpl extends ActivityGoddessCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the argument order in the private constructor. Slot 1 is cast to
        // RTextView and slots 2 and 3 to CombinationButton, so reordering one side alone causes a
        // ClassCastException or swapped fields.
        sViewsWithIds.put(R.id.bt_next, 1);
        sViewsWithIds.put(R.id.cb_official_example_left, 2);
        sViewsWithIds.put(R.id.cb_official_example_right, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_official_example_left, 5);
        sViewsWithIds.put(R.id.iv_official_example_right, 6);
        sViewsWithIds.put(R.id.ll_title_bar, 7);
        sViewsWithIds.put(R.id.rl_goddess_certification_tips, 8);
        sViewsWithIds.put(R.id.top_status_bar, 9);
        sViewsWithIds.put(R.id.tv_avatar_similarity_tips, 10);
        sViewsWithIds.put(R.id.tv_goddess_certification, 11);
        sViewsWithIds.put(R.id.tv_official_example, 12);
        sViewsWithIds.put(R.id.tv_popular_tips, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoddessCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is 13 id slots plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGoddessCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed because nothing in this layout is watched for changes,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.belnetec.common.widget.CombinationButton) bindings[2]
            , (com.belnetec.common.widget.CombinationButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind is requested only after every field and the
        // root tag are set.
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
            // Any non-zero value counts as pending, including the initial all-ones value that is
            // present before invalidateAll first runs.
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
        // No observable fields are registered, so no change notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
