/*
 * Binds the message-settings screen's view tree to typed fields. The static id table tells
 * mapBindings which array slot each identified view lands in, and the private constructor casts
 * those slots into the base class's fields in its parameter order. The root ConstraintLayout sits
 * in slot 0. The layout has no variables or observed fields, so the dirty-flag cycle is minimal:
 * the constructor's invalidateAll marks one bit and requests a rebind, hasPendingBindings reports
 * that bit, and executeBindings only clears it.
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding	 {

	
	/**
	 * No included layouts, so mapBindings has no nested bindings to create here.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 26
	 * ids fill slots 1 to 26.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.refresh_layout, 2);
		sViewsWithIds.put(R.id.scroll_view, 3);
		sViewsWithIds.put(R.id.cl_auto_reply_when_offline, 4);
		sViewsWithIds.put(R.id.auto_reply_when_offline, 5);
		sViewsWithIds.put(R.id.reply_content, 6);
		sViewsWithIds.put(R.id.et_reply_content, 7);
		sViewsWithIds.put(R.id.line1, 8);
		sViewsWithIds.put(R.id.send_weChat_business_card, 9);
		sViewsWithIds.put(R.id.cl_app_open_message_setting, 10);
		sViewsWithIds.put(R.id.app_open, 11);
		sViewsWithIds.put(R.id.new_message_popup, 12);
		sViewsWithIds.put(R.id.new_message_beep, 13);
		sViewsWithIds.put(R.id.shock, 14);
		sViewsWithIds.put(R.id.cl_app_not_open_message_setting, 15);
		sViewsWithIds.put(R.id.app_not_open, 16);
		sViewsWithIds.put(R.id.new_message_notification, 17);
		sViewsWithIds.put(R.id.do_not_disturb_mode, 18);
		sViewsWithIds.put(R.id.choose_time_period, 19);
		sViewsWithIds.put(R.id.notifications_show_message_details, 20);
		sViewsWithIds.put(R.id.cl_interactive_reminder, 21);
		sViewsWithIds.put(R.id.interactive_reminder, 22);
		sViewsWithIds.put(R.id.followed, 23);
		sViewsWithIds.put(R.id.liked, 24);
		sViewsWithIds.put(R.id.unlocked, 25);
		sViewsWithIds.put(R.id.new_visitor, 26);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ActivityMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 27 covers slot 0 plus the 26 mapped slots.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}
	private ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0 means nothing is observed. Each argument is cast from the slot its
		// id received above: slot 16 (app_not_open) becomes the first field, slot 11 (app_open)
		// the second. The order must match the base constructor's parameters.
		super(bindingComponent, root, 0
			, (com.belnetec.common.widget.SettingItem) bindings[16]
			, (com.belnetec.common.widget.SettingItem) bindings[11]
			, (com.belnetec.common.widget.SettingItem) bindings[5]
			, (com.belnetec.common.widget.SettingItem) bindings[19]
			, (com.ruffian.library.widget.RConstraintLayout) bindings[15]
			, (com.ruffian.library.widget.RConstraintLayout) bindings[10]
			, (com.ruffian.library.widget.RConstraintLayout) bindings[4]
			, (com.ruffian.library.widget.RConstraintLayout) bindings[21]
			, (com.belnetec.common.widget.SettingItem) bindings[18]
			, (com.belnetec.underthemoon.widget.ClearEditText) bindings[7]
			, (com.belnetec.common.widget.SettingItem) bindings[23]
			, (com.belnetec.common.widget.SettingItem) bindings[22]
			, (com.belnetec.common.widget.SettingItem) bindings[24]
			, (android.view.View) bindings[8]
			, (com.belnetec.common.widget.SettingItem) bindings[13]
			, (com.belnetec.common.widget.SettingItem) bindings[17]
			, (com.belnetec.common.widget.SettingItem) bindings[12]
			, (com.belnetec.common.widget.SettingItem) bindings[26]
			, (com.belnetec.common.widget.SettingItem) bindings[20]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
			, (com.belnetec.common.widget.SettingItem) bindings[6]
			, (androidx.core.widget.NestedScrollView) bindings[3]
			, (com.belnetec.common.widget.SettingItem) bindings[9]
			, (com.belnetec.common.widget.SettingItem) bindings[14]
			, (com.belnetec.common.widget.TitleBar) bindings[1]
			, (com.belnetec.common.widget.SettingItem) bindings[25]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		// Marks the single dirty bit and schedules the first bind, which writes nothing.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, so the all-ones starting value is replaced by bit 0 alone.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit means a bind is pending; once executeBindings resets the flags this
			// returns false until invalidateAll runs again.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// The layout declares no variables: the value is dropped and true is returned for every
		// id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With a local field count of 0 there is nothing to react to, so every change report is
		// declined.
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only clears the flags; there are no expressions, so no view is written.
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
