/*
 * Exposes the eight views of the item_home_recommend_activity layout as final fields and offers
 * static ways to inflate or bind that layout. A subclass maps the view tree and hands each cast
 * view to the protected constructor, which stores it in its field. Overloads that take no
 * component use DataBindingUtil's default component and forward to those that take one. This class
 * sets no content on the views, so callers fill them after getting the binding.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.PAGCustomView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ItemHomeRecommendActivityBinding extends ViewDataBinding {
  /**
   * An RTextView, so it takes text even though its name does not end in a text prefix.
   */
  @NonNull
  public final RTextView homeRecommendFrame;

  /**
   * The subclass fills this from slot 0, so it is the root of the layout.
   */
  @NonNull
  public final RConstraintLayout itemRoot;

  /**
   * An ImageFilterView is an ImageView that can also apply a color filter and rounded corners.
   */
  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as the app's PAGCustomView, so its methods are reachable here without a cast.
   */
  @NonNull
  public final PAGCustomView pagCustomView;

  @NonNull
  public final RTextView tvLabel;

  /**
   * tvName and tvUserInfo are both plain TextViews, so only the constructor order tells them
   * apart.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Arguments come in field-name order. Passing two views of the same type in swapped order would
   * compile and put the wrong view in a field.
   */
  protected ItemHomeRecommendActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView homeRecommendFrame, RConstraintLayout itemRoot,
      ImageFilterView ivImage, ImageView ivVip, PAGCustomView pagCustomView, RTextView tvLabel,
      TextView tvName, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecommendFrame = homeRecommendFrame;
    this.itemRoot = itemRoot;
    this.ivImage = ivImage;
    this.ivVip = ivVip;
    this.pagCustomView = pagCustomView;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemHomeRecommendActivityBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no layout parameters until it is added to one.
    return ViewDataBinding.<ItemHomeRecommendActivityBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity, null, false, component);
  }

  public static ItemHomeRecommendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_home_recommend_activity instead of inflating a new
    // one.
    return (ItemHomeRecommendActivityBinding)bind(component, view, R.layout.item_home_recommend_activity);
  }
}
