/*
 * Binds the chat fragment's views to the fields of FragmentChatBinding. The public constructor
 * walks the inflated tree once with mapBindings. sViewsWithIds puts each view with an id into a
 * fixed slot of a 12-element array, and the private constructor hands those slots to the
 * superclass in its parameter order. The layout declares no variables or expressions, so the
 * remaining methods only track whether a rebind is pending: invalidateAll sets mDirtyFlags and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot the private constructor reads back, and slot 0 is kept
        // for the root view. The 11 ids here plus the root give the size 12 passed to mapBindings;
        // adding a view means adding an id here, raising that size and adding a cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.iv_newcomer, 5);
        sViewsWithIds.put(R.id.iv_edit_remark, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.wechat_pic_view, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.chat_input_view2, 11);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout boundRoot;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run inside the this(...) call, because the superclass constructor
        // needs the found views as arguments before any field of this class can be set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnetec.underthemoon.logic.im.chatinput.ChatInput2View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.belnetec.underthemoon.logic.im.ChatMsgRecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.belnetec.underthemoon.logic.wechat.widget.WechatPicView) bindings[8]
            );
        // Slot 0 always holds the root, which must really be an RConstraintLayout or this cast
        // throws ClassCastException.
        this.boundRoot = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so a later
        // lookup from the view can return it.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until executeBindings has
        // run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since there are no variables to track separately; any
                // non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same one invalidateAll and executeBindings take, so a reader sees either
        // the set or the cleared flag, never a torn long.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
