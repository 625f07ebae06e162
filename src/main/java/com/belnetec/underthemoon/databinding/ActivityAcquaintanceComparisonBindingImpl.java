/*
 * Fills the eighteen view fields of its parent by looking each one up by resource ID in the
 * inflated hierarchy, and keeps the root ConstraintLayout privately. Construction maps the views,
 * tags the root, then requests a first rebind. Because setVariable stores nothing and
 * onFieldChange tracks nothing, that rebind only clears the dirty flags, and hasPendingBindings
 * reports whether it has run yet.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ActivityAcquaintanceComparisonBindingImpl extends ActivityAcquaintanceComparisonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because mapBindings puts the root at index 0; they run to 18.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.left_image, 3);
        sViewsWithIds.put(R.id.left_reupload, 4);
        sViewsWithIds.put(R.id.left_upload_view, 5);
        sViewsWithIds.put(R.id.iv_vs, 6);
        sViewsWithIds.put(R.id.right_image, 7);
        sViewsWithIds.put(R.id.right_reupload, 8);
        sViewsWithIds.put(R.id.right_upload_view, 9);
        sViewsWithIds.put(R.id.tv_face1_info, 10);
        sViewsWithIds.put(R.id.tv_face2_info, 11);
        sViewsWithIds.put(R.id.cb_left_gender, 12);
        sViewsWithIds.put(R.id.cb_left_age, 13);
        sViewsWithIds.put(R.id.cb_left_face_value, 14);
        sViewsWithIds.put(R.id.cb_right_gender, 15);
        sViewsWithIds.put(R.id.cb_right_age, 16);
        sViewsWithIds.put(R.id.cb_right_face_value, 17);
        sViewsWithIds.put(R.id.tv_ai, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAcquaintanceComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAcquaintanceComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in parameter order, so the slots jump around. bindings[13], the
        // cb_left_age view, fills cbLeftAge first, and bindings[2], tv_title, fills tvTitle last.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.CombinationButton) bindings[13]
            , (com.belnetec.common.widget.CombinationButton) bindings[14]
            , (com.belnetec.common.widget.CombinationButton) bindings[12]
            , (com.belnetec.common.widget.CombinationButton) bindings[16]
            , (com.belnetec.common.widget.CombinationButton) bindings[17]
            , (com.belnetec.common.widget.CombinationButton) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (com.belnetec.common.widget.CombinationButton) bindings[4]
            , (com.belnetec.underthemoon.widget.UploadView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (com.belnetec.common.widget.CombinationButton) bindings[8]
            , (com.belnetec.underthemoon.widget.UploadView) bindings[9]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as invalidateAll and executeBindings, so a flag set on one thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and drops the value; the result is always true.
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
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
