/*
 * Gives typed access to the three id-bearing views of item_mine_dynamic_album: two TextViews and a
 * RecyclerView. The inflate overloads create the tree and the bind overloads wrap one already
 * inflated. When the caller gives no component, both pairs pass DataBindingUtil's default before
 * calling into ViewDataBinding with the item_mine_dynamic_album layout id.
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
 * Binding for R.layout.item_mine_dynamic_album. Each view with an id is a final, non-null field.
 */
public abstract class ItemMineDynamicAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView btMinePushDynamic;

  /**
   * Only the view itself is bound. Nothing here sets an adapter or layout manager, so the caller
   * must attach both before items show.
   */
  @NonNull
  public final RecyclerView mineDynamicRecycler;

  @NonNull
  public final TextView tvMineDynamic;

  /**
   * Views are stored in the order received; the two TextViews share a type, so the compiler does
   * not check their order.
   */
  protected ItemMineDynamicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btMinePushDynamic, RecyclerView mineDynamicRecycler, TextView tvMineDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMinePushDynamic = btMinePushDynamic;
    this.mineDynamicRecycler = mineDynamicRecycler;
    this.tvMineDynamic = tvMineDynamic;
  }

  @NonNull
  public static ItemMineDynamicAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineDynamicAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineDynamicAlbumBinding>inflateInternal(inflater, R.layout.item_mine_dynamic_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineDynamicAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root has no parent layout parameters
   * until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemMineDynamicAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineDynamicAlbumBinding>inflateInternal(inflater, R.layout.item_mine_dynamic_album, null, false, component);
  }

  public static ItemMineDynamicAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineDynamicAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineDynamicAlbumBinding)bind(component, view, R.layout.item_mine_dynamic_album);
  }
}
