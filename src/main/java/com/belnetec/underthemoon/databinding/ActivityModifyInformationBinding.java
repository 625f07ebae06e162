/*
 * Declares the typed view references for the modify-information screen and the static ways to
 * obtain them. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_modify_information. The bind overloads attach to a view already inflated from
 * that layout. Both routes build the concrete subclass, which fills the final fields through the
 * protected constructor. Five fields hold nested bindings of included layouts rather than plain
 * views, so their inner views are reached through those objects. Overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityModifyInformationBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupAlbum;

  @NonNull
  public final ImageView ivIncreaseExposureArr;

  /**
   * A nested binding for an included layout, not a view; its own fields give access to the views
   * inside that include, as do the four binding fields that follow.
   */
  @NonNull
  public final LayoutModifyUserinfoBaseInfoBinding layoutBasicInformation;

  @NonNull
  public final LayoutModifyUserinfoContactDetailsBinding layoutModifyUserinfoContactDetails;

  @NonNull
  public final LayoutModifyUserinfoDataIntegrityBinding layoutModifyUserinfoDataIntegrity;

  @NonNull
  public final LayoutModifyUserinfoMyTagBinding layoutModifyUserinfoMyTag;

  @NonNull
  public final LayoutModifyUserinfoSelfIntroductionBinding layoutModifyUserinfoSelfIntroduction;

  @NonNull
  public final RConstraintLayout rlPhotoAlbum;

  @NonNull
  public final Space spaceAlbumBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDragTip;

  @NonNull
  public final RTextView tvIncreaseExposure;

  @NonNull
  public final TextView tvUploadPhotos;

  @NonNull
  public final RecyclerView uploadPhotosRecycler;

  /**
   * Subclasses pass the observed-slot count and the views in this exact parameter order, which the
   * concrete class mirrors when casting its bindings array. Swapping two arguments of the same
   * type, such as the two TextViews, would still compile but mix up the fields.
   */
  protected ActivityModifyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupAlbum, ImageView ivIncreaseExposureArr,
      LayoutModifyUserinfoBaseInfoBinding layoutBasicInformation,
      LayoutModifyUserinfoContactDetailsBinding layoutModifyUserinfoContactDetails,
      LayoutModifyUserinfoDataIntegrityBinding layoutModifyUserinfoDataIntegrity,
      LayoutModifyUserinfoMyTagBinding layoutModifyUserinfoMyTag,
      LayoutModifyUserinfoSelfIntroductionBinding layoutModifyUserinfoSelfIntroduction,
      RConstraintLayout rlPhotoAlbum, Space spaceAlbumBottom, TitleBar titleBar, TextView tvDragTip,
      RTextView tvIncreaseExposure, TextView tvUploadPhotos, RecyclerView uploadPhotosRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAlbum = groupAlbum;
    this.ivIncreaseExposureArr = ivIncreaseExposureArr;
    this.layoutBasicInformation = layoutBasicInformation;
    this.layoutModifyUserinfoContactDetails = layoutModifyUserinfoContactDetails;
    this.layoutModifyUserinfoDataIntegrity = layoutModifyUserinfoDataIntegrity;
    this.layoutModifyUserinfoMyTag = layoutModifyUserinfoMyTag;
    this.layoutModifyUserinfoSelfIntroduction = layoutModifyUserinfoSelfIntroduction;
    this.rlPhotoAlbum = rlPhotoAlbum;
    this.spaceAlbumBottom = spaceAlbumBottom;
    this.titleBar = titleBar;
    this.tvDragTip = tvDragTip;
    this.tvIncreaseExposure = tvIncreaseExposure;
    this.tvUploadPhotos = tvUploadPhotos;
    this.uploadPhotosRecycler = uploadPhotosRecycler;
  }

  @NonNull
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyInformationBinding>inflateInternal(inflater, R.layout.activity_modify_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityModifyInformationBinding>inflateInternal(inflater, R.layout.activity_modify_information, null, false, component);
  }

  public static ActivityModifyInformationBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from activity_modify_information, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this class's concrete binding.
    return (ActivityModifyInformationBinding)bind(component, view, R.layout.activity_modify_information);
  }
}
