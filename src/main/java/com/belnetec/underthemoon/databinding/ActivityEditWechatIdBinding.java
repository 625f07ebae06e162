/*
 * Gives typed access to the edit_wechat_id layout's six id'd views: a save text view, a
 * ConstraintLayout, an EditText, an image view, a title bar and an UploadView. The static methods
 * inflate the layout or bind an existing view. Either way, ViewDataBinding creates the concrete
 * subclass and the result is cast to this type. The overloads without a component argument fetch
 * the default DataBindingComponent and pass it to the deprecated overloads.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.UploadView;

/**
 * Binding for R.layout.activity_edit_wechat_id. Each view with an id is a final, non-null field.
 */
public abstract class ActivityEditWechatIdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final EditText editWx;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final UploadView uploadView;

  /**
   * Only the concrete subclass calls this, passing the six views in the same order as its slots 1
   * to 6. The local field count goes unchanged to ViewDataBinding.
   */
  protected ActivityEditWechatIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSave, ConstraintLayout clAdd, EditText editWx, ImageView ivQr, TitleBar titleBar,
      UploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.clAdd = clAdd;
    this.editWx = editWx;
    this.ivQr = ivQr;
    this.titleBar = titleBar;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the given parent. When it is false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityEditWechatIdBinding>inflateInternal(inflater, R.layout.activity_edit_wechat_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its layout_ attributes are not turned into
    // layout params.
    return ViewDataBinding.<ActivityEditWechatIdBinding>inflateInternal(inflater, R.layout.activity_edit_wechat_id, null, false, component);
  }

  public static ActivityEditWechatIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditWechatIdBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding already stored on the view is returned as is. The cast holds because the layout id
    // selects this type.
    return (ActivityEditWechatIdBinding)bind(component, view, R.layout.activity_edit_wechat_id);
  }
}
