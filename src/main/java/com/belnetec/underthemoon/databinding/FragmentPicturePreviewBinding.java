/*
 * Exposes the picture-preview layout's four views that have ids as final fields, and offers static
 * factories that produce the binding. The binding is made either by inflating the layout or by
 * wrapping a root that is already inflated. Each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload. That overload
 * calls ViewDataBinding with this layout's resource id, and the library builds the concrete
 * subclass, which fills these fields through the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.luck.picture.lib.magical.MagicalView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.fragment_picture_preview. Each view with an id is a final, non-null field.
 */
public abstract class FragmentPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final MagicalView magical;

  @NonNull
  public final MagicIndicator pictureIndicator;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass calls this after looking up the views, passing them in id order. The local field
   * count tells the base class how many observables it may track.
   */
  protected FragmentPicturePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicalView magical, MagicIndicator pictureIndicator,
      ConstraintLayout rootView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magical = magical;
    this.pictureIndicator = pictureIndicator;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view, but
    // the view is not added to it.
    return ViewDataBinding.<FragmentPicturePreviewBinding>inflateInternal(inflater, R.layout.fragment_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root are ignored. The caller
    // applies layout parameters when it adds the view.
    return ViewDataBinding.<FragmentPicturePreviewBinding>inflateInternal(inflater, R.layout.fragment_picture_preview, null, false, component);
  }

  public static FragmentPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_picture_preview layout. The library's
    // result is then cast to this type.
    return (FragmentPicturePreviewBinding)bind(component, view, R.layout.fragment_picture_preview);
  }
}
