/*
 * Holds typed references to the views of the about_me_view layout. Its static methods either
 * inflate that layout or bind a view tree that is already inflated. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. The view fields are set once in the constructor and are final.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

public abstract class AboutMeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAboutMe;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView tagRecycle;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvSign;

  /**
   * Only reachable through a subclass, which finds the views first and passes them in alphabetical
   * field order. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected AboutMeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutMe, View line2, RecyclerView tagRecycle, TextView tvAboutMe,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutMe = ivAboutMe;
    this.line2 = line2;
    this.tagRecycle = tagRecycle;
    this.tvAboutMe = tvAboutMe;
    this.tvSign = tvSign;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it, as with LayoutInflater.
   */
  @NonNull
  public static AboutMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutMeViewBinding>inflateInternal(inflater, R.layout.about_me_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root view gets no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static AboutMeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutMeViewBinding>inflateInternal(inflater, R.layout.about_me_view, null, false, component);
  }

  /**
   * Works on a view tree that already exists instead of inflating a new one, and looks it up by
   * the about_me_view layout id.
   */
  public static AboutMeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutMeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutMeViewBinding)bind(component, view, R.layout.about_me_view);
  }
}
