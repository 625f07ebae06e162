/*
 * Data-binding implementation for the custom_title_bar layout, which has several top-level views
 * and is therefore built from an array of roots. mapBindings fills twelve slots, and the
 * constructor hands them to TitleBarBinding. One dirty bit tracks pending work, and since there
 * are no variables, executing bindings only clears that bit.
 */
package com.belnetec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

public class TitleBarBindingImpl extends TitleBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 to 11 are keyed by ID here. Slots 0 to 2 are filled from tagged views, so slot
    // 0 becomes topStatusBar, slot 1 clTitleBar and slot 2 titleBarLine.
    sViewsWithIds.put(R.id.cl_title_left, 3);
    sViewsWithIds.put(R.id.iv_left, 4);
    sViewsWithIds.put(R.id.tv_left, 5);
    sViewsWithIds.put(R.id.cl_title_content, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.title_iv_arrow, 8);
    sViewsWithIds.put(R.id.cl_title_right, 9);
    sViewsWithIds.put(R.id.tv_right, 10);
    sViewsWithIds.put(R.id.iv_right, 11);
  }

  public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 12 is the slot count, covering indexes 0 through 11.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
  }
  private TitleBarBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first of the roots serves as the binding's root view.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[0]
        , (com.belnetec.common.widget.RCompatTextView) bindings[5]
        , (com.belnetec.common.widget.RCompatTextView) bindings[10]
        , (com.belnetec.common.widget.RCompatTextView) bindings[7]
        );
    // These three views were located through their layout tags, so each tag is cleared once it has
    // been read.
    this.clTitleBar.setTag(null);
    this.titleBarLine.setTag(null);
    this.topStatusBar.setTag(null);
    // Stores this binding on each root view so it can be found again from any of them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules the first pass, which only clears the flag.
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
      // Returns true for any variable ID without storing anything.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is the whole binding pass, which makes hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so the binding reads as pending until its first execution.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
