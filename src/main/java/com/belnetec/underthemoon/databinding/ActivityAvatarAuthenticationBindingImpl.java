/*
 * Builds the concrete binding for the same layout. mapBindings collects seventeen child views into
 * slots 1 to 17 and the root into slot 0, and the private constructor casts each slot to its
 * declared widget type in the parent's parameter order. The binding then tags the root with itself
 * and requests a first rebind. Since setVariable stores nothing and onFieldChange reports no
 * changes, that rebind only resets mDirtyFlags.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ActivityAvatarAuthenticationBindingImpl extends ActivityAvatarAuthenticationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order the IDs are listed here, not the order of the parent's fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_title_bar, 1);
        sViewsWithIds.put(R.id.top_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_title_tip, 5);
        sViewsWithIds.put(R.id.rl_real_person_authentication_tips, 6);
        sViewsWithIds.put(R.id.iv_select_authentication_avatar, 7);
        sViewsWithIds.put(R.id.rl_authentication_avatar, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.iv_add_avatar, 10);
        sViewsWithIds.put(R.id.upload_view, 11);
        sViewsWithIds.put(R.id.bt_reupload, 12);
        sViewsWithIds.put(R.id.iv_avatar_refresh, 13);
        sViewsWithIds.put(R.id.tv_refresh, 14);
        sViewsWithIds.put(R.id.group_avatar_reupload, 15);
        sViewsWithIds.put(R.id.tv_upload_avatar_tips, 16);
        sViewsWithIds.put(R.id.bt_start_certification, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAvatarAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 array entries: index 0 for the root and 1 to 17 for the IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAvatarAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bt_reupload is slot 12 and btReupload is the first parameter, so
        // bindings[12] comes first. upload_view is slot 11 and fills the last parameter.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.belnetec.underthemoon.widget.UploadView) bindings[11]
            );
        // mapBindings fills slot 0 from the root itself, so this cast assumes the layout's root is
        // a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last, after every field is assigned; it also changes mDirtyFlags from its
        // all-ones initial value to 0x1.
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
            // Any nonzero value, such as the 0x1 from invalidateAll, counts as pending.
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
        // No observable fields are registered, so no change ever triggers a rebind.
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
