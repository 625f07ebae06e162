/*
 * Concrete binding for the not-certified authentication layout, whose root is a
 * SmartRefreshLayout. Its constructor has mapBindings fill a 28-slot array, passes twenty-seven
 * typed views up in the parent's parameter order and keeps the root itself. A single dirty bit
 * tracks pending work: invalidateAll sets it and schedules a rebind, hasPendingBindings reports
 * it, and executeBindings clears it. No variables or observable fields exist, so a binding pass
 * changes no view.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class FragmentAuthenticationNotCertifiedBindingImpl extends FragmentAuthenticationNotCertifiedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the twenty-seven id'd views a fixed slot from 1 to 27; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_real_person_authentication, 1);
        sViewsWithIds.put(R.id.real_person_authentication_top_bg, 2);
        sViewsWithIds.put(R.id.tv_real_person_authentication, 3);
        sViewsWithIds.put(R.id.tv_authentication_tip, 4);
        sViewsWithIds.put(R.id.pt_exclusive_certification_mark, 5);
        sViewsWithIds.put(R.id.tv_exclusive_certification_mark, 6);
        sViewsWithIds.put(R.id.pt_authentication_tips, 7);
        sViewsWithIds.put(R.id.tv_authentication_tips, 8);
        sViewsWithIds.put(R.id.iv_real_person_authentication, 9);
        sViewsWithIds.put(R.id.tv_real_person_authentication_nickname, 10);
        sViewsWithIds.put(R.id.tv_audit_result, 11);
        sViewsWithIds.put(R.id.iv_real_person_mark, 12);
        sViewsWithIds.put(R.id.bt_real_person_certification, 13);
        sViewsWithIds.put(R.id.rl_goddess_certification, 14);
        sViewsWithIds.put(R.id.goddess_certification_top_bg, 15);
        sViewsWithIds.put(R.id.tv_goddess_certification, 16);
        sViewsWithIds.put(R.id.tv_goddess_certification_tip, 17);
        sViewsWithIds.put(R.id.iv_goddess_question, 18);
        sViewsWithIds.put(R.id.pt_exclusive_goddess_mark, 19);
        sViewsWithIds.put(R.id.tv_exclusive_goddess_mark, 20);
        sViewsWithIds.put(R.id.pt_goddess_tips, 21);
        sViewsWithIds.put(R.id.tv_goddess_tips, 22);
        sViewsWithIds.put(R.id.iv_goddess_certification, 23);
        sViewsWithIds.put(R.id.tv_goddess_certification_nickname, 24);
        sViewsWithIds.put(R.id.iv_goddess_certification_mark, 25);
        sViewsWithIds.put(R.id.tv_goddess_certification_audit_result, 26);
        sViewsWithIds.put(R.id.bt_goddess_certification, 27);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public FragmentAuthenticationNotCertifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one root slot plus twenty-seven id'd views; R.id.bt_goddess_certification, for
        // example, lands in slot 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationNotCertifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter list, not slot order. So
        // btGoddessCertification is bindings[27], btRealPersonCertification is bindings[13] and
        // ivRealPersonAuthentication is bindings[9]. Changing an id's slot above means changing
        // the matching index here.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[27]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.ruffian.library.widget.RView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.ruffian.library.widget.RView) bindings[7]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[19]
            , (com.ruffian.library.widget.RView) bindings[21]
            , (com.ruffian.library.widget.RView) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[14]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The root is cast to SmartRefreshLayout. If the layout's root element changes class, this
        // cast fails when the binding is created.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on, so the root's plain tag starts empty.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so later lookups on that root find this instance.
        setRootTag(root);
        // Marks everything dirty and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, and it covers the whole binding because the layout
                // declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // set and a clear from different threads cannot interleave mid-check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the parent is 0, so nothing is observed and no field
        // change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no views bound to data, a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
