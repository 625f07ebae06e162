/*
 * Declares the sixteen public view fields of the register-upload-avatar layout and the static
 * factories that produce a binding for it. The protected constructor stores views already found by
 * a concrete subclass, in field-name order. The inflate overloads create a new view tree from
 * R.layout.activity_register_upload_avatar, while bind wraps an existing tree. Each overload
 * without a component argument forwards DataBindingUtil's default component to the deprecated
 * overload that takes one.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.UploadView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityRegisterUploadAvatarBinding extends ViewDataBinding {
  /**
   * All fields are public, final and fixed for the binding's life. Each field's type is the type
   * callers get without a cast: ivBack, for instance, is a FrameLayout, while ivAdd and ivRefresh
   * are ImageView.
   */
  @NonNull
  public final RConstraintLayout clAddAvatar;

  @NonNull
  public final RTextView enterHomepage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * ImageFilterView is the ConstraintLayout library's ImageView subclass, so ImageView methods
   * such as setImageBitmap work on this field.
   */
  @NonNull
  public final ImageFilterView ivUploadAvatar;

  @NonNull
  public final RConstraintLayout rlReupload;

  @NonNull
  public final RTextView tvAuthorization;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final RTextView tvPermissionFail;

  @NonNull
  public final TextView tvReupload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvUploadAvatarTips;

  @NonNull
  public final UploadView uploadView;

  /**
   * Parameters are in field-name order, not layout order. tvAvatar, tvDescription, tvReupload and
   * tvTitle are all TextView, so swapping two of them compiles but binds the wrong view.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityRegisterUploadAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RConstraintLayout clAddAvatar, RTextView enterHomepage, ImageView image,
      ImageView ivAdd, FrameLayout ivBack, ImageView ivRefresh, ImageFilterView ivUploadAvatar,
      RConstraintLayout rlReupload, RTextView tvAuthorization, TextView tvAvatar,
      TextView tvDescription, RTextView tvPermissionFail, TextView tvReupload, TextView tvTitle,
      RTextView tvUploadAvatarTips, UploadView uploadView) {
    // The superclass must be set up first; after that, each parameter is copied to the field of
    // the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddAvatar = clAddAvatar;
    this.enterHomepage = enterHomepage;
    this.image = image;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivUploadAvatar = ivUploadAvatar;
    this.rlReupload = rlReupload;
    this.tvAuthorization = tvAuthorization;
    this.tvAvatar = tvAvatar;
    this.tvDescription = tvDescription;
    this.tvPermissionFail = tvPermissionFail;
    this.tvReupload = tvReupload;
    this.tvTitle = tvTitle;
    this.tvUploadAvatarTips = tvUploadAvatarTips;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ActivityRegisterUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent; when it is null, nothing is attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate paths end in inflateInternal with this layout id, here or in the
    // two-argument overload below.
    return ViewDataBinding.<ActivityRegisterUploadAvatarBinding>inflateInternal(inflater, R.layout.activity_register_upload_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree gets no parent layout parameters.
    return ViewDataBinding.<ActivityRegisterUploadAvatarBinding>inflateInternal(inflater, R.layout.activity_register_upload_avatar, null, false, component);
  }

  public static ActivityRegisterUploadAvatarBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated, for example by setContentView, to get its
    // binding without creating views again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterUploadAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the runtime's bind is declared to return a plain ViewDataBinding.
    return (ActivityRegisterUploadAvatarBinding)bind(component, view, R.layout.activity_register_upload_avatar);
  }
}
