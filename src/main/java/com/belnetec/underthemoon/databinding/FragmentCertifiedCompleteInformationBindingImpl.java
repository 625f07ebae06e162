/*
 * Concrete binding for fragment_certified_complete_information: it finds the layout's views once,
 * fills the parent's fields, and keeps a dirty-flag word that the data binding rebind cycle reads
 * and clears. mapBindings walks the inflated tree into a 34-slot array, with slot 0 holding the
 * root and slots 1 to 33 holding the views listed in sViewsWithIds. Because the layout has no
 * variables or observed fields, the overrides only set, test or clear mDirtyFlags and never update
 * a view.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class FragmentCertifiedCompleteInformationBindingImpl extends FragmentCertifiedCompleteInformationBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null and creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the private constructor reads those
     * same slots. For example, R.id.age goes to slot 17, and bindings[17] is cast to RTextView and
     * passed as the age argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rl_about_me, 3);
        sViewsWithIds.put(R.id.tv_about_me, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
        sViewsWithIds.put(R.id.tv_sign, 6);
        sViewsWithIds.put(R.id.bt_sign, 7);
        sViewsWithIds.put(R.id.arr_sign, 8);
        sViewsWithIds.put(R.id.rl_my_info, 9);
        sViewsWithIds.put(R.id.tv_self_info, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.nickname, 12);
        sViewsWithIds.put(R.id.arr1, 13);
        sViewsWithIds.put(R.id.tv_gender, 14);
        sViewsWithIds.put(R.id.gender, 15);
        sViewsWithIds.put(R.id.tv_age, 16);
        sViewsWithIds.put(R.id.age, 17);
        sViewsWithIds.put(R.id.tv_height_weight, 18);
        sViewsWithIds.put(R.id.height_weight, 19);
        sViewsWithIds.put(R.id.arr3, 20);
        sViewsWithIds.put(R.id.tv_resident_city, 21);
        sViewsWithIds.put(R.id.resident_city, 22);
        sViewsWithIds.put(R.id.arr4, 23);
        sViewsWithIds.put(R.id.tv_profession, 24);
        sViewsWithIds.put(R.id.profession, 25);
        sViewsWithIds.put(R.id.arr5, 26);
        sViewsWithIds.put(R.id.rl_my_tag, 27);
        sViewsWithIds.put(R.id.tv_my_tag, 28);
        sViewsWithIds.put(R.id.tv_edit_tag, 29);
        sViewsWithIds.put(R.id.tag, 30);
        sViewsWithIds.put(R.id.arr6, 31);
        sViewsWithIds.put(R.id.recycler, 32);
        sViewsWithIds.put(R.id.bt_last_step, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 34 is one more than the highest slot, 33, because slot 0 is reserved for the
     * root; a smaller size leaves no room for the highest slots.
     */
    public FragmentCertifiedCompleteInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor's parameter order exactly, since every
     * view is passed by position. The local field count is 0 because this layout registers no
     * observable fields.
     */
    private FragmentCertifiedCompleteInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[23]
            , (com.ruffian.library.widget.RTextView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[33]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[27]
            , (com.ruffian.library.widget.RTextView) bindings[30]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout, which has no public field and is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on the root, so
        // later binding lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0 alone instead of OR-ing, so the all-ones starting value
     * becomes 0x1. The lock keeps this write from interleaving with executeBindings clearing the
     * flags on another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones value the flag holds before
        // the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and nothing is stored;
     * true is still returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing observable is registered, so a field change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the only step is clearing the flags;
     * hasPendingBindings then stays false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
