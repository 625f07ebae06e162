/*
 * Concrete binding for item_chat_image. Static tables tell mapBindings how to fill a 16-slot array
 * from the inflated hierarchy. Slot 0 is the root, slot 1 is clRight with the included
 * send-loading layout in slot 2, and slots 3 to 15 are views found by id. The private constructor
 * casts the slots into the parent's fields. With no variables declared, a rebind only clears the
 * dirty flags and runs the nested binding.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemChatImageBindingImpl extends ItemChatImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include inside slot 1 goes to slot 2, which the constructor casts to
        // ViewSendLoadingBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_send_loading"},
            new int[] {2},
            new int[] {R.layout.view_send_loading});
        // Each id maps to the slot its view is stored in; a slot number here must match the cast
        // position in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 3);
        sViewsWithIds.put(R.id.cl_left, 4);
        sViewsWithIds.put(R.id.left_avatar, 5);
        sViewsWithIds.put(R.id.left_nickname, 6);
        sViewsWithIds.put(R.id.left_content, 7);
        sViewsWithIds.put(R.id.left_image, 8);
        sViewsWithIds.put(R.id.tv_left_forward, 9);
        sViewsWithIds.put(R.id.right_avatar, 10);
        sViewsWithIds.put(R.id.right_content, 11);
        sViewsWithIds.put(R.id.right_image, 12);
        sViewsWithIds.put(R.id.read_status, 13);
        sViewsWithIds.put(R.id.message_reject, 14);
        sViewsWithIds.put(R.id.tv_right_forward, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChatImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field, sendingContent, with
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            );
        // Tags on clRight and the root are cleared once mapBindings has found the views through
        // them.
        this.clRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of sendingContent, so the nested binding's pending
        // work runs through this one.
        setContainedBinding(this.sendingContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-rebind flag, replacing any pending 0x1; the nested binding
                // is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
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
        if (sendingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a change of all fields marks slot 0 dirty; a single-field change is reported as not
        // handled.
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
        // The layout declares no variables: every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested binding runs, so changes arriving
            // during execution set fresh flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sendingContent);
    }
    /**
     * All bits start set, so the binding is fully dirty until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendingContent
        flag 1 (0x2L): null
    flag mapping end*/
}
