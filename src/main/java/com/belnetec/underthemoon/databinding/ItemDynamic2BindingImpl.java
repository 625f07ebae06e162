/*
 * Binds the item_dynamic2 layout. The static table maps each of eighteen view ids to a slot from 1
 * to 18, mapBindings walks the inflated tree into a 19-slot array with the root in slot 0, and the
 * private constructor casts the slots into the base fields. Beyond that, the class keeps only a
 * dirty flag, set by invalidateAll and cleared by executeBindings under a lock on the instance; no
 * variables or observables feed it.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.underthemoon.R;

public class ItemDynamic2BindingImpl extends ItemDynamic2Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indices the constructor reads. For example,
        // approval_status is slot 8, and that slot becomes the first view argument below.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.iv_real_person, 3);
        sViewsWithIds.put(R.id.iv_goddess_tag, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.bt_private_chat, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.approval_status, 8);
        sViewsWithIds.put(R.id.tv_send_time, 9);
        sViewsWithIds.put(R.id.tag_recycle_view, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.dynamic_view, 12);
        sViewsWithIds.put(R.id.dynamic_recycle, 13);
        sViewsWithIds.put(R.id.tv_published_on, 14);
        sViewsWithIds.put(R.id.tv_dynamic_send_location_city, 15);
        sViewsWithIds.put(R.id.group_city, 16);
        sViewsWithIds.put(R.id.bt_share, 17);
        sViewsWithIds.put(R.id.iv_fabulous, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamic2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen mapped slots plus slot 0 for the root; the count has to reach past
        // the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDynamic2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order, which is alphabetical by field, so the
        // indices jump around: bindings[8] is approvalStatus, bindings[6] is btPrivateChat and
        // bindings[17] is btShare. Each cast throws ClassCastException if the layout holds a
        // different view type at that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (com.belnetec.common.widget.CombinationButton) bindings[17]
            , (com.belnetec.underthemoon.logic.dynamic.DynamicRecyclerView) bindings[13]
            , (com.belnetec.underthemoon.widget.dynamicimageview.DynamicImageView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.belnetec.common.widget.CombinationButton) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.belnetec.underthemoon.widget.CollapsedTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag ties the root to this binding, before
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used. hasPendingBindings stays true until executeBindings
                // sets it back to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Setting the flag back to 0 is the whole pass; the views keep whatever callers have
            // set on them through the public fields.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
