/*
 * Fills the more-settings binding: mapBindings places the root in slot 0 and the six identified
 * views in slots 1 to 6, and the private constructor casts them into the base fields. With no
 * variables, includes or observed fields, the dirty flag only records that a first bind is pending
 * until executeBindings clears it.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

public class ActivityMoreSettingBindingImpl extends ActivityMoreSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so only identified views are mapped.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.cl_management, 3);
    sViewsWithIds.put(R.id.black_list, 4);
    sViewsWithIds.put(R.id.account_cancellation, 5);
    sViewsWithIds.put(R.id.personalized_recommendations, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMoreSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityMoreSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts by slot; for example, slot 5 (account_cancellation) becomes the first parameter,
    // accountCancellation.
    super(bindingComponent, root, 0
        , (com.belnetec.common.widget.SettingItem) bindings[5]
        , (com.belnetec.common.widget.SettingItem) bindings[4]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.belnetec.common.widget.SettingItem) bindings[6]
        , (com.belnetec.common.widget.TitleBar) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view before the first invalidation.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 alone, replacing the all-ones start value, then schedules a bind.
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
    // Stores nothing and reports true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every change report is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags; no view is written.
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
