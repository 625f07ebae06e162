/*
 * Binds the RConstraintLayout root and 22 child views found by id into an ItemHomeCarBinding, then
 * runs a dirty-flag cycle with nothing to evaluate. The public constructor maps the tree into a
 * 23-slot array, and the private one casts each slot to its view type and passes them in
 * field-name order. invalidateAll sets one dirty bit and requests a rebind, and executeBindings
 * only clears the flags, so hasPendingBindings is true only between those two calls.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ItemHomeCarBindingImpl extends ItemHomeCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the ids, not the order of the fields. For example
        // iv_avatar gets slot 1 and barrier gets slot 17, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.online_state, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.iv_real_person, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.cl_tag, 6);
        sViewsWithIds.put(R.id.similarity_view, 7);
        sViewsWithIds.put(R.id.iv_goddess_tag, 8);
        sViewsWithIds.put(R.id.iv_newcomer, 9);
        sViewsWithIds.put(R.id.styleLabel_recycler, 10);
        sViewsWithIds.put(R.id.image_recycler, 11);
        sViewsWithIds.put(R.id.iv_device_type, 12);
        sViewsWithIds.put(R.id.tv_no_pic_tip, 13);
        sViewsWithIds.put(R.id.tv_distance, 14);
        sViewsWithIds.put(R.id.tv_location_city, 15);
        sViewsWithIds.put(R.id.tv_age, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.bt_focus, 18);
        sViewsWithIds.put(R.id.bt_private_chat, 19);
        sViewsWithIds.put(R.id.home_recommend, 20);
        sViewsWithIds.put(R.id.fl, 21);
        sViewsWithIds.put(R.id.iv_donot_look_him, 22);
    }

    public ItemHomeCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the root plus the 22 ids above, so the array runs from index 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemHomeCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id, not by position. The first argument, barrier, reads
        // slot 17 because R.id.barrier was given 17 above, while clRoot reads slot 0, the root.
        // Changing a slot number above needs the matching cast here changed too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.belnetec.common.widget.CombinationButton) bindings[18]
            , (com.belnetec.common.widget.CombinationButton) bindings[19]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            );
        // clRoot is the root, so its tag is cleared through the field. setRootTag then stores this
        // binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // The binding starts with a rebind pending, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it stays set until executeBindings clears it.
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
            // Accepts any id without storing a value, and executeBindings reads no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
