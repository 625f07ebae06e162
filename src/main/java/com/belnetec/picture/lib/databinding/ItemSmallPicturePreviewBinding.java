/*
 * Gives typed access to the six id-bearing views of the item_small_picture_preview layout: a
 * ConstraintLayout Group, three ImageViews and two TextViews. A ConstraintLayout Group lets the
 * visibility of the views it references be set together. Instances come from the static inflate
 * methods or from bind on a view already inflated from this layout. Both paths reach the concrete
 * subclass constructor, which fills these final fields once.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

/**
 * Binding for R.layout.item_small_picture_preview. Each view with an id is a final, non-null field.
 */
public abstract class ItemSmallPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group groupBurnAfterReading;

  @NonNull
  public final android.widget.ImageView ivBurnAfterReading;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView picture;

  @NonNull
  public final android.widget.TextView tvBurnAfterReading;

  @NonNull
  public final android.widget.TextView tvMyself;

  /**
   * The three ImageView parameters sit next to each other, so a subclass that passes them out of
   * order would compile yet bind the wrong views.
   */
  protected ItemSmallPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group groupBurnAfterReading,
      android.widget.ImageView ivBurnAfterReading,
      android.widget.ImageView ivPlay,
      android.widget.ImageView picture,
      android.widget.TextView tvBurnAfterReading,
      android.widget.TextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBurnAfterReading = groupBurnAfterReading;
    this.ivBurnAfterReading = ivBurnAfterReading;
    this.ivPlay = ivPlay;
    this.picture = picture;
    this.tvBurnAfterReading = tvBurnAfterReading;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated top view, and attachToRoot decides whether that
    // view is also added to root.
    return ViewDataBinding.<ItemSmallPicturePreviewBinding>inflateInternal(inflater, R.layout.item_small_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemSmallPicturePreviewBinding>inflateInternal(inflater, R.layout.item_small_picture_preview, null, false, component);
  }

  public static ItemSmallPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id item_small_picture_preview selecting this binding class.
    return (ItemSmallPicturePreviewBinding)bind(component, view, R.layout.item_small_picture_preview);
  }
}
