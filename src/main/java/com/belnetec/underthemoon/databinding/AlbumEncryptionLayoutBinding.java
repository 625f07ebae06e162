/*
 * Declares the binding type for the album_encryption_layout layout, holding its one id-bearing
 * view, an ImageView, as ivAlbumUnlock. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a view that is already
 * inflated. The variants without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their deprecated counterparts.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.album_encryption_layout. Each view with an id is a final, non-null field.
 */
public abstract class AlbumEncryptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumUnlock;

  /**
   * The subclass supplies the view already looked up from the inflated tree; _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  protected AlbumEncryptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumUnlock = ivAlbumUnlock;
  }

  @NonNull
  public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<AlbumEncryptionLayoutBinding>inflateInternal(inflater, R.layout.album_encryption_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout_ attributes on the layout's root do not become
    // layout parameters, and the view comes back unattached.
    return ViewDataBinding.<AlbumEncryptionLayoutBinding>inflateInternal(inflater, R.layout.album_encryption_layout, null, false, component);
  }

  public static AlbumEncryptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumEncryptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given with the view selects this layout's binding class, which is what makes
    // the cast hold.
    return (AlbumEncryptionLayoutBinding)bind(component, view, R.layout.album_encryption_layout);
  }
}
