/*
 * Exposes every view of the fragment_material layout as a public final field, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * constructor only copies the view references it is given, so a subclass must find them in the
 * view tree and pass them in the declared parameter order. Every factory ends in ViewDataBinding,
 * in inflateInternal for new views or in bind for existing ones. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). Because the fields are final, a binding
 * keeps the same view objects for its whole life.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.wechat.widget.WechatInfoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final Space albumSpace;

  @NonNull
  public final ViewPager2 albumViewpager;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier barrierTag;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final CombinationButton btPrivateChat;

  @NonNull
  public final CombinationButton btViewWeChat;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView icRecommend;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 infoViewpager;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivGoddessTag;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RTextView likeBt;

  @NonNull
  public final ConstraintLayout rlOther;

  @NonNull
  public final RecyclerView smallAlbumRecycler;

  @NonNull
  public final CombinationButton textRisk;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Space topStatusBar;

  @NonNull
  public final RTextView tvAge;

  @NonNull
  public final RTextView tvDistance;

  @NonNull
  public final RTextView tvLocationCity;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WechatInfoView wechatView;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view.
   * Several parameters share a type, such as the two ViewPager2 and the four RTextView. Swapping
   * two of them would still compile but would bind the wrong view, so callers must keep this exact
   * order.
   */
  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space albumSpace, ViewPager2 albumViewpager, AppBarLayout appBarLayout, Barrier barrierTag,
      View bg, CombinationButton btPrivateChat, CombinationButton btViewWeChat,
      ConstraintLayout clTopBar, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView icRecommend, MagicIndicator indicator, ViewPager2 infoViewpager,
      FrameLayout ivBack, ImageView ivGoddessTag, ImageView ivMore, ImageView ivNewcomer,
      ImageView ivRealPerson, ImageView ivVip, RTextView likeBt, ConstraintLayout rlOther,
      RecyclerView smallAlbumRecycler, CombinationButton textRisk, Toolbar toolbar,
      Space topStatusBar, RTextView tvAge, RTextView tvDistance, RTextView tvLocationCity,
      TextView tvNickname, TextView tvTitle, WechatInfoView wechatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumSpace = albumSpace;
    this.albumViewpager = albumViewpager;
    this.appBarLayout = appBarLayout;
    this.barrierTag = barrierTag;
    this.bg = bg;
    this.btPrivateChat = btPrivateChat;
    this.btViewWeChat = btViewWeChat;
    this.clTopBar = clTopBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.icRecommend = icRecommend;
    this.indicator = indicator;
    this.infoViewpager = infoViewpager;
    this.ivBack = ivBack;
    this.ivGoddessTag = ivGoddessTag;
    this.ivMore = ivMore;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.likeBt = likeBt;
    this.rlOther = rlOther;
    this.smallAlbumRecycler = smallAlbumRecycler;
    this.textRisk = textRisk;
    this.toolbar = toolbar;
    this.topStatusBar = topStatusBar;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
    this.tvLocationCity = tvLocationCity;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.wechatView = wechatView;
  }

  /**
   * Inflates fragment_material with the default binding component. With attachToRoot true the new
   * view is added to root. Otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_material through ViewDataBinding.inflateInternal with the given component,
   * which may be null. The three-argument overload delegates here.
   */
  @Deprecated
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * attached nowhere. It delegates with the default component.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, which leaves the caller to add
   * the returned root view to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_material rather than inflating a new one,
   * using the default component.
   */
  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    // The layout id tells bind which layout the view was inflated from.
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
