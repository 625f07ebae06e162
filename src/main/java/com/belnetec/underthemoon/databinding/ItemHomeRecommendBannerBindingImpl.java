/*
 * Implements ItemHomeRecommendBannerBinding by locating its ten id-carrying views plus the root
 * LinearLayout in one pass over the view tree. It casts each one to the field type the parent
 * expects. After construction the root carries this binding as its tag and the dirty flag is set.
 * With no variables in the layout, a rebind only clears the flag. All reads and writes of the flag
 * happen under the object's lock.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ItemHomeRecommendBannerBindingImpl extends ItemHomeRecommendBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow the order of the parent's constructor parameters. Slot 0 holds the
        // root LinearLayout, which is why mapBindings is given 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_focus, 1);
        sViewsWithIds.put(R.id.bt_private_chat, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.home_recommend_banner, 4);
        sViewsWithIds.put(R.id.indicator_view, 5);
        sViewsWithIds.put(R.id.iv_newcomer, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.rl_root, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_user_info, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeRecommendBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects; a view of another class under one of
        // these ids would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.CombinationButton) bindings[1]
            , (com.belnetec.common.widget.CombinationButton) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[3]
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
            // reset is seen consistently.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind: no expressions exist to evaluate, so the views
            // are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
