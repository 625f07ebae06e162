/*
 * Exposes the item_mine_photo_album layout as a typed binding with a RecyclerView, two
 * ConstraintLayout Groups and a SwitchButton. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_mine_photo_album. They supply
 * DataBindingUtil's default component when none is given. Nothing here configures the views;
 * callers work on the public fields after inflating.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_mine_photo_album. Each view with an id is a final, non-null field.
 */
public abstract class ItemMinePhotoAlbumBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set by this binding; the code using it has to attach them
   * before items can show.
   */
  @NonNull
  public final RecyclerView albumRecycler;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * field shows or hides that set together.
   */
  @NonNull
  public final Group groupAlbum;

  @NonNull
  public final Group groupCertifiedFemale;

  @NonNull
  public final SwitchButton sbAlbumEncryption;

  /**
   * ItemMinePhotoAlbumBindingImpl passes slots 1 to 4 in this parameter order, matching
   * album_recycler, group_album, group_certified_female and sb_album_encryption.
   */
  protected ItemMinePhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumRecycler, Group groupAlbum, Group groupCertifiedFemale,
      SwitchButton sbAlbumEncryption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRecycler = albumRecycler;
    this.groupAlbum = groupAlbum;
    this.groupCertifiedFemale = groupCertifiedFemale;
    this.sbAlbumEncryption = sbAlbumEncryption;
  }

  @NonNull
  public static ItemMinePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMinePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMinePhotoAlbumBinding>inflateInternal(inflater, R.layout.item_mine_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMinePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMinePhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMinePhotoAlbumBinding>inflateInternal(inflater, R.layout.item_mine_photo_album, null, false, component);
  }

  public static ItemMinePhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMinePhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_mine_photo_album layout.
    return (ItemMinePhotoAlbumBinding)bind(component, view, R.layout.item_mine_photo_album);
  }
}
