/*
 * Holds typed references to the 23 views of R.layout.fragment_mine and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in inflateInternal or bind on the base class, which return the binding for that layout. The
 * constructor only stores what a subclass looks up and passes in. Unlike the Mine1 binding, every
 * field here is a plain view, including the refresh layout, scroll container and RecyclerView.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RView bg;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clUserId;

  @NonNull
  public final ImageView copyUserId;

  @NonNull
  public final RView editPoint;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView menuRecycler;

  /**
   * Typed only as View, so using anything beyond the base View API needs a cast.
   */
  @NonNull
  public final View mineTopTitle;

  /**
   * Exposed as a field because it is not the root of this layout; the implementation keeps the
   * root separately.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlAgeInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final LinearLayout toolbarTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RTextView tvSign;

  @NonNull
  public final TextView tvUserId;

  /**
   * Stores each of the 23 views in its final field, strictly by position. _localFieldCount goes to
   * the base class, and the implementation passes 0 because it observes nothing.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView bg, ConstraintLayout clEdit, ConstraintLayout clUserId, ImageView copyUserId,
      RView editPoint, ImageFilterView ivAvatar, ImageView ivEdit, ImageView ivGender,
      ImageView ivVip, RecyclerView menuRecycler, View mineTopTitle, SmartRefreshLayout refreshLayout,
      RConstraintLayout rlAgeInfo, NestedScrollView scrollView, Space space1, Space space2,
      TextView toolbar, LinearLayout toolbarTitle, TextView tvAge, TextView tvEdit,
      TextView tvNickname, RTextView tvSign, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.clEdit = clEdit;
    this.clUserId = clUserId;
    this.copyUserId = copyUserId;
    this.editPoint = editPoint;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivGender = ivGender;
    this.ivVip = ivVip;
    this.menuRecycler = menuRecycler;
    this.mineTopTitle = mineTopTitle;
    this.refreshLayout = refreshLayout;
    this.rlAgeInfo = rlAgeInfo;
    this.scrollView = scrollView;
    this.space1 = space1;
    this.space2 = space2;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAge = tvAge;
    this.tvEdit = tvEdit;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
    this.tvUserId = tvUserId;
  }

  /**
   * Usual entry point, using the default binding component. With attachToRoot false the parent
   * only supplies layout params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; R.layout.fragment_mine is passed as the layout to inflate,
   * and the result comes back typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new tree.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflation of R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
