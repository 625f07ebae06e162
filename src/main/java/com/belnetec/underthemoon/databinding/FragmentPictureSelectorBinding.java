/*
 * Holds the picture-selector layout's send button, image list, burn-after-reading text and preview
 * text as final fields, and provides static ways to obtain the binding. The inflate overloads
 * create the views from R.layout.fragment_picture_selector, while bind wraps views that already
 * exist. In both cases the shorter overload adds the default component and delegates to a
 * deprecated overload that calls into ViewDataBinding.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.fragment_picture_selector. Each view with an id is a final, non-null field.
 */
public abstract class FragmentPictureSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSend;

  @NonNull
  public final ImageRecyclerView pictureRecycler;

  @NonNull
  public final TextView tvBurnAfterReading;

  @NonNull
  public final TextView tvPreview;

  /**
   * Stores the views handed over by a subclass. Each argument must already be the view with the
   * matching id, because nothing here checks it.
   */
  protected FragmentPictureSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSend, ImageRecyclerView pictureRecycler,
      TextView tvBurnAfterReading, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.pictureRecycler = pictureRecycler;
    this.tvBurnAfterReading = tvBurnAfterReading;
    this.tvPreview = tvPreview;
  }

  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null. With attachToRoot false, the returned binding's root is not placed
    // in any hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureSelectorBinding>inflateInternal(inflater, R.layout.fragment_picture_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the four-argument inflate with a null parent and attachToRoot false, as
    // the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureSelectorBinding>inflateInternal(inflater, R.layout.fragment_picture_selector, null, false, component);
  }

  public static FragmentPictureSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view, which must be this layout's root. The library's
    // generic result is narrowed by the cast.
    return (FragmentPictureSelectorBinding)bind(component, view, R.layout.fragment_picture_selector);
  }
}
