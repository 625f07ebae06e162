/*
 * Exposes the three id-bearing views of the album item layout as public fields, with static
 * factories that either inflate that layout or wrap a view already inflated from it. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overload that takes one. That overload hands off to ViewDataBinding. Only a subclass
 * can create an instance, and it supplies the views through the protected constructor.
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

import com.belnetec.picture.lib.widget.SimilarityBurningView;
import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_personal_infomation_album. Each view with an id is a final, non-null field.
 */
public abstract class ItemPersonalInfomationAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final TextView fakeIv;

  @NonNull
  public final SimilarityBurningView similarityView;

  /**
   * Subclasses pass the views they found by id, in this order; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemPersonalInfomationAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bigImage, TextView fakeIv,
      SimilarityBurningView similarityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.fakeIv = fakeIv;
    this.similarityView = similarityView;
  }

  @NonNull
  public static ItemPersonalInfomationAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalInfomationAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalInfomationAlbumBinding>inflateInternal(inflater, R.layout.item_personal_infomation_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalInfomationAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalInfomationAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemPersonalInfomationAlbumBinding>inflateInternal(inflater, R.layout.item_personal_infomation_album, null, false, component);
  }

  public static ItemPersonalInfomationAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalInfomationAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must have been inflated from
    // item_personal_infomation_album.
    return (ItemPersonalInfomationAlbumBinding)bind(component, view, R.layout.item_personal_infomation_album);
  }
}
