/*
 * Gives typed access to the four id-bearing views of the bottom_picture_select layout: complete,
 * ivArrow, pictureRecycler and pictureTitle. An instance comes from one of the static inflate
 * methods, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Both routes end in the concrete subclass constructor that fills these fields, and because they
 * are final each binding keeps the same view objects for its whole life.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.widget.ImageRecyclerView;

/**
 * Binding for R.layout.bottom_picture_select. Each view with an id is a final, non-null field.
 */
public abstract class BottomPictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView complete;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageRecyclerView pictureRecycler;

  @NonNull
  public final TextView pictureTitle;

  /**
   * Subclasses pass the views they found in the inflated tree; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected BottomPictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complete, ImageView ivArrow, ImageRecyclerView pictureRecycler,
      TextView pictureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.ivArrow = ivArrow;
    this.pictureRecycler = pictureRecycler;
    this.pictureTitle = pictureTitle;
  }

  @NonNull
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated top view, and attachToRoot decides whether that
    // view is also added to root.
    return ViewDataBinding.<BottomPictureSelectBinding>inflateInternal(inflater, R.layout.bottom_picture_select, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no parent layout params until a
    // caller adds it.
    return ViewDataBinding.<BottomPictureSelectBinding>inflateInternal(inflater, R.layout.bottom_picture_select, null, false, component);
  }

  public static BottomPictureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPictureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (BottomPictureSelectBinding)bind(component, view, R.layout.bottom_picture_select);
  }
}
