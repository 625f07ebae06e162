/*
 * Wires the modify-information screen. mapBindings fills a 16-slot array with the root, an inner
 * ConstraintLayout, five nested bindings for included layouts and nine identified views, and the
 * private constructor casts them into the base fields. The five nested bindings are attached as
 * contained bindings, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to all of them after handling this binding's own state. Dirty bits 0 to 4 record
 * whole-object changes reported for the includes through onFieldChange, and bit 5 is set by
 * invalidateAll. executeBindings clears all of them before rebinding the children.
 */
package com.belnetec.underthemoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.underthemoon.BR;
import com.belnetec.underthemoon.R;

public class ActivityModifyInformationBindingImpl extends ActivityModifyInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 16 equals the bindings array length. setIncludes(1, ...) places the five includes
    // inside the view in slot 1 and pairs each layout name with a slot and a layout resource by
    // position. For example, layout_modify_userinfo_base_info goes to slot 5, which the
    // constructor casts to LayoutModifyUserinfoBaseInfoBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"layout_modify_userinfo_data_integrity", "layout_modify_userinfo_contact_details", "layout_modify_userinfo_self_introduction", "layout_modify_userinfo_base_info", "layout_modify_userinfo_my_tag"},
        new int[] {2, 3, 4, 5, 6},
        new int[] {R.layout.layout_modify_userinfo_data_integrity, R.layout.layout_modify_userinfo_contact_details, R.layout.layout_modify_userinfo_self_introduction, R.layout.layout_modify_userinfo_base_info, R.layout.layout_modify_userinfo_my_tag});
    // Identified views take slots 7 to 15, after the root (0), the inner layout (1) and the
    // includes (2 to 6).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 7);
    sViewsWithIds.put(R.id.rl_photo_album, 8);
    sViewsWithIds.put(R.id.tv_upload_photos, 9);
    sViewsWithIds.put(R.id.tv_drag_tip, 10);
    sViewsWithIds.put(R.id.tv_increase_exposure, 11);
    sViewsWithIds.put(R.id.space_album_bottom, 12);
    sViewsWithIds.put(R.id.iv_increase_exposure_arr, 13);
    sViewsWithIds.put(R.id.upload_photos_recycler, 14);
    sViewsWithIds.put(R.id.group_album, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The ConstraintLayout in slot 1, which holds the included layouts.
   */
  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityModifyInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 = 1 root + 1 inner layout + 5 includes + 9 identified views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityModifyInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 5 gives one slot per included binding. The cast indexes must agree with
    // sIncludes and sViewsWithIds; for example, slot 2 is the data-integrity include and slot 7
    // the title bar.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (com.belnetec.underthemoon.databinding.LayoutModifyUserinfoBaseInfoBinding) bindings[5]
        , (com.belnetec.underthemoon.databinding.LayoutModifyUserinfoContactDetailsBinding) bindings[3]
        , (com.belnetec.underthemoon.databinding.LayoutModifyUserinfoDataIntegrityBinding) bindings[2]
        , (com.belnetec.underthemoon.databinding.LayoutModifyUserinfoMyTagBinding) bindings[6]
        , (com.belnetec.underthemoon.databinding.LayoutModifyUserinfoSelfIntroductionBinding) bindings[4]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
        , (android.widget.Space) bindings[12]
        , (com.belnetec.common.widget.TitleBar) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (com.ruffian.library.widget.RTextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        );
    // Makes each include a child of this binding, so rebind requests from an include are routed
    // through this one.
    setContainedBinding(this.layoutBasicInformation);
    setContainedBinding(this.layoutModifyUserinfoContactDetails);
    setContainedBinding(this.layoutModifyUserinfoDataIntegrity);
    setContainedBinding(this.layoutModifyUserinfoMyTag);
    setContainedBinding(this.layoutModifyUserinfoSelfIntroduction);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view before the first invalidation.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any child bits with bit 5 alone; the includes are refreshed by their own
        // invalidateAll calls below rather than through their bits.
        mDirtyFlags = 0x20L;
    }
    layoutModifyUserinfoDataIntegrity.invalidateAll();
    layoutModifyUserinfoContactDetails.invalidateAll();
    layoutModifyUserinfoSelfIntroduction.invalidateAll();
    layoutBasicInformation.invalidateAll();
    layoutModifyUserinfoMyTag.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked first, then each include in turn, stopping at the first one with
      // pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutModifyUserinfoDataIntegrity.hasPendingBindings()) {
        return true;
    }
    if (layoutModifyUserinfoContactDetails.hasPendingBindings()) {
        return true;
    }
    if (layoutModifyUserinfoSelfIntroduction.hasPendingBindings()) {
        return true;
    }
    if (layoutBasicInformation.hasPendingBindings()) {
        return true;
    }
    if (layoutModifyUserinfoMyTag.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here: every id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner to all five includes after setting it here, so LiveData inside them
    // follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutModifyUserinfoDataIntegrity.setLifecycleOwner(lifecycleOwner);
    layoutModifyUserinfoContactDetails.setLifecycleOwner(lifecycleOwner);
    layoutModifyUserinfoSelfIntroduction.setLifecycleOwner(lifecycleOwner);
    layoutBasicInformation.setLifecycleOwner(lifecycleOwner);
    layoutModifyUserinfoMyTag.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler sets bit 1 << localFieldId; for example, id 2 (basic information) sets 0x4. Ids
    // outside 0 to 4 return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutModifyUserinfoContactDetails((com.belnetec.underthemoon.databinding.LayoutModifyUserinfoContactDetailsBinding) object, fieldId);
      case 1 :
        return onChangeLayoutModifyUserinfoSelfIntroduction((com.belnetec.underthemoon.databinding.LayoutModifyUserinfoSelfIntroductionBinding) object, fieldId);
      case 2 :
        return onChangeLayoutBasicInformation((com.belnetec.underthemoon.databinding.LayoutModifyUserinfoBaseInfoBinding) object, fieldId);
      case 3 :
        return onChangeLayoutModifyUserinfoDataIntegrity((com.belnetec.underthemoon.databinding.LayoutModifyUserinfoDataIntegrityBinding) object, fieldId);
      case 4 :
        return onChangeLayoutModifyUserinfoMyTag((com.belnetec.underthemoon.databinding.LayoutModifyUserinfoMyTagBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutModifyUserinfoContactDetails(
      LayoutModifyUserinfoContactDetailsBinding LayoutModifyUserinfoContactDetails, int fieldId) {
    // Only a whole-object change (BR._all) marks this include dirty; a single-property change
    // returns false and leaves the flags alone.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutModifyUserinfoSelfIntroduction(
      LayoutModifyUserinfoSelfIntroductionBinding LayoutModifyUserinfoSelfIntroduction,
      int fieldId) {
    // Same BR._all-only rule, setting bit 0x2.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutBasicInformation(
      LayoutModifyUserinfoBaseInfoBinding LayoutBasicInformation, int fieldId) {
    // Same BR._all-only rule, setting bit 0x4.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutModifyUserinfoDataIntegrity(
      LayoutModifyUserinfoDataIntegrityBinding LayoutModifyUserinfoDataIntegrity, int fieldId) {
    // Same BR._all-only rule, setting bit 0x8.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutModifyUserinfoMyTag(
      LayoutModifyUserinfoMyTagBinding LayoutModifyUserinfoMyTag, int fieldId) {
    // Same BR._all-only rule, setting bit 0x10.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock before the children run, so a change flagged during the
    // child pass stays set and is later reported by hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The includes rebind in this fixed order, the same order used by invalidateAll and
    // hasPendingBindings.
    executeBindingsOn(layoutModifyUserinfoDataIntegrity);
    executeBindingsOn(layoutModifyUserinfoContactDetails);
    executeBindingsOn(layoutModifyUserinfoSelfIntroduction);
    executeBindingsOn(layoutBasicInformation);
    executeBindingsOn(layoutModifyUserinfoMyTag);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutModifyUserinfoContactDetails
      flag 1 (0x2L): layoutModifyUserinfoSelfIntroduction
      flag 2 (0x4L): layoutBasicInformation
      flag 3 (0x8L): layoutModifyUserinfoDataIntegrity
      flag 4 (0x10L): layoutModifyUserinfoMyTag
      flag 5 (0x20L): null
    flag mapping end*/
}
