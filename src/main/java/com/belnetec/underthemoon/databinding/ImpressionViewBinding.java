/*
 * Gives typed access to the impression_view layout through a RecyclerView impressionRecycler and a
 * text view tvImpressionOfHim. A concrete subclass sets both fields through the protected
 * constructor once it has mapped the tree. The inflate factories build a new tree from
 * R.layout.impression_view through ViewDataBinding.inflateInternal. The bind factories wrap a tree
 * that already exists. Every overload lacking a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated counterpart, where the layout id is
 * used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.impression_view. Each view with an id is a final, non-null field.
 */
public abstract class ImpressionViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView impressionRecycler;

  @NonNull
  public final TextView tvImpressionOfHim;

  /**
   * Parameters are positional: impressionRecycler first, then tvImpressionOfHim, and a subclass
   * must pass its mapped views in that same order.
   */
  protected ImpressionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView impressionRecycler, TextView tvImpressionOfHim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.impressionRecycler = impressionRecycler;
    this.tvImpressionOfHim = tvImpressionOfHim;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ImpressionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImpressionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImpressionViewBinding>inflateInternal(inflater, R.layout.impression_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, leaving the returned root detached for the caller
   * to place.
   */
  @NonNull
  public static ImpressionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImpressionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImpressionViewBinding>inflateInternal(inflater, R.layout.impression_view, null, false, component);
  }

  /**
   * The view must be the root of an impression_view tree, since the overload below casts the
   * binding it finds to this type.
   */
  public static ImpressionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to ViewDataBinding.bind together with the impression_view
   * layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ImpressionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImpressionViewBinding)bind(component, view, R.layout.impression_view);
  }
}
