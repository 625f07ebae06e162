/*
 * Exposes the RConstraintLayout container and the ImageView of the small album item layout as
 * public fields. Static factories either inflate the layout or bind to a view built from it. The
 * two inflate paths differ only in whether a parent is passed; the parentless ones use null and
 * false. Each overload lacking a component supplies DataBindingUtil.getDefaultComponent() before
 * delegating.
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
import com.ruffian.library.widget.RConstraintLayout;

/**
 * Binding for R.layout.item_personal_infomation_small_album. Each view with an id is a final, non-null field.
 */
public abstract class ItemPersonalInfomationSmallAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout rlRoot;

  @NonNull
  public final ImageView smallImage;

  /**
   * rlRoot and smallImage arrive already cast by the subclass; ViewDataBinding receives only the
   * root view and the local field count.
   */
  protected ItemPersonalInfomationSmallAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RConstraintLayout rlRoot, ImageView smallImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.smallImage = smallImage;
  }

  @NonNull
  public static ItemPersonalInfomationSmallAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalInfomationSmallAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which XML is inflated; ViewDataBinding builds the matching
    // binding, which is returned as the declared generic type.
    return ViewDataBinding.<ItemPersonalInfomationSmallAlbumBinding>inflateInternal(inflater, R.layout.item_personal_infomation_small_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalInfomationSmallAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalInfomationSmallAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalInfomationSmallAlbumBinding>inflateInternal(inflater, R.layout.item_personal_infomation_small_album, null, false, component);
  }

  public static ItemPersonalInfomationSmallAlbumBinding bind(@NonNull View view) {
    // Binding reuses the existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalInfomationSmallAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from item_personal_infomation_small_album.
    return (ItemPersonalInfomationSmallAlbumBinding)bind(component, view, R.layout.item_personal_infomation_small_album);
  }
}
