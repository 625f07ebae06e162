/*
 * Finds the ten identified views of the push-notice-manager layout and hands them to the abstract
 * binding. mapBindings fills an 11-slot array, with the root ConstraintLayout in slot 0. The
 * private constructor casts each slot into the superclass's parameter order, then marks the
 * binding dirty. There are no variables or observed fields, so the remaining methods only set,
 * test and clear one flag word under the instance lock.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPushNoticeManagerBindingImpl extends ActivityPushNoticeManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 must agree with the casts below; for example title_bar is slot 3 and is
        // read as the last argument, a TitleBar.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.push_notice_bar, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.message_detail, 5);
        sViewsWithIds.put(R.id.new_attention_notice, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.notification_be_liked, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.other_red_me_notice, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPushNoticeManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the largest slot, 10, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPushNoticeManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is by field name, so the first two arguments are slots 7 and 9, line1
        // and line2, not slots 1 and 2.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (View) bindings[9]
            , (LinearLayout) bindings[1]
            , (SettingItem) bindings[5]
            , (SettingItem) bindings[6]
            , (SettingItem) bindings[8]
            , (SettingItem) bindings[10]
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            , (TitleBar) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root, so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags start at all ones; invalidateAll narrows them to bit 0 and requests the first
        // pass.
        invalidateAll();
    }

    // ViewDataBinding infra methods

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0 is ever set, because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // False only after executeBindings has run and before the next invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and always returns true.
        boolean variableSet = true;

        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Never called with a live field, since the superclass was given 0 observed fields;
            // returning false means no rebind.
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work of a pass is to reset the flags; no view properties are bound.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
