/*
 * Supplies the concrete binding for fragment_message. ViewDataBinding.mapBindings collects the
 * views into a 24-slot array using the id-to-slot table, and the private constructor casts those
 * slots into the parent's fields. Because the layout has no variables or observables, the binding
 * state is just a dirty-flag word, set by invalidateAll and cleared by executeBindings, under
 * synchronized(this).
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so no nested bindings are built.
    sIncludes = null;
    // The 23 entries map view ids to slots 1 to 23. Slot 0 is kept for the root ConstraintLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_bar_image, 1);
    sViewsWithIds.put(R.id.ll_top, 2);
    sViewsWithIds.put(R.id.message_title, 3);
    sViewsWithIds.put(R.id.cl_title, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.iv_clear_message, 6);
    sViewsWithIds.put(R.id.tv_paint, 7);
    sViewsWithIds.put(R.id.iv_message_setting, 8);
    sViewsWithIds.put(R.id.cl_notify, 9);
    sViewsWithIds.put(R.id.tv_conversation_notify, 10);
    sViewsWithIds.put(R.id.fl_close, 11);
    sViewsWithIds.put(R.id.iv_conversation_notify_close, 12);
    sViewsWithIds.put(R.id.cl_conversation_title, 13);
    sViewsWithIds.put(R.id.tv_conversation_num, 14);
    sViewsWithIds.put(R.id.only_see_no_reply, 15);
    sViewsWithIds.put(R.id.conversation_more, 16);
    sViewsWithIds.put(R.id.refreshLayout, 17);
    sViewsWithIds.put(R.id.recycler, 18);
    sViewsWithIds.put(R.id.rl_say_hello_with_one_click, 19);
    sViewsWithIds.put(R.id.tv_say_hello, 20);
    sViewsWithIds.put(R.id.remaining_times_today, 21);
    sViewsWithIds.put(R.id.tv_times, 22);
    sViewsWithIds.put(R.id.iv, 23);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the 23 views with ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in parameter order, not slot order. For example, clConversationTitle comes
    // first but is slot 13, matching R.id.cl_conversation_title in the table. A local field count
    // of 0 means no observables are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (com.ruffian.library.widget.RTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.CheckedTextView) bindings[15]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[18]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[19]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (com.ruffian.library.widget.RTextView) bindings[22]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root. Its tag is cleared and setRootTag stores this binding on it, so a later
    // bind on that view finds it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1, so a rebind is pending from construction
    // onward.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    switch (localFieldId) {
    }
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
