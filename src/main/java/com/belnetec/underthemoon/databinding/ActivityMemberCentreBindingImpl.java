/*
 * Concrete binding for the member centre layout. It maps 21 slots: the root at 0, the included
 * payment binding at 1, and 19 views matched by id at 2 to 20. Each slot is cast into the matching
 * base-class field. The included binding is the only observed local field, and it feeds a two-bit
 * dirty mask: invalidateAll sets 0x2 and also invalidates the nested binding, and onFieldChange
 * ORs in 0x1 when the nested binding reports BR._all. executeBindings clears the mask and runs the
 * nested binding, since this layout binds no expressions of its own.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.BR;
import com.belnetec.underthemoon.R;

public class ActivityMemberCentreBindingImpl extends ActivityMemberCentreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to all 21 slots; setIncludes(0, ...) places the root's single include in slot 1
        // and inflates it from R.layout.pay_wechat_an_alipay_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"pay_wechat_an_alipay_view"},
            new int[] {1},
            new int[] {R.layout.pay_wechat_an_alipay_view});
        // Slot numbers follow the order of views in the layout, not field order; for example
        // bt_submit is slot 20, yet the constructor passes bindings[20] first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.iv_card, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.tv_vip_member, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.tv_vip_state, 10);
        sViewsWithIds.put(R.id.rl_renewal_discount, 11);
        sViewsWithIds.put(R.id.iv_renewal_discount, 12);
        sViewsWithIds.put(R.id.tv_renewal_discount_for_limited_time, 13);
        sViewsWithIds.put(R.id.tv_renewal_discount_limited, 14);
        sViewsWithIds.put(R.id.renewal_discount_recycler, 15);
        sViewsWithIds.put(R.id.iv_vip_privilege_line, 16);
        sViewsWithIds.put(R.id.tv_all_vip_privileges, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.space, 19);
        sViewsWithIds.put(R.id.bt_submit, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberCentreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot 0, plus include slot 1, plus the 19 id slots numbered 2 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMemberCentreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for payButton, which onFieldChange routes to
        // onChangePayButton.
        super(bindingComponent, root, 1
            , (com.belnetec.common.widget.CombinationButton) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (com.belnetec.underthemoon.databinding.PayWechatAnAlipayViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[11]
            , (android.widget.Space) bindings[19]
            , (com.belnetec.common.widget.TitleBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root is captured.
        this.mboundView0.setTag(null);
        // Registers payButton as contained, so its changes reach this binding as local field 0.
        setContainedBinding(this.payButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1; a nonzero mask is all that hasPendingBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested payment binding first, so the next rebind refreshes both.
        payButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's pending work counts too, because executeBindings runs it.
        if (payButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this one.
        this.payButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayButton((com.belnetec.underthemoon.databinding.PayWechatAnAlipayViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayButton(com.belnetec.underthemoon.databinding.PayWechatAnAlipayViewBinding PayButton, int fieldId) {
        // Only a whole-object change, BR._all, marks 0x1 and returns true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings synchronously in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(payButton);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, yet every id returns true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payButton
        flag 1 (0x2L): null
    flag mapping end*/
}
