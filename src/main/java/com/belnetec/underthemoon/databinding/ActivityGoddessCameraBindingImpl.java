/*
 * Fills the camera layout's binding from the inflated view tree. A static table assigns 22 view
 * ids to slots 1 through 22, mapBindings collects the views into an array of 23 with the root in
 * slot 0, and the constructor casts each slot to the type of the matching base-class parameter.
 * After construction the root carries this binding as its tag and a rebind is queued. The rebind
 * only clears mDirtyFlags, since nothing is bound to data.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ActivityGoddessCameraBindingImpl extends ActivityGoddessCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // custom_camera_view takes slot 1, so bindings[1] is cast to CustomCameraView and passed
        // as the customCameraView argument; changing a slot number here requires the same change
        // in the casts.
        sViewsWithIds.put(R.id.custom_camera_view, 1);
        sViewsWithIds.put(R.id.ll_title_bar, 2);
        sViewsWithIds.put(R.id.top_status_bar, 3);
        sViewsWithIds.put(R.id.camera_top_mask, 4);
        sViewsWithIds.put(R.id.camera_bottom_mask, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_switch_carera, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.iv_example, 9);
        sViewsWithIds.put(R.id.tv_example, 10);
        sViewsWithIds.put(R.id.space_example_left, 11);
        sViewsWithIds.put(R.id.space_example_right, 12);
        sViewsWithIds.put(R.id.space1, 13);
        sViewsWithIds.put(R.id.tv_example_tips, 14);
        sViewsWithIds.put(R.id.iv_take_photo, 15);
        sViewsWithIds.put(R.id.tv_reshoot, 16);
        sViewsWithIds.put(R.id.bt_next, 17);
        sViewsWithIds.put(R.id.cl_loading_view, 18);
        sViewsWithIds.put(R.id.loading_top_frame, 19);
        sViewsWithIds.put(R.id.center_loading_view, 20);
        sViewsWithIds.put(R.id.loading_bottom_frame, 21);
        sViewsWithIds.put(R.id.loading_progress, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1L sets every bit, so hasPendingBindings is true from the start; invalidateAll replaces the
     * value with 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public ActivityGoddessCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is one root slot plus the 22 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGoddessCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bt_next sits in slot 17
        // but is passed first, and camera_bottom_mask sits in slot 5 but is passed second.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.luck.lib.camerax.CustomCameraView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[12]
            , (android.view.View) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Queues the first rebind, and hasPendingBindings turns false only after executeBindings
        // has run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
