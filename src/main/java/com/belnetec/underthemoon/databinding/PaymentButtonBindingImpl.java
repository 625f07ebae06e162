/*
 * Creates the concrete payment_button binding by resolving all seven views in one pass and handing
 * them to the abstract parent. The static table maps six view ids to slots 1 through 6 of the
 * array mapBindings fills. The root takes slot 0 and doubles as the btWechatPay field. With no
 * variables declared, invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class PaymentButtonBindingImpl extends PaymentButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root view has no entry in this table because mapBindings always places it in slot 0.
        sViewsWithIds.put(R.id.iv_wechat_pay, 1);
        sViewsWithIds.put(R.id.tv_wechat_pay, 2);
        sViewsWithIds.put(R.id.switch_other_pay, 3);
        sViewsWithIds.put(R.id.wechat_pay_line, 4);
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.payment_webview, 6);
    }

    public PaymentButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six ids above. A smaller count would leave no slot for
        // the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaymentButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to RConstraintLayout and becomes btWechatPay. If the layout's
        // root element is another type, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The root is btWechatPay itself, so its tag is cleared through that field before
        // setRootTag links this binding to it.
        this.btWechatPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the binding dirty. It replaces the all-ones starting value set by
                // the field initializer.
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
        // The layout has no variables; any id yields true and nothing is kept.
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
            // No expressions exist, so executing only resets the flag that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
