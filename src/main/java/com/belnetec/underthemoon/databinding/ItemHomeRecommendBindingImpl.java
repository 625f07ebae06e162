/*
 * Implements ItemHomeRecommendBinding by locating the thirteen id-carrying views and the root
 * LinearLayout in a single mapBindings pass. Each slot is cast into the parent constructor. The
 * root is then tagged with this binding and the binding is marked dirty. The layout declares no
 * variables or observed fields. As a result, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one flag under the object's lock.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ItemHomeRecommendBindingImpl extends ItemHomeRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent's constructor parameter order. Slot 0 is reserved for the
        // root, so the ids occupy 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_focus, 1);
        sViewsWithIds.put(R.id.bt_private_chat, 2);
        sViewsWithIds.put(R.id.cb_burn_after_reading, 3);
        sViewsWithIds.put(R.id.cb_encrypted_album, 4);
        sViewsWithIds.put(R.id.item_root, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.iv_newcomer, 7);
        sViewsWithIds.put(R.id.iv_real_person, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.pag_custom_view, 10);
        sViewsWithIds.put(R.id.tv_myself, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_user_info, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fourteen slots: the root at 0 plus the thirteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.CombinationButton) bindings[1]
            , (com.belnetec.common.widget.CombinationButton) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.belnetec.underthemoon.widget.FourSidesConstraintLayout) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.belnetec.underthemoon.widget.PAGCustomView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root's tag is cleared after lookup, and setRootTag then stores this binding on the
        // root so later bind calls on that view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts any id and value without storing them, and returns true.
     */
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
            // Clearing the flag is all a rebind does here, because there are no expressions whose
            // results would need applying to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
