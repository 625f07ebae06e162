/*
 * Exposes the views with ids in fragment_certified_upload_image as public final fields, including
 * ConstraintLayout helpers such as a Barrier, a Group and a Space that show no content of their
 * own but can still be reached. Callers use inflate to build a new tree from the layout, or bind
 * to wrap a tree that already exists. In both cases the data binding library supplies the concrete
 * subclass that passes each view into the protected constructor. No layout variables are declared,
 * so the binding carries views only.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers hold this abstract type, while the object returned by inflate or bind is its subclass.
 */
public abstract class FragmentCertifiedUploadImageBinding extends ViewDataBinding {
  /**
   * Barrier and Group are ConstraintLayout helpers. A Group applies its visibility to each view it
   * references, so changing groupAlbum's visibility also changes the views in that group.
   */
  public final Barrier barrierEncryption;

  public final RTextView btNext;

  public final Group groupAlbum;

  public final ImageView ivSimilarityChangedQuestion;

  public final ImageView ivUnlockQuestion;

  public final RecyclerView photoRecycler;

  public final SmartRefreshLayout refreshLayout;

  public final RConstraintLayout rlPic;

  public final SwitchButton sbAlbumEncryption;

  public final Space spaceAlbumBottom;

  public final TitleBar titleBar;

  public final TextView tvAlbumEncryption;

  public final TextView tvMyPhotos;

  public final TextView tvSelfPhotoNum;

  public final TextView tvWhySimilarityHasChanged;

  /**
   * The subclass passes views by position after casting each one from its slot, for instance slot
   * 11 to Barrier for barrierEncryption. This parameter list and that super call must change
   * together, and each type must match the layout or the cast fails.
   */
  protected FragmentCertifiedUploadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierEncryption, RTextView btNext, Group groupAlbum,
      ImageView ivSimilarityChangedQuestion, ImageView ivUnlockQuestion,
      RecyclerView photoRecycler, SmartRefreshLayout refreshLayout, RConstraintLayout rlPic,
      SwitchButton sbAlbumEncryption, Space spaceAlbumBottom, TitleBar titleBar,
      TextView tvAlbumEncryption, TextView tvMyPhotos, TextView tvSelfPhotoNum,
      TextView tvWhySimilarityHasChanged) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEncryption = barrierEncryption;
    this.btNext = btNext;
    this.groupAlbum = groupAlbum;
    this.ivSimilarityChangedQuestion = ivSimilarityChangedQuestion;
    this.ivUnlockQuestion = ivUnlockQuestion;
    this.photoRecycler = photoRecycler;
    this.refreshLayout = refreshLayout;
    this.rlPic = rlPic;
    this.sbAlbumEncryption = sbAlbumEncryption;
    this.spaceAlbumBottom = spaceAlbumBottom;
    this.titleBar = titleBar;
    this.tvAlbumEncryption = tvAlbumEncryption;
    this.tvMyPhotos = tvMyPhotos;
    this.tvSelfPhotoNum = tvSelfPhotoNum;
    this.tvWhySimilarityHasChanged = tvWhySimilarityHasChanged;
  }

  /**
   * Uses the default binding component, which is null unless one has been installed through
   * DataBindingUtil.setDefaultComponent.
   */
  public static FragmentCertifiedUploadImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertifiedUploadImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned tree to a parent.
    return ViewDataBinding.<FragmentCertifiedUploadImageBinding>inflateInternal(inflater, R.layout.fragment_certified_upload_image, root, attachToRoot, component);
  }

  public static FragmentCertifiedUploadImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertifiedUploadImageBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent gives a detached tree with no parent layout parameters applied.
    return ViewDataBinding.<FragmentCertifiedUploadImageBinding>inflateInternal(inflater, R.layout.fragment_certified_upload_image, null, false, component);
  }

  /**
   * The view must be the top view of an already inflated fragment_certified_upload_image tree.
   */
  public static FragmentCertifiedUploadImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertifiedUploadImageBinding bind(View view, Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's binding type.
    return (FragmentCertifiedUploadImageBinding)bind(component, view, R.layout.fragment_certified_upload_image);
  }
}
