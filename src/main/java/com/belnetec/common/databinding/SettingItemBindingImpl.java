/*
 * Data-binding implementation for the setting_item layout. mapBindings finds the layout's views
 * and places them in slots, and the private constructor passes them to SettingItemBinding. A
 * single dirty bit records whether a rebind is pending. The layout declares no variables or
 * observed fields, so executing bindings only clears that bit.
 */
package com.belnetec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

public class SettingItemBindingImpl extends SettingItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each ID maps to an index in the array that mapBindings fills, and the casts in the private
    // constructor must use the same indexes. For example, setting_content_container at 1 becomes
    // settingContentContainer. Index 0 is left for the root view.
    sViewsWithIds.put(R.id.setting_content_container, 1);
    sViewsWithIds.put(R.id.start_space, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.cq_title, 4);
    sViewsWithIds.put(R.id.iv_title_right, 5);
    sViewsWithIds.put(R.id.cq_content, 6);
    sViewsWithIds.put(R.id.space1, 7);
    sViewsWithIds.put(R.id.tv_remark, 8);
    sViewsWithIds.put(R.id.switch_button, 9);
    sViewsWithIds.put(R.id.checkbox, 10);
    sViewsWithIds.put(R.id.iv_right, 11);
    sViewsWithIds.put(R.id.end_space, 12);
    sViewsWithIds.put(R.id.setting_divider, 13);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public SettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size, covering indexes 0 to 13, where 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SettingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.belnetec.common.widget.SmoothCheckBox) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Space) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[13]
        , (android.widget.Space) bindings[7]
        , (android.widget.Space) bindings[2]
        , (com.belnetec.devpkg.widget.switchbutton.SwitchButton) bindings[9]
        , (com.ruffian.library.widget.RTextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the
    // root, so the binding can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding stale and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses, so setting it means everything is stale.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0, so no observable field is ever watched and no change can
      // request a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, executing only clears the flags, and hasPendingBindings
        // then returns false.
        mDirtyFlags = 0;
    }
  }
  /**
   * Every bit starts set, so the binding counts as pending even before invalidateAll narrows the
   * value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
