/*
 * Creates the fragment_e_currency binding by having mapBindings fill a ten-slot array from the
 * inflated tree. Slot 0 holds the root ConstraintLayout, and slots 1 to 9 hold the views whose ids
 * sViewsWithIds lists. The private constructor casts each slot to the type the superclass expects,
 * keeps the root in mboundView0, tags the root with the binding and marks everything dirty. The
 * rebind cycle then only toggles mDirtyFlags under the instance lock, because the layout binds no
 * variables.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class FragmentECurrencyBindingImpl extends FragmentECurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot number. Adding a view needs a fresh slot, a larger count in
        // mapBindings and a matching cast in the private constructor; otherwise a cast picks the
        // wrong view or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_e_currency, 1);
        sViewsWithIds.put(R.id.e_detail, 2);
        sViewsWithIds.put(R.id.e_currency, 3);
        sViewsWithIds.put(R.id.tv_e_balance, 4);
        sViewsWithIds.put(R.id.my_e_balance, 5);
        sViewsWithIds.put(R.id.tv_e_coin_recharge, 6);
        sViewsWithIds.put(R.id.e_recycler, 7);
        sViewsWithIds.put(R.id.bt_wechat_pay, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentECurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine mapped ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentECurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnetec.underthemoon.widget.PaymentButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The root has no public field, so it is held here so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings runs.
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
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is all a rebind does, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
