/*
 * Finds the sixteen identified views of the register-upload-avatar layout and passes them to the
 * abstract binding. mapBindings fills a 17-slot array using sViewsWithIds, with the root
 * ConstraintLayout in slot 0. The private constructor casts each slot into the superclass's
 * parameter order, then invalidateAll schedules the first pass. Because the binding has no
 * variables or observed fields, that pass and every later one only reset the dirty flags.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.UploadView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public class ActivityRegisterUploadAvatarBindingImpl extends ActivityRegisterUploadAvatarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the view order in the table, not the field order: image is slot 1, yet it
        // is the third view the superclass receives.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.cl_add_avatar, 5);
        sViewsWithIds.put(R.id.iv_upload_avatar, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.rl_reupload, 8);
        sViewsWithIds.put(R.id.iv_refresh, 9);
        sViewsWithIds.put(R.id.tv_reupload, 10);
        sViewsWithIds.put(R.id.tv_avatar, 11);
        sViewsWithIds.put(R.id.upload_view, 12);
        sViewsWithIds.put(R.id.tv_upload_avatar_tips, 13);
        sViewsWithIds.put(R.id.tv_permission_fail, 14);
        sViewsWithIds.put(R.id.tv_authorization, 15);
        sViewsWithIds.put(R.id.enter_homepage, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterUploadAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 1 to 16 plus the root's slot 0; a new id numbered 17 would need this
        // raised to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterUploadAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the first two view arguments are clAddAvatar from slot 5 and
        // enterHomepage from slot 16. Every cast must match the view type declared for that id.
        super(bindingComponent, root, 0
            , (RConstraintLayout) bindings[5]
            , (RTextView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[9]
            , (ImageFilterView) bindings[6]
            , (RConstraintLayout) bindings[8]
            , (RTextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (RTextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (RTextView) bindings[13]
            , (UploadView) bindings[12]
            );
        // Slot 0 is always the root; it is kept here as a ConstraintLayout and has no public
        // field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after setRootTag so that the first pass runs on a binding already attached to
        // its root.
        invalidateAll();
    }

    // ViewDataBinding infra methods

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0 is the only flag; there is nothing finer to mark dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, returns true, and keeps no reference to the value.
        boolean variableSet = true;

        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable is registered, so this always reports no change.
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
