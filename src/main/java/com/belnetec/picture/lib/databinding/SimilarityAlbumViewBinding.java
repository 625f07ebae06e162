/*
 * Gives typed access to the two id-bearing views of the similarity_album_view layout, an image
 * view and a text view, and creates bindings for it. Each inflate overload without a component
 * forwards to the one that takes a component, passing DataBindingUtil.getDefaultComponent(), and
 * that overload hands the layout id to ViewDataBinding.inflateInternal. bind does the same for a
 * view that is already inflated. SimilarityAlbumViewBindingImpl finds the views in the inflated
 * hierarchy and passes them to the constructor.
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

/**
 * Binding for R.layout.similarity_album_view. Each view with an id is a final, non-null field.
 */
public abstract class SimilarityAlbumViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSimilaritySelf;

  @NonNull
  public final TextView tvSimilarityBurningValue;

  /**
   * Receives views that a subclass has already found; _localFieldCount goes to ViewDataBinding,
   * which sizes its observable-field listeners from it.
   */
  protected SimilarityAlbumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSimilaritySelf, TextView tvSimilarityBurningValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSimilaritySelf = ivSimilaritySelf;
    this.tvSimilarityBurningValue = tvSimilarityBurningValue;
  }

  @NonNull
  public static SimilarityAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarityAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's rule: a non-null root with true adds the layout to root,
    // while false uses root only for layout parameters.
    return ViewDataBinding.<SimilarityAlbumViewBinding>inflateInternal(inflater, R.layout.similarity_album_view, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarityAlbumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarityAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<SimilarityAlbumViewBinding>inflateInternal(inflater, R.layout.similarity_album_view, null, false, component);
  }

  public static SimilarityAlbumViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarityAlbumViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes along with the view, so the result is a binding for similarity_album_view
    // and the cast matches it.
    return (SimilarityAlbumViewBinding)bind(component, view, R.layout.similarity_album_view);
  }
}
