/*
 * Supplies the concrete binding for fragment_material. A static table gives each view that has an
 * id an index, and the public constructor has ViewDataBinding.mapBindings walk the view tree into
 * an array of 31 slots. The private constructor then casts each slot into the parent's fields. The
 * layout has no variables or observable fields, so the whole binding state is one dirty-flag word:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. Every read or write of that word happens inside synchronized(this).
 */
package com.belnetec.underthemoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;

public class FragmentMaterialBindingImpl extends FragmentMaterialBinding {

  /**
   * There are no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root
    // ConstraintLayout, so the 30 entries fill slots 1 to 30.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
    sViewsWithIds.put(R.id.album_viewpager, 3);
    sViewsWithIds.put(R.id.small_album_recycler, 4);
    sViewsWithIds.put(R.id.text_risk, 5);
    sViewsWithIds.put(R.id.album_space, 6);
    sViewsWithIds.put(R.id.ic_recommend, 7);
    sViewsWithIds.put(R.id.tv_nickname, 8);
    sViewsWithIds.put(R.id.iv_real_person, 9);
    sViewsWithIds.put(R.id.iv_vip, 10);
    sViewsWithIds.put(R.id.iv_goddess_tag, 11);
    sViewsWithIds.put(R.id.like_bt, 12);
    sViewsWithIds.put(R.id.iv_newcomer, 13);
    sViewsWithIds.put(R.id.barrier_tag, 14);
    sViewsWithIds.put(R.id.tv_distance, 15);
    sViewsWithIds.put(R.id.tv_location_city, 16);
    sViewsWithIds.put(R.id.tv_age, 17);
    sViewsWithIds.put(R.id.wechat_view, 18);
    sViewsWithIds.put(R.id.toolbar, 19);
    sViewsWithIds.put(R.id.indicator, 20);
    sViewsWithIds.put(R.id.info_viewpager, 21);
    sViewsWithIds.put(R.id.cl_top_bar, 22);
    sViewsWithIds.put(R.id.bg, 23);
    sViewsWithIds.put(R.id.top_status_bar, 24);
    sViewsWithIds.put(R.id.iv_back, 25);
    sViewsWithIds.put(R.id.tv_title, 26);
    sViewsWithIds.put(R.id.iv_more, 27);
    sViewsWithIds.put(R.id.rl_other, 28);
    sViewsWithIds.put(R.id.bt_view_weChat, 29);
    sViewsWithIds.put(R.id.bt_private_chat, 30);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the 30 views with ids plus the root at slot 0. Any index in sViewsWithIds must stay
    // below this size to fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private FragmentMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the parent constructor's parameter order, not in slot order. For example,
    // albumSpace comes first but is slot 6, matching R.id.album_space in the table. A local field
    // count of 0 means no observables are tracked.
    super(bindingComponent, root, 0
        , (android.widget.Space) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[14]
        , (android.view.View) bindings[23]
        , (com.belnetec.common.widget.CombinationButton) bindings[30]
        , (com.belnetec.common.widget.CombinationButton) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
        , (androidx.viewpager2.widget.ViewPager2) bindings[21]
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.ruffian.library.widget.RTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.belnetec.common.widget.CombinationButton) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[19]
        , (android.widget.Space) bindings[24]
        , (com.ruffian.library.widget.RTextView) bindings[17]
        , (com.ruffian.library.widget.RTextView) bindings[15]
        , (com.ruffian.library.widget.RTextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[26]
        , (com.belnetec.underthemoon.logic.wechat.widget.WechatInfoView) bindings[18]
        );
    // Slot 0 is the root. Its tag is cleared, and setRootTag then stores this binding on the root
    // so that a later bind on the same view can find it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field starts with every bit set, and this call narrows it to 0x1. The binding therefore
    // begins with a rebind pending.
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
