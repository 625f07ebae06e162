/*
 * Finds the views of dialog_fragment_male_recommend and passes them to
 * DialogFragmentMaleRecommendBinding. The public constructor has mapBindings walk the tree into a
 * fourteen-slot array: slot 0 is the root ConstraintLayout and slots 1 to 13 are filled from the
 * ids in sViewsWithIds. The private constructor casts each slot to the type the parent's
 * constructor expects. The layout has no variables, so mDirtyFlags only moves between pending and
 * clear through invalidateAll and executeBindings, each guarded by the instance lock.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class DialogFragmentMaleRecommendBindingImpl extends DialogFragmentMaleRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes cast in the private constructor. R.id.recycler maps to 9,
        // so bindings[9] becomes the RecyclerView field recycler; a mismatch puts the wrong view
        // into a field or fails its cast.
        sViewsWithIds.put(R.id.barrier_content, 1);
        sViewsWithIds.put(R.id.bt_one_click_say_hello, 2);
        sViewsWithIds.put(R.id.et_reply_content, 3);
        sViewsWithIds.put(R.id.group_onekey_hello_list, 4);
        sViewsWithIds.put(R.id.group_onekey_hello_reply, 5);
        sViewsWithIds.put(R.id.iv_below_close, 6);
        sViewsWithIds.put(R.id.iv_refresh, 7);
        sViewsWithIds.put(R.id.iv_title_left, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.sb_reply, 10);
        sViewsWithIds.put(R.id.tv_in_other_words, 11);
        sViewsWithIds.put(R.id.tv_reply_wechat, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentMaleRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers slot 0 for the root plus the thirteen id slots, the highest being
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMaleRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.belnetec.devpkg.widget.switchbutton.SwitchButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag that let mapBindings find the root; setRootTag then records this
        // binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag counts as pending. After construction the flag holds 0x1 from
            // invalidateAll until executeBindings clears it.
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
