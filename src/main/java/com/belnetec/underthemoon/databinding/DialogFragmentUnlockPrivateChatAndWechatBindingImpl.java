/*
 * Binds the unlock dialog layout by walking the inflated view tree once through mapBindings and
 * slotting each view whose id is listed in sViewsWithIds into that table's index. The private
 * constructor then casts slots 1 to 11 into the eleven typed views that the superclass holds. Slot
 * 0 is the root LinearLayout. The layout declares no variables and no observed fields, so the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class DialogFragmentUnlockPrivateChatAndWechatBindingImpl extends DialogFragmentUnlockPrivateChatAndWechatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. These indices must match the casts
        // in the private constructor, so adding a view to the layout means updating both places
        // and the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_unlock_by_eb, 1);
        sViewsWithIds.put(R.id.bt_unlock_by_vip, 2);
        sViewsWithIds.put(R.id.e_balance, 3);
        sViewsWithIds.put(R.id.group_e_curr, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_unlock_private_chat, 6);
        sViewsWithIds.put(R.id.recharge, 7);
        sViewsWithIds.put(R.id.tv_privileges_use_up, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_unlock_directly, 10);
        sViewsWithIds.put(R.id.tv_unlock_private_chat, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentUnlockPrivateChatAndWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers root slot 0 plus the eleven mapped ids. A smaller size would leave
        // the highest indices, such as 11 for tv_unlock_private_chat, with no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentUnlockPrivateChatAndWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root so the mapping marker does not remain.
        // setRootTag then records this binding on the root view so it can be found from the view
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and setting it is enough for hasPendingBindings
                // to report true until executeBindings runs.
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
        // No observable objects are registered, so no change notification ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
