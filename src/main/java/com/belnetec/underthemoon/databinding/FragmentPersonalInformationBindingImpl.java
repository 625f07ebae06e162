/*
 * Wires the views of the fragment_personal_information layout into the parent binding's fields. A
 * static table maps view ids to slots in an 18-entry array, mapBindings fills that array from the
 * view tree, and the private constructor hands the slots to the parent constructor. The layout
 * declares no variables, so the only tracked state is mDirtyFlags: bit 0 marks a change in the
 * included header binding and bit 1 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to wechatHeaderView, so the nested binding is
 * refreshed, reported and owned together with this one, and every update of mDirtyFlags
 * synchronizes on this instance.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.underthemoon.BR;

public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 18 matches the slot count passed to mapBindings. setIncludes marks slot 1 as
        // the parent of an item_personal_info_wechat include whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"item_personal_info_wechat"},
            new int[] {2},
            new int[] {com.belnetec.underthemoon.R.layout.item_personal_info_wechat});
        // Maps each view id to its slot, 3 through 17. Slots 0 and 1 are located by their binding
        // tags instead, which is why the constructor clears the tags on reUpload and
        // stickyContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.recycler, 4);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.bt_edit_information, 5);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.rl_other, 6);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.bt_focus, 7);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.bt_private_chat, 8);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.iv_close_dialog, 9);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.cl_transition, 10);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.loading_space, 11);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.cl_risk, 12);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.state_image, 13);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_risk, 14);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.bt_view_error, 15);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.cl_loading_view, 16);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.loading_progress, 17);
    }

    public FragmentPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array must exist before super runs, so this constructor computes it inside the
        // this(...) call and the private constructor receives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the local field count, covering the nested header binding. Each cast must
        // follow the parent constructor's parameter order; for example, slot 0 becomes reUpload
        // and slot 2 becomes wechatHeaderView.
        super(bindingComponent, root, 1
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.belnetec.common.widget.CombinationButton) bindings[7]
            , (com.belnetec.common.widget.CombinationButton) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[17]
            , (com.ruffian.library.widget.RView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.oubowu.stickyitemdecoration.StickyHeadContainer) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.belnetec.underthemoon.databinding.ItemPersonalInfoWechatBinding) bindings[2]
            );
        // Removes the binding tags used while mapping, so these views carry no leftover tag.
        this.reUpload.setTag(null);
        this.stickyContainer.setTag(null);
        // Registers the header as a contained binding so that its rebinds are driven by this
        // binding.
        setContainedBinding(this.wechatHeaderView);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 1 alone marks a full rebind, and any
                // pending bit 0 is subsumed by it.
                mDirtyFlags = 0x2L;
        }
        wechatHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, so this returns true even when this binding's own
        // flags are 0.
        if (wechatHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variable exists, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so LiveData it observes follows the same lifecycle.
        wechatHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is wechatHeaderView, the only tracked field; any other id falls
            // through to false.
            case 0 :
                return onChangeWechatHeaderView((com.belnetec.underthemoon.databinding.ItemPersonalInfoWechatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWechatHeaderView(com.belnetec.underthemoon.databinding.ItemPersonalInfoWechatBinding WechatHeaderView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind; any other field
        // id returns false.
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
            // Flags are cleared first, under the lock, so a change that arrives during execution
            // sets fresh bits. executeBindingsOn then runs the header's pending bindings
            // immediately.
            mDirtyFlags = 0;
        }
        executeBindingsOn(wechatHeaderView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wechatHeaderView
        flag 1 (0x2L): null
    flag mapping end*/
}
