/*
 * Gives typed access to the seven id-bearing views of the item_picture_preview layout, among them
 * the clFrame ConstraintLayout, the SimilarityBurningView and four TextViews. Instances come from
 * the static inflate methods, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. Both routes end in the concrete subclass constructor that fills these final
 * fields, so a binding refers to the same view objects for its whole life.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.widget.SimilarityBurningView;

/**
 * Binding for R.layout.item_picture_preview. Each view with an id is a final, non-null field.
 */
public abstract class ItemPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBecomeMember;

  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final ImageView ivBurnAfterReading;

  @NonNull
  public final SimilarityBurningView similarityBurningView;

  @NonNull
  public final TextView tvBurnAfterReading;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPressAndHoldTheScreen;

  /**
   * Subclasses must pass views in exactly this order, because four parameters share the TextView
   * type and a swap would still compile.
   */
  protected ItemPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBecomeMember, ConstraintLayout clFrame, ImageView ivBurnAfterReading,
      SimilarityBurningView similarityBurningView, TextView tvBurnAfterReading,
      TextView tvCountdown, TextView tvPressAndHoldTheScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBecomeMember = btBecomeMember;
    this.clFrame = clFrame;
    this.ivBurnAfterReading = ivBurnAfterReading;
    this.similarityBurningView = similarityBurningView;
    this.tvBurnAfterReading = tvBurnAfterReading;
    this.tvCountdown = tvCountdown;
    this.tvPressAndHoldTheScreen = tvPressAndHoldTheScreen;
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated top view, and attachToRoot decides whether that
    // view is also added to root.
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view has no parent layout params until a
    // caller adds it somewhere.
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, null, false, component);
  }

  public static ItemPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id item_picture_preview selecting this binding class.
    return (ItemPicturePreviewBinding)bind(component, view, R.layout.item_picture_preview);
  }
}
