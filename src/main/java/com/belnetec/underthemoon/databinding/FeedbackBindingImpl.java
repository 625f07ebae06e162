/*
 * Concrete binding for the feedback layout. It finds the layout's views once through mapBindings
 * and hands them to the parent constructor. It then keeps a single dirty flag: invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it, each under the binding's own
 * lock. The layout has no variables or observed fields, so a rebind only resets the flag.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class FeedbackBindingImpl extends FeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // seven ids take slots 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_feedback, 3);
        sViewsWithIds.put(R.id.feedback_edit, 4);
        sViewsWithIds.put(R.id.tv_limit_num, 5);
        sViewsWithIds.put(R.id.tv_question_screenshot, 6);
        sViewsWithIds.put(R.id.pic_recycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root in slot 0 plus seven id'd views, with
        // R.id.feedback_edit landing in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. So feedbackEdit takes
        // bindings[4] while image takes bindings[1]; a wrong index fails on the cast or wires the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.belnetec.common.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, so the view's plain tag is
        // left empty.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup on that root returns this
        // instance rather than building another.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass through executeBindings before the first
        // draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used and stands for everything, so assigning it rather
                // than OR-ing loses nothing.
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
        boolean variableSet = true;
        return variableSet;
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
