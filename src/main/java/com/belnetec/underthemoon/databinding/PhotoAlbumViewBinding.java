/*
 * Declares the typed handle for the photo_album_view layout: a RecyclerView and a
 * CombinationButton exposed as final fields, plus static factories that inflate or bind that
 * layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.photo_album_view, so the library returns the concrete subclass. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.photo_album_view. Each view with an id is a final, non-null field.
 */
public abstract class PhotoAlbumViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final CombinationButton textRisk;

  protected PhotoAlbumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pictureRecycler, CombinationButton textRisk) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the views it has already found, so these fields are set once here and
    // never reassigned.
    this.pictureRecycler = pictureRecycler;
    this.textRisk = textRisk;
  }

  @NonNull
  public static PhotoAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root supplies layout params, and attachToRoot decides
    // whether the new tree is added to it.
    return ViewDataBinding.<PhotoAlbumViewBinding>inflateInternal(inflater, R.layout.photo_album_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoAlbumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the returned root has no
    // parent-derived layout params.
    return ViewDataBinding.<PhotoAlbumViewBinding>inflateInternal(inflater, R.layout.photo_album_view, null, false, component);
  }

  public static PhotoAlbumViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAlbumViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from photo_album_view.
    return (PhotoAlbumViewBinding)bind(component, view, R.layout.photo_album_view);
  }
}
