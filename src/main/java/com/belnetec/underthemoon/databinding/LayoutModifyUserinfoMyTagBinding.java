/*
 * Gives typed access to the views of layout_modify_userinfo_my_tag: two text views and a
 * RecyclerView, all stored once by the constructor. The inflate overloads create the tree from
 * that layout, and bind wraps a tree already inflated from it. All of them funnel into
 * ViewDataBinding helpers keyed by the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.layout_modify_userinfo_my_tag. Each view with an id is a final, non-null field.
 */
public abstract class LayoutModifyUserinfoMyTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTag;

  /**
   * Only the view is held here; a RecyclerView shows no items until the caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView myTagRecycler;

  @NonNull
  public final TextView tvEditTag;

  /**
   * Arguments map one to one onto the final fields; the local field count goes unchanged to the
   * base class.
   */
  protected LayoutModifyUserinfoMyTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTag, RecyclerView myTagRecycler, TextView tvEditTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTag = addTag;
    this.myTagRecycler = myTagRecycler;
    this.tvEditTag = tvEditTag;
  }

  @NonNull
  public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // parameters.
    return ViewDataBinding.<LayoutModifyUserinfoMyTagBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_my_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutModifyUserinfoMyTagBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_my_tag, null, false, component);
  }

  public static LayoutModifyUserinfoMyTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModifyUserinfoMyTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutModifyUserinfoMyTagBinding)bind(component, view, R.layout.layout_modify_userinfo_my_tag);
  }
}
