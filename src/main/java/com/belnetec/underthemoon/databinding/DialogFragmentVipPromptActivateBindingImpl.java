/*
 * Maps the VIP activation prompt's nine id'd views into a ten-slot array, numbered in the order
 * the ids are listed. The private constructor then reorders them into the superclass's
 * alphabetical parameter order. The root LinearLayout stays at slot 0. No variables exist, so
 * invalidation only sets a pending flag that executeBindings clears.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class DialogFragmentVipPromptActivateBindingImpl extends DialogFragmentVipPromptActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the listing order here, not field order; for example banner is slot 6, yet
        // it is the first view passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.group_newcomer_activity, 3);
        sViewsWithIds.put(R.id.tv_offer_title, 4);
        sViewsWithIds.put(R.id.vip_prompt_countdown, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.vip_goods_recycler, 7);
        sViewsWithIds.put(R.id.bt_first_share_to_vip, 8);
        sViewsWithIds.put(R.id.bt_wechat_pay, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentVipPromptActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is root slot 0 plus nine mapped ids, so the largest index, 9 for
        // bt_wechat_pay, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentVipPromptActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for its parameter: ivClose reads slot 1, and btWechatPay reads
        // slot 9 as a PaymentButton. A wrong index would cast the wrong view or throw.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.belnetec.underthemoon.widget.PaymentButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all assignments so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, which is enough to make hasPendingBindings true.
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
        // With no observed objects, changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
