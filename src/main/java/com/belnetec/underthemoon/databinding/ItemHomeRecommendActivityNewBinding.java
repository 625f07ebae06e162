/*
 * Exposes the two views of the item_home_recommend_activity_new layout, a CardView and a
 * PAGCustomView, and offers static ways to inflate or bind that layout. A subclass hands the cast
 * views to the protected constructor, which stores them in final fields. Overloads that take no
 * component fill in DataBindingUtil's default component and forward to the overload that takes
 * one, which inflates or binds against R.layout.item_home_recommend_activity_new.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.PAGCustomView;

public abstract class ItemHomeRecommendActivityNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final PAGCustomView pagCustomView;

  protected ItemHomeRecommendActivityNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView itemRoot, PAGCustomView pagCustomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.pagCustomView = pagCustomView;
  }

  @NonNull
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view to a parent.
    return ViewDataBinding.<ItemHomeRecommendActivityNewBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no layout parameters until it is added to one.
    return ViewDataBinding.<ItemHomeRecommendActivityNewBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity_new, null, false, component);
  }

  public static ItemHomeRecommendActivityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendActivityNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_home_recommend_activity_new instead of inflating a
    // new one.
    return (ItemHomeRecommendActivityNewBinding)bind(component, view, R.layout.item_home_recommend_activity_new);
  }
}
