/*
 * Exposes ten views of the avatar similarity screen as final non-null fields, among them three
 * RTextView buttons or labels, an ImageFilterView, a TitleBar, an UploadView and a constraint
 * Group. It also offers static factories to obtain the binding. Each inflate or bind overload
 * without a component argument forwards with DataBindingUtil.getDefaultComponent(). The forwarded
 * overload either inflates via inflateInternal with this layout id or wraps an existing view. The
 * protected constructor assigns every field once, in alphabetical field order.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.widget.UploadView;
import com.ruffian.library.widget.RTextView;

/**
 * Binding for R.layout.fragment_avatar_similarity. Each view with an id is a final, non-null field.
 */
public abstract class FragmentAvatarSimilarityBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btNext;

  @NonNull
  public final RTextView btReupload;

  /**
   * A constraint Group, so changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupAvatarReupload;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAvatarSimilarityToMe;

  @NonNull
  public final TextView tvAvatarSimilarityValue;

  @NonNull
  public final TextView tvReScanFace;

  @NonNull
  public final RTextView tvUploadAvatarTips;

  @NonNull
  public final UploadView uploadView;

  /**
   * Parameters follow field name order. btNext, btReupload and tvUploadAvatarTips share the
   * RTextView type, so a caller that swaps them still compiles but stores the wrong views.
   */
  protected FragmentAvatarSimilarityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btNext, RTextView btReupload, Group groupAvatarReupload,
      ImageFilterView ivAvatar, TitleBar titleBar, TextView tvAvatarSimilarityToMe,
      TextView tvAvatarSimilarityValue, TextView tvReScanFace, RTextView tvUploadAvatarTips,
      UploadView uploadView) {
    // The local field count tells the base class how many observed fields to track before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btReupload = btReupload;
    this.groupAvatarReupload = groupAvatarReupload;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvAvatarSimilarityToMe = tvAvatarSimilarityToMe;
    this.tvAvatarSimilarityValue = tvAvatarSimilarityValue;
    this.tvReScanFace = tvReScanFace;
    this.tvUploadAvatarTips = tvUploadAvatarTips;
    this.uploadView = uploadView;
  }

  @NonNull
  public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_avatar_similarity under root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<FragmentAvatarSimilarityBinding>inflateInternal(inflater, R.layout.fragment_avatar_similarity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is left unattached, so the caller adds it to a container.
    return ViewDataBinding.<FragmentAvatarSimilarityBinding>inflateInternal(inflater, R.layout.fragment_avatar_similarity, null, false, component);
  }

  public static FragmentAvatarSimilarityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatarSimilarityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_avatar_similarity; the cast relies on the binding
    // built for that layout id being this type.
    return (FragmentAvatarSimilarityBinding)bind(component, view, R.layout.fragment_avatar_similarity);
  }
}
