/*
 * Binds item_share_poster by mapping its root LinearLayout and nine id-bearing views into a
 * ten-slot array. Slots 1 to 9 go to the parent's constructor as typed fields. There are no
 * variables or observed fields, so once the constructor has stored the binding on the root and
 * called invalidateAll, executeBindings only clears the dirty mark that hasPendingBindings checks.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ItemSharePosterBindingImpl extends ItemSharePosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the constructor reads. For example, R.id.iv_qr goes to
        // slot 4, which is cast to ImageView and becomes ivQr. Slots run from 1 to 9 because slot
        // 0 is the root.
        sViewsWithIds.put(R.id.image_recycler, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.iv_qr, 4);
        sViewsWithIds.put(R.id.poster_tips_recycler, 5);
        sViewsWithIds.put(R.id.tag_recycler, 6);
        sViewsWithIds.put(R.id.tv_qr_title, 7);
        sViewsWithIds.put(R.id.tv_share_name, 8);
        sViewsWithIds.put(R.id.tv_share_title, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSharePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 is the root plus the nine ids above, so adding an id means raising this count
        // and assigning its slot number together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnetec.picture.lib.widget.ImageRecyclerView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared before setRootTag so that, if this LinearLayout is root, the binding tag stored
        // next is kept.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
