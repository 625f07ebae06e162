/*
 * Gives typed access to the single id-bearing view of the list_video_item_normal layout, the
 * SampleCoverVideo field gsyVideoPlayer. Instances come from inflate, which inflates the layout,
 * or bind, which wraps an already inflated view; the concrete subclass constructor then sets the
 * final field once.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

/**
 * Binding for R.layout.list_video_item_normal. Each view with an id is a final, non-null field.
 */
public abstract class ListVideoItemNormalBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.picture.lib.video.SampleCoverVideo gsyVideoPlayer;

  /**
   * Subclasses pass the player view found in the inflated tree; _localFieldCount goes to the base
   * class unchanged.
   */
  protected ListVideoItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.belnetec.picture.lib.video.SampleCoverVideo gsyVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated top view, and attachToRoot decides whether that
    // view is also added to root.
    return ViewDataBinding.<ListVideoItemNormalBinding>inflateInternal(inflater, R.layout.list_video_item_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view has no parent layout params yet.
    return ViewDataBinding.<ListVideoItemNormalBinding>inflateInternal(inflater, R.layout.list_video_item_normal, null, false, component);
  }

  public static ListVideoItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListVideoItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id list_video_item_normal selecting this binding class.
    return (ListVideoItemNormalBinding)bind(component, view, R.layout.list_video_item_normal);
  }
}
