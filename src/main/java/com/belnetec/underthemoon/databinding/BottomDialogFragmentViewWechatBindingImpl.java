/*
 * Creates the concrete binding for the view-wechat bottom dialog from an inflated root and keeps
 * its pending-rebind state. The public constructor runs mapBindings once over the view tree, which
 * fills an array in which slot 0 is the root and slots 1 to 9 are the views whose ids are listed
 * in sViewsWithIds. The private constructor casts each slot to the type the parent's field
 * expects. The layout declares no variables or observed fields, so a rebind only resets
 * mDirtyFlags to zero.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class BottomDialogFragmentViewWechatBindingImpl extends BottomDialogFragmentViewWechatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the argument positions in the private constructor's cast
        // list; slot 0 is left for the root.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.cl_vip_privilege_free_view, 2);
        sViewsWithIds.put(R.id.cl_y_currency_view, 3);
        sViewsWithIds.put(R.id.ibt_open_vip, 4);
        sViewsWithIds.put(R.id.tv_insufficient_balance, 5);
        sViewsWithIds.put(R.id.tv_remaining_times, 6);
        sViewsWithIds.put(R.id.tv_vip_privilege_free_view_describe, 7);
        sViewsWithIds.put(R.id.tv_y_currency_view, 8);
        sViewsWithIds.put(R.id.tv_y_currency_view_describe, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomDialogFragmentViewWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one for the root and one for each of the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentViewWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class the layout declares at that slot, so bindings[6] must be
        // an RTextView and bindings[2] and bindings[3] must be ConstraintLayouts; a mismatch
        // throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and schedules a rebind, so a new binding reports pending work
        // until executeBindings runs.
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
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
        // No field is observed, so incoming change notices are ignored and never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; zeroing the flags under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
