/*
 * Declares the typed view fields of the share-poster layout and the static entry points that
 * produce a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_share_poster, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are assigned once, in the
 * constructor that a concrete subclass calls with views cast from the mapped layout.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.youth.banner.Banner;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivitySharePosterBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RConstraintLayout rlShare;

  @NonNull
  public final Banner shareBanner;

  /**
   * Typed as plain View, so callers reach only View methods without a cast.
   */
  @NonNull
  public final View shareTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Views are stored in
   * parameter order, and clTitle and container share the ConstraintLayout type, so swapped
   * arguments would still compile but would fill the wrong fields.
   */
  protected ActivitySharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewpager, ConstraintLayout clTitle, ConstraintLayout container,
      FrameLayout ivBack, ImageView ivMore, RecyclerView recycler, RConstraintLayout rlShare,
      Banner shareBanner, View shareTitle, TextView title, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewpager = bannerViewpager;
    this.clTitle = clTitle;
    this.container = container;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.recycler = recycler;
    this.rlShare = rlShare;
    this.shareBanner = shareBanner;
    this.shareTitle = shareTitle;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_share_poster and returns the binding created for that
    // layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
  }

  public static ActivitySharePosterBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivitySharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the given layout id to choose the binding. The cast assumes the
    // view came from activity_share_poster.
    return (ActivitySharePosterBinding)bind(component, view, R.layout.activity_share_poster);
  }
}
