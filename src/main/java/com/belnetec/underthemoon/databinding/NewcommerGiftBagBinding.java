/*
 * Gives typed access to the views of newcommer_gift_bag: a Lottie animation view and a text view,
 * which the constructor stores once. Static inflate overloads build the tree from the layout
 * resource, and bind overloads wrap a tree already inflated from it. All of them delegate to
 * ViewDataBinding helpers that take the layout id and return a binding cast to this type.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.newcommer_gift_bag. Each view with an id is a final, non-null field.
 */
public abstract class NewcommerGiftBagBinding extends ViewDataBinding {
  /**
   * Only the view is exposed; which animation it plays and when it starts are set outside this
   * class.
   */
  @NonNull
  public final LottieAnimationView lottieGiftView;

  @NonNull
  public final TextView vipPromptCountdown;

  /**
   * Subclasses pass the two views in this order; they differ in type, so swapping them would fail
   * to compile.
   */
  protected NewcommerGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieGiftView, TextView vipPromptCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieGiftView = lottieGiftView;
    this.vipPromptCountdown = vipPromptCountdown;
  }

  @NonNull
  public static NewcommerGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewcommerGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewcommerGiftBagBinding>inflateInternal(inflater, R.layout.newcommer_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static NewcommerGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewcommerGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached, so the caller must add the returned root to a container.
    return ViewDataBinding.<NewcommerGiftBagBinding>inflateInternal(inflater, R.layout.newcommer_gift_bag, null, false, component);
  }

  public static NewcommerGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewcommerGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewcommerGiftBagBinding)bind(component, view, R.layout.newcommer_gift_bag);
  }
}
