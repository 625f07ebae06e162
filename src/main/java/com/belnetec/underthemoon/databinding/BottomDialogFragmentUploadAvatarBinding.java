/*
 * Gives typed, non-null access to the four id-bearing views of the
 * bottom_dialog_fragment_upload_avatar layout (three ImageViews and one TextView) and the static
 * ways to obtain them. A caller either inflates the layout with an inflate overload or wraps an
 * already inflated tree with bind. Both routes end in a ViewDataBinding base method keyed by this
 * layout's resource id, and that method returns a binding whose constructor fills these fields.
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

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.bottom_dialog_fragment_upload_avatar. Each view with an id is a final, non-null field.
 */
public abstract class BottomDialogFragmentUploadAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMiddle;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView selectFromAlbum;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree; each
   * field is set once here and never reassigned.
   */
  protected BottomDialogFragmentUploadAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLeft, ImageView imageMiddle, ImageView imageRight,
      TextView selectFromAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageMiddle = imageMiddle;
    this.imageRight = imageRight;
    this.selectFromAlbum = selectFromAlbum;
  }

  /**
   * Takes the default component from DataBindingUtil and hands off to the four-argument overload,
   * so every inflate call runs through one inflateInternal call.
   */
  @NonNull
  public static BottomDialogFragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned detached.
    return ViewDataBinding.<BottomDialogFragmentUploadAvatarBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_upload_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as the overload below with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogFragmentUploadAvatarBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_upload_avatar, null, false, component);
  }

  public static BottomDialogFragmentUploadAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentUploadAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the lookup is keyed
    // by this layout's resource id.
    return (BottomDialogFragmentUploadAvatarBinding)bind(component, view, R.layout.bottom_dialog_fragment_upload_avatar);
  }
}
