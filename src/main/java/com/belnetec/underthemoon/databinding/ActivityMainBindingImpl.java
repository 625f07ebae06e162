/*
 * Binds the main activity layout. At construction it maps the inflated view tree into four slots
 * and passes slots 1 to 3 to the base class: the included bottom tab binding, the ViewPager2 and a
 * LinearLayout container. Slot 0, the root ConstraintLayout, is kept here. Rebinding is tracked by
 * a two-bit dirty mask, read and written while synchronized on the instance: invalidateAll sets
 * 0x2 and invalidates the nested tab binding, onFieldChange sets 0x1 when that binding reports a
 * change, and executeBindings clears the mask and then runs the nested binding.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.BR;
import com.belnetec.underthemoon.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds four slots; setIncludes(0, ...) records that the root (slot 0) holds one
        // include, tagged main_bottom_tab, which goes to slot 1 and is inflated from
        // R.layout.main_bottom_tab.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"main_bottom_tab"},
            new int[] {1},
            new int[] {R.layout.main_bottom_tab});
        // Views matched by resource id get fixed slots, ViewPager2 at 2 and the container at 3,
        // and these indices must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_viewpager, 2);
        sViewsWithIds.put(R.id.activity_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns an Object[4] filled from sIncludes and
        // sViewsWithIds, so the super call receives views that are already cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the included tab binding;
        // onFieldChange handles it as case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.belnetec.underthemoon.databinding.MainBottomTabBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Registers the include as contained, so its changes come back here as local field 0.
        setContainedBinding(this.bottomTabLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; the mask stays
                // nonzero, and that is all that hasPendingBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding before the rebind is requested, so both are dirty for the
        // same pass.
        bottomTabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here because executeBindings runs it.
        if (bottomTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomTabLayout((com.belnetec.underthemoon.databinding.MainBottomTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomTabLayout(com.belnetec.underthemoon.databinding.MainBottomTabBinding BottomTabLayout, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, sets 0x1 and returns true; any
        // other field id returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work synchronously inside this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomTabLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomTabLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
