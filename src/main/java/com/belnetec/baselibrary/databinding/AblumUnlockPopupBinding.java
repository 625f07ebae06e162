/*
 * Abstract binding for R.layout.ablum_unlock_popup that holds each view carrying an id; a subclass
 * supplies those views through the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.R;
import com.ruffian.library.widget.REditText;

/**
 * Binding for R.layout.ablum_unlock_popup. Each view with an id is a final, non-null field.
 */
public abstract class AblumUnlockPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrDownWidth;

  @NonNull
  public final Group groupArrBottom;

  @NonNull
  public final Group groupArrTop;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivArrowUpWidth;

  /**
   * This field is typed as REditText from com.ruffian.library, not TextView.
   */
  @NonNull
  public final REditText tvAlbumUnlockTip;

  /**
   * The view arguments must arrive in this exact order. The subclass passes them from fixed slots
   * of the array that mapBindings fills.
   */
  protected AblumUnlockPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrDownWidth, Group groupArrBottom, Group groupArrTop, ImageView ivArrowDown,
      ImageView ivArrowUp, ImageView ivArrowUpWidth, REditText tvAlbumUnlockTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrDownWidth = arrDownWidth;
    this.groupArrBottom = groupArrBottom;
    this.groupArrTop = groupArrTop;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivArrowUpWidth = ivArrowUpWidth;
    this.tvAlbumUnlockTip = tvAlbumUnlockTip;
  }

  @NonNull
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal create the matching binding type.
    return ViewDataBinding.<AblumUnlockPopupBinding>inflateInternal(inflater, R.layout.ablum_unlock_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attaching, so the view comes back detached.
    return ViewDataBinding.<AblumUnlockPopupBinding>inflateInternal(inflater, R.layout.ablum_unlock_popup, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static AblumUnlockPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AblumUnlockPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper lookup for this layout id returning an
    // AblumUnlockPopupBinding.
    return (AblumUnlockPopupBinding)bind(component, view, R.layout.ablum_unlock_popup);
  }
}
