/*
 * Connects the avatar similarity layout to typed view fields. The public constructor walks the
 * inflated tree once and fills an array with the root and ten views that have ids. The private
 * constructor then casts each array slot into the parent's fields. With no variables or observable
 * fields, the dirty flag only tracks a requested rebind: invalidateAll sets it and schedules one,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class FragmentAvatarSimilarityBindingImpl extends FragmentAvatarSimilarityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root, so mapped ids start at 1. For example, bt_next lands in
        // bindings[1] and becomes the first view passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_next, 1);
        sViewsWithIds.put(R.id.bt_reupload, 2);
        sViewsWithIds.put(R.id.group_avatar_reupload, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tv_avatar_similarity_to_me, 6);
        sViewsWithIds.put(R.id.tv_avatar_similarity_value, 7);
        sViewsWithIds.put(R.id.tv_re_scan_face, 8);
        sViewsWithIds.put(R.id.tv_upload_avatar_tips, 9);
        sViewsWithIds.put(R.id.upload_view, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAvatarSimilarityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root slot plus the ten mapped ids, up to index 10 for
        // upload_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAvatarSimilarityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (com.belnetec.common.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.belnetec.underthemoon.widget.UploadView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that led the mapper to this root view, and
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super(...) returns, so its all-ones
        // start value is replaced here by 0x1.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
