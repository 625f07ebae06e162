/*
 * Binds the commission fragment's views to the fields of FragmentCommissionBinding. The public
 * constructor uses mapBindings and sViewsWithIds to collect 22 ids plus the root into a 23-slot
 * array. The private constructor then casts the slots into the superclass's alphabetical parameter
 * order and keeps slot 0 as the ConstraintLayout root. There are no layout variables or
 * expressions. The dirty flag therefore only marks a requested rebind: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public class FragmentCommissionBindingImpl extends FragmentCommissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 22 in the order listed here, with slot 0 kept for the root;
        // that gives the 23 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_commission, 1);
        sViewsWithIds.put(R.id.tv_receivable_commission, 2);
        sViewsWithIds.put(R.id.iv_receivable_commission, 3);
        sViewsWithIds.put(R.id.my_receivable_commission, 4);
        sViewsWithIds.put(R.id.bt_exchange, 5);
        sViewsWithIds.put(R.id.bt_withdraw, 6);
        sViewsWithIds.put(R.id.tv_accumulated, 7);
        sViewsWithIds.put(R.id.tv_my_accumulated, 8);
        sViewsWithIds.put(R.id.barrier_accumulated, 9);
        sViewsWithIds.put(R.id.tv_commission_under_review, 10);
        sViewsWithIds.put(R.id.iv_commission_under_review, 11);
        sViewsWithIds.put(R.id.tv_my_commission_under_review, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.cl_top, 14);
        sViewsWithIds.put(R.id.tv_commission_details, 15);
        sViewsWithIds.put(R.id.tv_select_time, 16);
        sViewsWithIds.put(R.id.arr_time, 17);
        sViewsWithIds.put(R.id.group_select_time, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.arr_type, 20);
        sViewsWithIds.put(R.id.group_select_type, 21);
        sViewsWithIds.put(R.id.recycler, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public FragmentCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is called inside this(...) because the superclass constructor needs the
        // found views before this class's fields can be assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot for one parameter. For example arr_time, in slot 17, is
        // passed first as arrTime, while rl_commission, in slot 1, is passed fourteenth as
        // rlCommission. Adding a view needs a new id above, a larger array size and a cast placed
        // at the matching parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the root; if the layout root were not a ConstraintLayout this cast would
        // throw ClassCastException.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is used; any non-zero value means pending.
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
        // No variable is stored, and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since nothing in the layout is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
