/*
 * Holds typed references to the views of R.layout.fragment_mine1 and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * inflateInternal or bind on the base class, and those return the binding object for the layout.
 * The constructor only stores what a subclass looks up and hands in. Seven of the fields hold
 * bindings of included layouts rather than plain views, so callers reach those inner views through
 * each binding's own fields.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentMine1Binding extends ViewDataBinding {
  @NonNull
  public final RTextView btEdit;

  @NonNull
  public final CombinationButton cbOnlineState;

  @NonNull
  public final ConstraintLayout clUserId;

  @NonNull
  public final ImageView copyUserId;

  @NonNull
  public final ImageView ivCertificationArr;

  @NonNull
  public final ImageView ivCertificationRealPerson;

  @NonNull
  public final ImageFilterView ivMineAvatar;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final ImageView ivRealPerson;

  /**
   * First of the included-layout bindings, like mineMyAbout, mineOther, mineRecentlyViewed,
   * mineShareAndWallet, mineVipCard and signatureState; each is a whole binding object, not a
   * single view.
   */
  @NonNull
  public final LayoutMineDynamicBinding mineDynamicAlbum;

  @NonNull
  public final LayoutMineMyAboutBinding mineMyAbout;

  @NonNull
  public final LayoutMineOtherBinding mineOther;

  @NonNull
  public final LayoutMineRecentlyViewedBinding mineRecentlyViewed;

  @NonNull
  public final LayoutMineShareAndWalletBinding mineShareAndWallet;

  @NonNull
  public final LayoutMineVipCardBinding mineVipCard;

  @NonNull
  public final RConstraintLayout rlCertification;

  @NonNull
  public final LayoutMineSignatureStateBinding signatureState;

  @NonNull
  public final Space spaceAvatar;

  @NonNull
  public final Space topStatusBar;

  @NonNull
  public final TextView tvCertificationCenter;

  @NonNull
  public final RTextView tvNickname;

  @NonNull
  public final TextView tvUserId;

  /**
   * Every one of the 22 views must be supplied here because the fields are final and cannot be
   * assigned later; arguments map to fields strictly by position.
   */
  protected FragmentMine1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btEdit, CombinationButton cbOnlineState, ConstraintLayout clUserId,
      ImageView copyUserId, ImageView ivCertificationArr, ImageView ivCertificationRealPerson,
      ImageFilterView ivMineAvatar, ImageView ivMineSetting, ImageView ivRealPerson,
      LayoutMineDynamicBinding mineDynamicAlbum, LayoutMineMyAboutBinding mineMyAbout,
      LayoutMineOtherBinding mineOther, LayoutMineRecentlyViewedBinding mineRecentlyViewed,
      LayoutMineShareAndWalletBinding mineShareAndWallet, LayoutMineVipCardBinding mineVipCard,
      RConstraintLayout rlCertification, LayoutMineSignatureStateBinding signatureState,
      Space spaceAvatar, Space topStatusBar, TextView tvCertificationCenter, RTextView tvNickname,
      TextView tvUserId) {
    // _localFieldCount goes to the base class, which keeps one change-observer slot per observable
    // local field; the implementation's onFieldChange shows which ids it expects.
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.cbOnlineState = cbOnlineState;
    this.clUserId = clUserId;
    this.copyUserId = copyUserId;
    this.ivCertificationArr = ivCertificationArr;
    this.ivCertificationRealPerson = ivCertificationRealPerson;
    this.ivMineAvatar = ivMineAvatar;
    this.ivMineSetting = ivMineSetting;
    this.ivRealPerson = ivRealPerson;
    this.mineDynamicAlbum = mineDynamicAlbum;
    this.mineMyAbout = mineMyAbout;
    this.mineOther = mineOther;
    this.mineRecentlyViewed = mineRecentlyViewed;
    this.mineShareAndWallet = mineShareAndWallet;
    this.mineVipCard = mineVipCard;
    this.rlCertification = rlCertification;
    this.signatureState = signatureState;
    this.spaceAvatar = spaceAvatar;
    this.topStatusBar = topStatusBar;
    this.tvCertificationCenter = tvCertificationCenter;
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
  }

  /**
   * Usual entry point, using the default binding component. With attachToRoot false the parent
   * only supplies layout params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; R.layout.fragment_mine1 is passed as the layout to
   * inflate, and the result comes back already typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMine1Binding>inflateInternal(inflater, R.layout.fragment_mine1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMine1Binding>inflateInternal(inflater, R.layout.fragment_mine1, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout, for example one a fragment inflated, instead of
   * inflating a new tree.
   */
  @NonNull
  public static FragmentMine1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflation of R.layout.fragment_mine1.
    return (FragmentMine1Binding)bind(component, view, R.layout.fragment_mine1);
  }
}
