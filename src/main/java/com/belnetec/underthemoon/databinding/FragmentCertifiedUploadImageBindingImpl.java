/*
 * Concrete binding for fragment_certified_upload_image that finds the layout's views once and
 * fills the parent's fields. mapBindings scans the inflated tree into a 16-slot array, where slot
 * 0 is the root ConstraintLayout and slots 1 to 15 follow sViewsWithIds. The private constructor
 * casts each slot to its field type. The layout has no variables, so the overrides only set, test
 * or clear the dirty-flag word.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class FragmentCertifiedUploadImageBindingImpl extends FragmentCertifiedUploadImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot is the index the constructor reads. For example, R.id.bt_next goes to slot
     * 14, which is cast to RTextView and passed as btNext.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rl_pic, 3);
        sViewsWithIds.put(R.id.tv_my_photos, 4);
        sViewsWithIds.put(R.id.tv_self_photo_num, 5);
        sViewsWithIds.put(R.id.tv_why_similarity_has_changed, 6);
        sViewsWithIds.put(R.id.iv_similarity_changed_question, 7);
        sViewsWithIds.put(R.id.tv_album_encryption, 8);
        sViewsWithIds.put(R.id.iv_unlock_question, 9);
        sViewsWithIds.put(R.id.sb_album_encryption, 10);
        sViewsWithIds.put(R.id.barrier_encryption, 11);
        sViewsWithIds.put(R.id.group_album, 12);
        sViewsWithIds.put(R.id.space_album_bottom, 13);
        sViewsWithIds.put(R.id.bt_next, 14);
        sViewsWithIds.put(R.id.photo_recycler, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 16 is the highest slot, 15, plus slot 0 for the root.
     */
    public FragmentCertifiedUploadImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, and the local field count is 0
     * because nothing observable is registered.
     */
    private FragmentCertifiedUploadImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
            , (com.belnetec.devpkg.widget.switchbutton.SwitchButton) bindings[10]
            , (android.widget.Space) bindings[13]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Keeps the root, which has no public field, then clears its plain tag so setRootTag can
        // record this binding on it for later lookups.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with 0x1 under the lock that executeBindings also
     * takes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending for any nonzero flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no layout variables, every id is ignored and the call still returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false every time, so field changes never mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view updates exist, so the only step is resetting the flags to zero.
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
