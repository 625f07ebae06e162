/*
 * Gives typed access to the fragment_select_topic layout through five view fields, which the
 * protected constructor sets once when a subclass such as FragmentSelectTopicBindingImpl has
 * mapped the inflated tree. The inflate factories build a new tree from
 * R.layout.fragment_select_topic through ViewDataBinding.inflateInternal. The bind factories wrap
 * a tree that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which is where
 * the layout id is actually used.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.fragment_select_topic. Each view with an id is a final, non-null field.
 */
public abstract class FragmentSelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView hotTopicRecycler;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView selectedTopicRecycler;

  @NonNull
  public final TextView tvSelectTopics;

  /**
   * The view parameters are positional: the subclass passes its mapped views in exactly this
   * order, so any reordering here has to be mirrored there.
   */
  protected FragmentSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, RecyclerView hotTopicRecycler, ImageView ivClose,
      RecyclerView selectedTopicRecycler, TextView tvSelectTopics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.hotTopicRecycler = hotTopicRecycler;
    this.ivClose = ivClose;
    this.selectedTopicRecycler = selectedTopicRecycler;
    this.tvSelectTopics = tvSelectTopics;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTopicBinding>inflateInternal(inflater, R.layout.fragment_select_topic, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no parent-derived layout parameters until the
   * caller attaches it somewhere.
   */
  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTopicBinding>inflateInternal(inflater, R.layout.fragment_select_topic, null, false, component);
  }

  /**
   * The view should be the root of a fragment_select_topic tree, because the overload below casts
   * the looked-up binding to this type.
   */
  public static FragmentSelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectTopicBinding)bind(component, view, R.layout.fragment_select_topic);
  }
}
