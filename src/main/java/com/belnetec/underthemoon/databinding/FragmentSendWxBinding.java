/*
 * Gives typed access to the fragment_send_wx layout through a SwipeRecyclerView named recycler and
 * a text view tvSendWx. The protected constructor receives the two views in that order from a
 * concrete subclass. The inflate factories build a new tree from R.layout.fragment_send_wx through
 * ViewDataBinding.inflateInternal. The bind factories wrap a tree that already exists. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and delegate.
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

import com.belnetec.underthemoon.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.fragment_send_wx. Each view with an id is a final, non-null field.
 */
public abstract class FragmentSendWxBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final TextView tvSendWx;

  /**
   * recycler comes first and tvSendWx second, matching slots 1 and 2 that the subclass maps.
   */
  protected FragmentSendWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recycler, TextView tvSendWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvSendWx = tvSendWx;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the returned view stays
   * detached.
   */
  @NonNull
  public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendWxBinding>inflateInternal(inflater, R.layout.fragment_send_wx, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for adding the root view to its
   * container.
   */
  @NonNull
  public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendWxBinding>inflateInternal(inflater, R.layout.fragment_send_wx, null, false, component);
  }

  /**
   * The view must be the root of a fragment_send_wx tree for the cast in the overload below to
   * succeed.
   */
  public static FragmentSendWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendWxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendWxBinding)bind(component, view, R.layout.fragment_send_wx);
  }
}
