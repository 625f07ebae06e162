/*
 * Gives callers typed access to the six id-bearing views of item_image: three TextViews and three
 * ImageViews. New trees come from the inflate overloads and existing ones are wrapped by the bind
 * overloads. Both routes end in ViewDataBinding, and the variants without a component supply
 * DataBindingUtil's default one. The fields are filled once, in the constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_image. Each view with an id is a final, non-null field.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView fakeIv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAlbumUnlock;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView mantle;

  @NonNull
  public final TextView tvMoreNum;

  /**
   * The views arrive in the same order as the fields. Because image, ivAlbumUnlock and ivPlay
   * share the type ImageView, passing them in the wrong order would still compile and put views in
   * the wrong fields.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fakeIv, ImageView image, ImageView ivAlbumUnlock, ImageView ivPlay, TextView mantle,
      TextView tvMoreNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIv = fakeIv;
    this.image = image;
    this.ivAlbumUnlock = ivAlbumUnlock;
    this.ivPlay = ivPlay;
    this.mantle = mantle;
    this.tvMoreNum = tvMoreNum;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the new tree is neither attached nor given parent layout parameters; the
   * caller adds it to a container later.
   */
  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  /**
   * Looks up the binding through the layout id of item_image, so view should be the root of a tree
   * inflated from that layout.
   */
  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
