/*
 * Declares non-null typed references to the thirteen id-carrying views of item_home_recommend.
 * These include two CombinationButtons, two CheckBoxes, a FourSidesConstraintLayout item root, an
 * ImageFilterView image, three badge ImageViews, a PAGCustomView and three TextViews. Instances
 * come from the inflate overloads, which build the layout through ViewDataBinding.inflateInternal,
 * or from bind, which wraps an already inflated root. Each overload without a component argument
 * first fetches DataBindingUtil's default component, then delegates to the deprecated overload
 * that takes one.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.FourSidesConstraintLayout;
import com.belnetec.underthemoon.widget.PAGCustomView;

/**
 * Binding for R.layout.item_home_recommend. Each view with an id is a final, non-null field.
 */
public abstract class ItemHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton btFocus;

  @NonNull
  public final CombinationButton btPrivateChat;

  @NonNull
  public final CheckBox cbBurnAfterReading;

  @NonNull
  public final CheckBox cbEncryptedAlbum;

  @NonNull
  public final FourSidesConstraintLayout itemRoot;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final PAGCustomView pagCustomView;

  @NonNull
  public final TextView tvMyself;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * The subclass passes the thirteen views in exactly this order, matching slots 1 to 13 of its id
   * map. Reordering either side would assign views to the wrong fields or fail the casts.
   */
  protected ItemHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinationButton btFocus, CombinationButton btPrivateChat, CheckBox cbBurnAfterReading,
      CheckBox cbEncryptedAlbum, FourSidesConstraintLayout itemRoot, ImageFilterView ivImage,
      ImageView ivNewcomer, ImageView ivRealPerson, ImageView ivVip, PAGCustomView pagCustomView,
      TextView tvMyself, TextView tvName, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFocus = btFocus;
    this.btPrivateChat = btPrivateChat;
    this.cbBurnAfterReading = cbBurnAfterReading;
    this.cbEncryptedAlbum = cbEncryptedAlbum;
    this.itemRoot = itemRoot;
    this.ivImage = ivImage;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.pagCustomView = pagCustomView;
    this.tvMyself = tvMyself;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendBinding>inflateInternal(inflater, R.layout.item_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached and its root layout params are
    // not resolved against a container.
    return ViewDataBinding.<ItemHomeRecommendBinding>inflateInternal(inflater, R.layout.item_home_recommend, null, false, component);
  }

  public static ItemHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and layout id; the cast assumes the view was
    // inflated from item_home_recommend.
    return (ItemHomeRecommendBinding)bind(component, view, R.layout.item_home_recommend);
  }
}
