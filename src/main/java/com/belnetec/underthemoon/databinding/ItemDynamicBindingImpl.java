/*
 * Binds the item_dynamic layout. The static table gives each of fifteen view ids a slot from 1 to
 * 15, mapBindings collects the inflated tree into a 16-slot array with the root in slot 0, and the
 * private constructor casts each slot into its base field. A single dirty flag, kept under a lock
 * on the instance, is the rest of the state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.underthemoon.R;

public class ItemDynamicBindingImpl extends ItemDynamicBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indices read in the constructor. For example, tv_day is
        // slot 1 and becomes tvDay, while bt_expand is slot 13 and becomes the first view
        // argument, btExpand.
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv_moon, 2);
        sViewsWithIds.put(R.id.tv_place, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.dynamic_view, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.iv_fabulous, 9);
        sViewsWithIds.put(R.id.group_expand, 10);
        sViewsWithIds.put(R.id.expand_bottom, 11);
        sViewsWithIds.put(R.id.mask, 12);
        sViewsWithIds.put(R.id.bt_expand, 13);
        sViewsWithIds.put(R.id.expand, 14);
        sViewsWithIds.put(R.id.tv_expand, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15: the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view at an id has another type. expand_bottom is
        // cast only to View, so any view type fits slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.belnetec.underthemoon.widget.dynamicimageview.DynamicImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.belnetec.common.widget.CombinationButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's plain tag is cleared, setRootTag links the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 and then calling requestRebind queues one executeBindings pass instead
                // of running it at once.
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
            // No expressions are bound here, so setting the flag back to 0 is the whole pass,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
