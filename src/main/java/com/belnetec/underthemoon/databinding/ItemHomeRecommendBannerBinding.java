/*
 * Holds non-null typed references to the ten id-carrying views of item_home_recommend_banner.
 * These include two CombinationButtons, a BannerViewPager with its MagicIndicator, and the name
 * and info TextViews. Callers get an instance either by inflating the layout through one of four
 * inflate overloads or by wrapping an existing root view with bind. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_recommend_banner.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RView;
import com.zhpan.bannerview.BannerViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.item_home_recommend_banner. Each view with an id is a final, non-null field.
 */
public abstract class ItemHomeRecommendBannerBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton btFocus;

  @NonNull
  public final CombinationButton btPrivateChat;

  @NonNull
  public final RView frame;

  @NonNull
  public final BannerViewPager homeRecommendBanner;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * The subclass supplies the views in the same order as its id slots 1 to 10. The fields are
   * final, so they are fixed once construction ends.
   */
  protected ItemHomeRecommendBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationButton btFocus, CombinationButton btPrivateChat, RView frame,
      BannerViewPager homeRecommendBanner, MagicIndicator indicatorView, ImageView ivNewcomer,
      ImageView ivVip, RelativeLayout rlRoot, TextView tvName, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFocus = btFocus;
    this.btPrivateChat = btPrivateChat;
    this.frame = frame;
    this.homeRecommendBanner = homeRecommendBanner;
    this.indicatorView = indicatorView;
    this.ivNewcomer = ivNewcomer;
    this.ivVip = ivVip;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendBannerBinding>inflateInternal(inflater, R.layout.item_home_recommend_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the inflated view is returned detached, and the XML layout
    // params of its root are not applied.
    return ViewDataBinding.<ItemHomeRecommendBannerBinding>inflateInternal(inflater, R.layout.item_home_recommend_banner, null, false, component);
  }

  public static ItemHomeRecommendBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of this layout; the cast relies on the library
    // returning a binding for that layout id.
    return (ItemHomeRecommendBannerBinding)bind(component, view, R.layout.item_home_recommend_banner);
  }
}
