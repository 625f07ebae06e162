/*
 * Holds the views of the publish-news layout and a dirty-flag word that tells the data-binding
 * runtime whether a rebind is pending. The public constructor has mapBindings walk the inflated
 * tree into a 19-slot array, using the static id-to-slot table. The private constructor then
 * passes each slot, cast to its view type, to the superclass and marks the binding dirty. No
 * variables or observed fields exist here, so executeBindings only clears the flags.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public class ActivityPublishNewsBindingImpl extends ActivityPublishNewsBinding  {

    /**
     * Null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // numbers run 1 to 18 and must match the indices the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.top_status_bar, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bt_publish, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.tv_limit_num, 8);
        sViewsWithIds.put(R.id.topic_recycler, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.sw_location, 11);
        sViewsWithIds.put(R.id.tv_show_location, 12);
        sViewsWithIds.put(R.id.rl_bottom, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.iv_select_pic, 15);
        sViewsWithIds.put(R.id.iv_pull_up, 16);
        sViewsWithIds.put(R.id.image_recycler, 17);
        sViewsWithIds.put(R.id.select_image_recycler, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPublishNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed every index in sViewsWithIds: 18 is the largest, plus slot 0,
        // gives 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPublishNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the superclass parameter order,
        // not slot order: for example the first view passed is slot 6, the bt_publish view, cast
        // to RTextView.
        super(bindingComponent, root, 0
            , (RTextView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (REditText) bindings[7]
            , (ImageRecyclerView) bindings[17]
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (View) bindings[14]
            , (LinearLayout) bindings[1]
            , (RTextView) bindings[10]
            , (RConstraintLayout) bindings[13]
            , (RecyclerView) bindings[18]
            , (SwitchButton) bindings[11]
            , (View) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            );
        // Slot 0 holds the root view that was passed to mapBindings.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0 and asks for the first executeBindings
        // pass.
        invalidateAll();
    }

    // ViewDataBinding infra methods

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // clear; a plain long write is not guaranteed atomic in Java.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs, because invalidateAll
            // always leaves bit 0 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value, including null.
        boolean variableSet = true;

        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The superclass was given 0 observed fields, so no field change ever requests a
            // rebind.
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
