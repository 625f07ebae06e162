/*
 * Builds the binding for R.layout.activity_custom_filter. A static table pairs each view id with a
 * slot number, and mapBindings walks the inflated tree into a 44-slot array. The private
 * constructor then casts each slot to the widget type the parent class expects. The layout has no
 * variables or observed fields, so the remaining methods only track whether a rebind is pending
 * through mDirtyFlags, which each of them reads or writes under the object's own lock.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public class ActivityCustomFilterBindingImpl extends ActivityCustomFilterBinding  {

    /**
     * Being null, this tells mapBindings there are no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Views whose ids are not listed are not
     * captured, and slot 0 is reserved for the root, which is found by its layout tag rather than
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 43 with no gaps; for example title_bar goes to slot 1, so
        // bindings[1] ends up as titleBar.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_basic_settings, 2);
        sViewsWithIds.put(R.id.tv_basic_settings, 3);
        sViewsWithIds.put(R.id.line_basic_settings, 4);
        sViewsWithIds.put(R.id.tv_age_range, 5);
        sViewsWithIds.put(R.id.tv_show_age_range, 6);
        sViewsWithIds.put(R.id.invisible_range_seek_bar, 7);
        sViewsWithIds.put(R.id.invisible_range_seek_bar1, 8);
        sViewsWithIds.put(R.id.barrier_age_range, 9);
        sViewsWithIds.put(R.id.line_age_range, 10);
        sViewsWithIds.put(R.id.tv_certification_status, 11);
        sViewsWithIds.put(R.id.iv_cert_state, 12);
        sViewsWithIds.put(R.id.bt_verified, 13);
        sViewsWithIds.put(R.id.bt_not_certified, 14);
        sViewsWithIds.put(R.id.bt_goddess_certification, 15);
        sViewsWithIds.put(R.id.group_certification_filter, 16);
        sViewsWithIds.put(R.id.rl_advanced_filter, 17);
        sViewsWithIds.put(R.id.tv_advanced_filter, 18);
        sViewsWithIds.put(R.id.iv_advanced_filter, 19);
        sViewsWithIds.put(R.id.line_advanced_filter, 20);
        sViewsWithIds.put(R.id.tv_current_position, 21);
        sViewsWithIds.put(R.id.tv_location_city, 22);
        sViewsWithIds.put(R.id.bt_edit_location_city, 23);
        sViewsWithIds.put(R.id.line_location_city, 24);
        sViewsWithIds.put(R.id.tv_roaming, 25);
        sViewsWithIds.put(R.id.roaming_recycler, 26);
        sViewsWithIds.put(R.id.rl_similarity, 27);
        sViewsWithIds.put(R.id.cb_similarity, 28);
        sViewsWithIds.put(R.id.sb_album_photos_filtered, 29);
        sViewsWithIds.put(R.id.tv_album_photos_filtered, 30);
        sViewsWithIds.put(R.id.line_similarity, 31);
        sViewsWithIds.put(R.id.radio_group, 32);
        sViewsWithIds.put(R.id.rb_70_percent, 33);
        sViewsWithIds.put(R.id.rb_80_percent, 34);
        sViewsWithIds.put(R.id.rb_90_percent, 35);
        sViewsWithIds.put(R.id.rl_Label, 36);
        sViewsWithIds.put(R.id.tv_label, 37);
        sViewsWithIds.put(R.id.line_label, 38);
        sViewsWithIds.put(R.id.label_recycler, 39);
        sViewsWithIds.put(R.id.rl_all_setting, 40);
        sViewsWithIds.put(R.id.tv_every_time, 41);
        sViewsWithIds.put(R.id.sb_every_time_setting, 42);
        // rest_default takes the last slot, 43, which is why mapBindings is asked for 44 slots: 43
        // id slots plus the root at 0.
        sViewsWithIds.put(R.id.rest_default, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an Object[44] from the tree under root; a listed id that is not found in
     * the tree leaves its slot null.
     */
    public ActivityCustomFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching parent parameter, so a slot holding a
     * different widget class throws ClassCastException here.
     */
    private ActivityCustomFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[23]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.belnetec.common.widget.CombinationButton) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[7]
            , (com.jaygoo.widget.RangeSeekBar) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            , (android.widget.RadioGroup) bindings[32]
            , (com.ruffian.library.widget.RRadioButton) bindings[33]
            , (com.ruffian.library.widget.RRadioButton) bindings[34]
            , (com.ruffian.library.widget.RRadioButton) bindings[35]
            , (com.belnetec.common.widget.CombinationButton) bindings[43]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[17]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[40]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[36]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.belnetec.devpkg.widget.switchbutton.SwitchButton) bindings[29]
            , (com.belnetec.devpkg.widget.switchbutton.SwitchButton) bindings[42]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.belnetec.common.widget.CombinationButton) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            );
        // Slot 0 holds the root ConstraintLayout that mapBindings found by its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on root, which lets DataBindingUtil.getBinding(root) return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, so a flag write here cannot
        // interleave with their reads or resets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; ViewDataBinding schedules executeBindings for a later frame
        // instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 local fields nothing is registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view has bound expressions, so a rebind only resets mDirtyFlags to 0, after which
     * hasPendingBindings returns false.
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
