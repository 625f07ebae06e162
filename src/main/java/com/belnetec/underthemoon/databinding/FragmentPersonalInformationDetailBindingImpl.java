/*
 * Connects the views of fragment_personal_information_detail to the parent binding's fields. A
 * static table assigns each of 36 view ids a slot from 1 to 36, and mapBindings collects the views
 * into a 37-slot array with the root at slot 0. The private constructor passes slots 1 to 36 to
 * the parent and keeps slot 0, a NestedScrollView, as mboundView0. With no variables, includes or
 * observed fields, binding work reduces to bookkeeping on mDirtyFlags: invalidateAll sets bit 0,
 * hasPendingBindings reports a non-zero value, and executeBindings clears it without touching any
 * view.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPersonalInformationDetailBindingImpl extends FragmentPersonalInformationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included-layout table is passed to mapBindings.
        sIncludes = null;
        // Each id here maps to a distinct slot from 1 to 36; slot 0 is the root, which is found by
        // its tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.cl_root, 1);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.rl_sign, 2);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_sign, 3);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.iv_sign_tag, 4);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.group_sign, 5);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.rl_personal_information, 6);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.info_line, 7);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_info, 8);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_gender, 9);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_height, 10);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_permanent, 11);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_my_tag, 12);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.barrier_info_left, 13);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.gender, 14);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.height, 15);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.permanent_city, 16);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.my_tag_recycler, 17);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.guideline_info, 18);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_age, 19);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_weight, 20);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_profession, 21);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.barrier_info_right, 22);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.age, 23);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.weight, 24);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.profession, 25);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.rl_reflection, 26);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.reflection_line, 27);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_reflection, 28);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.bt_want_rate, 29);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.bad_impression, 30);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.general_impression, 31);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.good_impression, 32);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.tv_report_user, 33);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.report_line_left, 34);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.report_line_right, 35);
        sViewsWithIds.put(com.belnetec.underthemoon.R.id.fl_empty, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPersonalInformationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 37 is the 36 views with ids plus the root. The this(...) call lets the array be built
        // before super receives its views, because the super call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange returning false.
        // Each cast must line up with the parent parameter in the same position; for example, slot
        // 23 becomes age and slot 24 becomes weight.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (com.ruffian.library.widget.RRadioButton) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RRadioButton) bindings[31]
            , (com.ruffian.library.widget.RRadioButton) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.ruffian.library.widget.RView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (com.ruffian.library.widget.RView) bindings[27]
            , (com.ruffian.library.widget.RView) bindings[34]
            , (com.ruffian.library.widget.RView) bindings[35]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[26]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            );
        // The root is not among the parent's fields, so it is held here; clearing its tag removes
        // the marker used to find it during mapping.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding defines, so setting it alone marks
                // everything stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only between invalidateAll and the next executeBindings; no nested binding
            // is checked because none exists.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables to assign, so the value is discarded and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field can report a change and no rebind is requested
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the entire pass, because no expression in this
        // layout writes to a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
