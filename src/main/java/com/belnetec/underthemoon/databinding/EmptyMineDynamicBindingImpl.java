/*
 * Locates the three views of empty_mine_dynamic, passes them to the typed parent and keeps a
 * one-bit dirty state. Construction maps the tree into four slots, retags the root
 * RConstraintLayout and requests a rebind. A later rebind pass runs executeBindings, which clears
 * the flag without writing any view. No variables or observable fields are taken.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class EmptyMineDynamicBindingImpl extends EmptyMineDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map assigns title slot 1, subtitle slot 2 and button slot 3, leaving slot 0 for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_empty_mine_dynamic, 1);
        sViewsWithIds.put(R.id.tv_subtitle_empty_mine_dynamic, 2);
        sViewsWithIds.put(R.id.bt_mine_add, 3);
    }
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public EmptyMineDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one root slot plus three ids; the constructor then reads slots 3, 2 and 1 to
        // match the parent's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyMineDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.CombinationButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // The root's tag from the layout is cleared, then setRootTag links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left all bits set; invalidateAll reduces this to 0x1 and schedules
        // the first rebind.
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
            // Pending whenever any bit is set, which holds from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Does not store the given value and reports any variable id as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The parent received zero local fields, so false is returned and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; the views are left as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
