/*
 * Builds the binding for R.layout.activity_dynamic_detail. An id-to-slot table drives mapBindings,
 * which collects the tree into 22 slots, and the private constructor casts each slot for the
 * parent constructor. With no variables or observed fields, the remaining methods only set, test
 * and clear mDirtyFlags under the object's lock.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding  {

    /**
     * Null, so mapBindings binds no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Listed ids get slots 1 to 21; slot 0 is the root, found by its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_title_avatar, 3);
        sViewsWithIds.put(R.id.tv_title_nickname, 4);
        sViewsWithIds.put(R.id.tv_title_user_info, 5);
        sViewsWithIds.put(R.id.iv_real_person, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.rl_user_state, 8);
        sViewsWithIds.put(R.id.user_states_dots, 9);
        sViewsWithIds.put(R.id.tv_user_state, 10);
        sViewsWithIds.put(R.id.bt_private_chat, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.tag_recycle_view, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.dynamic_recycle, 16);
        sViewsWithIds.put(R.id.tv_published_on, 17);
        sViewsWithIds.put(R.id.tv_dynamic_send_location_city, 18);
        sViewsWithIds.put(R.id.group_city, 19);
        sViewsWithIds.put(R.id.bt_share, 20);
        // iv_fabulous takes the last slot, 21; with the root at 0 that makes the 22 slots
        // requested below.
        sViewsWithIds.put(R.id.iv_fabulous, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * An id that is not found under root leaves its slot in the Object[22] null.
     */
    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding an unexpected widget class throws ClassCastException at the matching
        // cast.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.CombinationButton) bindings[11]
            , (com.belnetec.common.widget.CombinationButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belnetec.underthemoon.logic.dynamic.DynamicRecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (com.belnetec.common.widget.CombinationButton) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (com.belnetec.underthemoon.widget.CollapsedTextView) bindings[15]
            , (com.luck.picture.lib.widget.MarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RView) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so a binding is pending right after
        // construction.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock and calls requestRebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the all-ones starting value, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to write to views; clearing the flag is all that happens, and hasPendingBindings
     * then returns false.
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
