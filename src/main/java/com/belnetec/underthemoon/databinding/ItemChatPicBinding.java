/*
 * Abstract binding for item_chat_pic that exposes six views with ids as non-null fields: two
 * ImageViews, an ImageFilterView from ConstraintLayout and three TextViews. The concrete subclass
 * passes them to the protected constructor in alphabetical id order. The inflate overloads all end
 * in inflateInternal with R.layout.item_chat_pic, and the forms without a component parameter use
 * DataBindingUtil's default component. bind attaches a binding to a view already inflated from
 * this layout.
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

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.item_chat_pic. Each view with an id is a final, non-null field.
 */
public abstract class ItemChatPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumUnlock;

  /**
   * Typed as ImageFilterView, not ImageView, so the layout must declare that class at iv_image or
   * the subclass's cast fails.
   */
  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView mantle;

  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final TextView tvMyself;

  /**
   * Field order here follows the slot order 1 to 6 set in the subclass's id table; changing one
   * without the other would assign views to the wrong fields.
   */
  protected ItemChatPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumUnlock, ImageFilterView ivImage, ImageView ivPlay, TextView mantle,
      TextView tvMoreNum, TextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumUnlock = ivAlbumUnlock;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.mantle = mantle;
    this.tvMoreNum = tvMoreNum;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatPicBinding>inflateInternal(inflater, R.layout.item_chat_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view gets no parent, so its root is not added to any ViewGroup.
    return ViewDataBinding.<ItemChatPicBinding>inflateInternal(inflater, R.layout.item_chat_pic, null, false, component);
  }

  public static ItemChatPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view was made for item_chat_pic.
    return (ItemChatPicBinding)bind(component, view, R.layout.item_chat_pic);
  }
}
