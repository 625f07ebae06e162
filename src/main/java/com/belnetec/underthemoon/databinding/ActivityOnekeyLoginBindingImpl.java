/*
 * Backs the one-key login binding with concrete view lookup and a binding pass that has nothing to
 * bind. The public constructor fills a 12-slot array via mapBindings and sViewsWithIds, then hands
 * the slots to the parent in its field order. mDirtyFlags keeps hasPendingBindings true from
 * construction until executeBindings resets it.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public class ActivityOnekeyLoginBindingImpl extends ActivityOnekeyLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root view, so the ids start at 1. lottie_loading_view at 11 is the
        // highest index, which is why mapBindings is given a size of 12.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tv_login_tip, 2);
        sViewsWithIds.put(R.id.bt_login_by_mobile, 3);
        sViewsWithIds.put(R.id.tv_other_phone_login, 4);
        sViewsWithIds.put(R.id.cl_wechat, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.checkbox_login, 7);
        sViewsWithIds.put(R.id.baseLine, 8);
        sViewsWithIds.put(R.id.tv_protocol, 9);
        sViewsWithIds.put(R.id.tv_choose_login_logo, 10);
        sViewsWithIds.put(R.id.lottie_loading_view, 11);
    }
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOnekeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOnekeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed as clRoot, so this class keeps no separate
        // root field. Slot 8, baseLine, goes first to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belnetec.common.widget.CombinationButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's tag once mapping has used it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings writes 0.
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
        // No variables are held, so the value is not kept for any variable id.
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
            // The pass only clears the flags, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
