/*
 * Binds a chat item layout with left and right card variants and an included sending-loading
 * layout, and declares no variables of its own. The static tables tell mapBindings where each view
 * lands in a 24-slot array, and the constructor casts those slots into the parent class's fields.
 * The dirty flags record a change of the included binding (0x1) or a pending full refresh (0x2).
 * executeBindings clears the flags and then runs the included binding's pending work, so that
 * child is the only thing this binding drives.
 */
package com.belnetec.imui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemChatWechatCardMsgBindingImpl extends ItemChatWechatCardMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // container of the include, slot 2 the included binding, and slots 3 to 23 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Layout slot 1 holds the view_send_loading include, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_send_loading"},
            new int[] {2},
            new int[] {R.layout.view_send_loading});
        // Each view id gets a fixed slot, and the constructor's casts read those same indices, so
        // changing a slot here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 3);
        sViewsWithIds.put(R.id.cl_left, 4);
        sViewsWithIds.put(R.id.left_avatar, 5);
        sViewsWithIds.put(R.id.left_nickname, 6);
        sViewsWithIds.put(R.id.left_content, 7);
        sViewsWithIds.put(R.id.cl_left_wechat_card_top, 8);
        sViewsWithIds.put(R.id.iv_left_wechat_icon, 9);
        sViewsWithIds.put(R.id.bt_left_unlock_wechat, 10);
        sViewsWithIds.put(R.id.tv_left_wechat, 11);
        sViewsWithIds.put(R.id.frame_left_unlock, 12);
        sViewsWithIds.put(R.id.tv_left_forward, 13);
        sViewsWithIds.put(R.id.left_read_status, 14);
        sViewsWithIds.put(R.id.right_avatar, 15);
        sViewsWithIds.put(R.id.right_content, 16);
        sViewsWithIds.put(R.id.cl_right_wechat_card_top, 17);
        sViewsWithIds.put(R.id.iv_right_wechat_icon, 18);
        sViewsWithIds.put(R.id.bt_right_unlock_wechat, 19);
        sViewsWithIds.put(R.id.tv_right_wechat, 20);
        sViewsWithIds.put(R.id.read_status, 21);
        sViewsWithIds.put(R.id.message_reject, 22);
        sViewsWithIds.put(R.id.tv_right_forward, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatWechatCardMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and uses the two static tables to fill a
        // 24-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemChatWechatCardMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included binding is local field 0,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[16]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // Views that carried binding tags in the layout have those tags cleared once they are
        // mapped.
        this.clRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its rebinding goes through this binding.
        setContainedBinding(this.sendingContent);
        setRootTag(root);
        // Construction ends by scheduling the first bind, which replaces the all-ones initial flag
        // value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set here, and it overwrites any bits that were set
                // before.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh reaches the included layout.
        sendingContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending when either this binding's flags or the child's flags are set.
        if (sendingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both observe against one lifecycle.
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendingContent(com.belnetec.imui.databinding.ViewSendLoadingBinding SendingContent, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 dirty; a change to a specific field
        // of the child returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so a change made during execution
            // dirties them again.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings immediately.
        executeBindingsOn(sendingContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendingContent
        flag 1 (0x2L): null
    flag mapping end*/
}
