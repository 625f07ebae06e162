/*
 * Wraps the included fragment_personal_information layout in dialog_fragment_personal_information
 * and keeps its binding in step with this one. sIncludes tells mapBindings to build the nested
 * binding into slot 1 of a two-slot array, under the root LinearLayout in slot 0. The nested
 * binding is registered as contained and observed as local field 0, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it. In
 * mDirtyFlags, bit 0x1 marks a change reported by the nested binding and bit 0x2 marks
 * invalidateAll.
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
import com.belnetec.underthemoon.R;

public class DialogFragmentPersonalInformationBindingImpl extends DialogFragmentPersonalInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the slot of the parent view, the root. The include gets slot 1 and is
        // inflated from R.layout.fragment_personal_information.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_personal_information"},
            new int[] {1},
            new int[] {R.layout.fragment_personal_information});
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the nested binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.belnetec.underthemoon.databinding.FragmentPersonalInformationBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of llBottom, so rebind requests from the nested binding
        // go through this one.
        setContainedBinding(this.llBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views are refreshed on the same pass.
        llBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts even when this binding's flags are zero.
        if (llBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottom((com.belnetec.underthemoon.databinding.FragmentPersonalInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottom(com.belnetec.underthemoon.databinding.FragmentPersonalInformationBinding LlBottom, int fieldId) {
        // Only a BR._all notification marks the nested binding dirty. Other field ids return false
        // and leave the flags unchanged.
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
        executeBindingsOn(llBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
