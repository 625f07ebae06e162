/*
 * Gives typed, non-null fields for the nine id-bearing views of item_share_poster. The subclass
 * maps those views and passes them to the constructor, which stores each one once. The static
 * inflate and bind overloads create or look up a binding for R.layout.item_share_poster, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_share_poster. Each view with an id is a final, non-null field.
 */
public abstract class ItemSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageRecyclerView imageRecycler;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RecyclerView posterTipsRecycler;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView tvQrTitle;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Parameters must come in the same order in which the subclass casts bindings[1] to bindings[9].
   * The two RecyclerView and three TextView parameters share types, so a swap among them compiles
   * and binds the wrong view to a field.
   */
  protected ItemSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRecyclerView imageRecycler, ImageFilterView ivAvatar, ImageView ivCover, ImageView ivQr,
      RecyclerView posterTipsRecycler, RecyclerView tagRecycler, TextView tvQrTitle,
      TextView tvShareName, TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecycler = imageRecycler;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivQr = ivQr;
    this.posterTipsRecycler = posterTipsRecycler;
    this.tagRecycler = tagRecycler;
    this.tvQrTitle = tvQrTitle;
    this.tvShareName = tvShareName;
    this.tvShareTitle = tvShareTitle;
  }

  @NonNull
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated poster is added to root right away; with false, root is
    // used only for layout parameters and the caller must add the view.
    return ViewDataBinding.<ItemSharePosterBinding>inflateInternal(inflater, R.layout.item_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root view that belongs to no view group.
    return ViewDataBinding.<ItemSharePosterBinding>inflateInternal(inflater, R.layout.item_share_poster, null, false, component);
  }

  public static ItemSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for R.layout.item_share_poster is of this type; another type
    // throws ClassCastException.
    return (ItemSharePosterBinding)bind(component, view, R.layout.item_share_poster);
  }
}
