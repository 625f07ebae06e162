/*
 * Gives typed access to the header_banner layout through a single Banner view field. A concrete
 * subclass fills that field through the protected constructor after it has mapped the tree. The
 * inflate factories build the tree from R.layout.header_banner through
 * ViewDataBinding.inflateInternal. The bind factories wrap a tree that already exists. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.header_banner. Each view with an id is a final, non-null field.
 */
public abstract class HeaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * banner is the only view parameter; the subclass passes bindings[1] for it.
   */
  protected HeaderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBannerBinding>inflateInternal(inflater, R.layout.header_banner, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root must be added to a container by the caller.
   */
  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderBannerBinding>inflateInternal(inflater, R.layout.header_banner, null, false, component);
  }

  /**
   * Expects the root of a header_banner tree, because the lookup result is cast to this type.
   */
  public static HeaderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderBannerBinding)bind(component, view, R.layout.header_banner);
  }
}
