/*
 * Concrete binding for R.layout.fragment_mine1. It maps the inflated tree into an array of views,
 * hands them to the base class, and links seven included layout bindings so they refresh with it.
 * No view of its own is updated here, so all update work is forwarding: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to every included
 * binding. A change reported by an included binding sets one bit in mDirtyFlags. Those bits are
 * read and written under synchronized(this), and executeBindings clears them before running the
 * children.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.BR;
import com.belnetec.underthemoon.R;

public class FragmentMine1BindingImpl extends FragmentMine1Binding {

    /**
     * Records which included layouts are inflated inside which parent view; its size of 24 matches
     * the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // All seven includes sit under the view at index 1 (mboundView1). The three arrays line up
        // by position: layout_mine_signature_state lands at index 2, which the constructor casts
        // to LayoutMineSignatureStateBinding and passes as signatureState, and layout_mine_other
        // lands at index 8 and becomes mineOther.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mine_signature_state", "layout_mine_vip_card", "layout_mine_share_and_wallet", "layout_mine_dynamic", "layout_mine_recently_viewed", "layout_mine_my_about", "layout_mine_other"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.belnetec.underthemoon.R.layout.layout_mine_signature_state, com.belnetec.underthemoon.R.layout.layout_mine_vip_card, com.belnetec.underthemoon.R.layout.layout_mine_share_and_wallet, com.belnetec.underthemoon.R.layout.layout_mine_dynamic, com.belnetec.underthemoon.R.layout.layout_mine_recently_viewed, com.belnetec.underthemoon.R.layout.layout_mine_my_about, com.belnetec.underthemoon.R.layout.layout_mine_other});
        // Maps view ids to slots for views that are found by id. Indices 9 to 23 follow the root
        // at 0, the include container at 1 and the include slots 2 to 8, so no two sources share a
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_status_bar, 9);
        sViewsWithIds.put(R.id.rl_certification, 10);
        sViewsWithIds.put(R.id.iv_certification_real_person, 11);
        sViewsWithIds.put(R.id.tv_certification_center, 12);
        sViewsWithIds.put(R.id.iv_certification_arr, 13);
        sViewsWithIds.put(R.id.cb_online_state, 14);
        sViewsWithIds.put(R.id.iv_mine_setting, 15);
        sViewsWithIds.put(R.id.iv_mine_avatar, 16);
        sViewsWithIds.put(R.id.space_avatar, 17);
        sViewsWithIds.put(R.id.bt_edit, 18);
        sViewsWithIds.put(R.id.tv_nickname, 19);
        sViewsWithIds.put(R.id.iv_real_person, 20);
        sViewsWithIds.put(R.id.cl_userId, 21);
        sViewsWithIds.put(R.id.tv_userId, 22);
        sViewsWithIds.put(R.id.copy_userId, 23);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    /**
     * mboundView0 above is the root SmartRefreshLayout at index 0, and mboundView1 is the
     * container that holds the includes. Neither has an entry in sViewsWithIds, so both are kept
     * privately here rather than exposed as base-class fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Used when the layout is inflated: mapBindings walks the tree under root and returns 24
     * slots, filled according to sIncludes and sViewsWithIds. The private constructor then unpacks
     * them.
     */
    public FragmentMine1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMine1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, one per included binding, matching cases 0
        // to 6 in onFieldChange. Each argument takes its slot from bindings; for example,
        // bindings[18] is the view with id bt_edit, cast to RTextView and stored as btEdit.
        super(bindingComponent, root, 7
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (com.belnetec.common.widget.CombinationButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (com.belnetec.underthemoon.databinding.LayoutMineDynamicBinding) bindings[5]
            , (com.belnetec.underthemoon.databinding.LayoutMineMyAboutBinding) bindings[7]
            , (com.belnetec.underthemoon.databinding.LayoutMineOtherBinding) bindings[8]
            , (com.belnetec.underthemoon.databinding.LayoutMineRecentlyViewedBinding) bindings[6]
            , (com.belnetec.underthemoon.databinding.LayoutMineShareAndWalletBinding) bindings[4]
            , (com.belnetec.underthemoon.databinding.LayoutMineVipCardBinding) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[10]
            , (com.belnetec.underthemoon.databinding.LayoutMineSignatureStateBinding) bindings[2]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the view's plain tag, which mapBindings used to locate it; the binding object
        // itself is attached to the root by setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one, so a rebind a child requests is scheduled
        // through this binding and then run from its executeBindings.
        setContainedBinding(this.mineDynamicAlbum);
        setContainedBinding(this.mineMyAbout);
        setContainedBinding(this.mineOther);
        setContainedBinding(this.mineRecentlyViewed);
        setContainedBinding(this.mineShareAndWallet);
        setContainedBinding(this.mineVipCard);
        setContainedBinding(this.signatureState);
        // Attaches this binding to root, so a later bind on the same root can return this object
        // instead of mapping the tree again.
        setRootTag(root);
        // The initializer of mDirtyFlags runs only after super returns, so this call replaces its
        // all-ones value with 0x80 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        signatureState.invalidateAll();
        mineVipCard.invalidateAll();
        mineShareAndWallet.invalidateAll();
        mineDynamicAlbum.invalidateAll();
        mineRecentlyViewed.invalidateAll();
        mineMyAbout.invalidateAll();
        mineOther.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the child checks below run outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signatureState.hasPendingBindings()) {
            return true;
        }
        if (mineVipCard.hasPendingBindings()) {
            return true;
        }
        if (mineShareAndWallet.hasPendingBindings()) {
            return true;
        }
        if (mineDynamicAlbum.hasPendingBindings()) {
            return true;
        }
        if (mineRecentlyViewed.hasPendingBindings()) {
            return true;
        }
        if (mineMyAbout.hasPendingBindings()) {
            return true;
        }
        if (mineOther.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signatureState.setLifecycleOwner(lifecycleOwner);
        mineVipCard.setLifecycleOwner(lifecycleOwner);
        mineShareAndWallet.setLifecycleOwner(lifecycleOwner);
        mineDynamicAlbum.setLifecycleOwner(lifecycleOwner);
        mineRecentlyViewed.setLifecycleOwner(lifecycleOwner);
        mineMyAbout.setLifecycleOwner(lifecycleOwner);
        mineOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineMyAbout((com.belnetec.underthemoon.databinding.LayoutMineMyAboutBinding) object, fieldId);
            case 1 :
                return onChangeMineRecentlyViewed((com.belnetec.underthemoon.databinding.LayoutMineRecentlyViewedBinding) object, fieldId);
            case 2 :
                return onChangeMineDynamicAlbum((com.belnetec.underthemoon.databinding.LayoutMineDynamicBinding) object, fieldId);
            case 3 :
                return onChangeMineVipCard((com.belnetec.underthemoon.databinding.LayoutMineVipCardBinding) object, fieldId);
            case 4 :
                return onChangeSignatureState((com.belnetec.underthemoon.databinding.LayoutMineSignatureStateBinding) object, fieldId);
            case 5 :
                return onChangeMineShareAndWallet((com.belnetec.underthemoon.databinding.LayoutMineShareAndWalletBinding) object, fieldId);
            case 6 :
                return onChangeMineOther((com.belnetec.underthemoon.databinding.LayoutMineOtherBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows one rule: only a change reported as BR._all sets that
     * binding's dirty bit and returns true, and any other fieldId returns false untouched. Here
     * the bit is 0x1, for mineMyAbout.
     */
    private boolean onChangeMineMyAbout(com.belnetec.underthemoon.databinding.LayoutMineMyAboutBinding MineMyAbout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineRecentlyViewed(com.belnetec.underthemoon.databinding.LayoutMineRecentlyViewedBinding MineRecentlyViewed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineDynamicAlbum(com.belnetec.underthemoon.databinding.LayoutMineDynamicBinding MineDynamicAlbum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVipCard(com.belnetec.underthemoon.databinding.LayoutMineVipCardBinding MineVipCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignatureState(com.belnetec.underthemoon.databinding.LayoutMineSignatureStateBinding SignatureState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineShareAndWallet(com.belnetec.underthemoon.databinding.LayoutMineShareAndWalletBinding MineShareAndWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineOther(com.belnetec.underthemoon.databinding.LayoutMineOtherBinding MineOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 is the last include bit; 0x80 is set only by invalidateAll.
                    mDirtyFlags |= 0x40L;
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
        // Runs each included binding's pending updates, in the same fixed order as invalidateAll
        // and hasPendingBindings.
        executeBindingsOn(signatureState);
        executeBindingsOn(mineVipCard);
        executeBindingsOn(mineShareAndWallet);
        executeBindingsOn(mineDynamicAlbum);
        executeBindingsOn(mineRecentlyViewed);
        executeBindingsOn(mineMyAbout);
        executeBindingsOn(mineOther);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineMyAbout
        flag 1 (0x2L): mineRecentlyViewed
        flag 2 (0x4L): mineDynamicAlbum
        flag 3 (0x8L): mineVipCard
        flag 4 (0x10L): signatureState
        flag 5 (0x20L): mineShareAndWallet
        flag 6 (0x40L): mineOther
        flag 7 (0x80L): null
    flag mapping end*/
}
