/*
 * Exposes the views of the activity_goddess_camera layout as typed final fields. These cover a
 * CustomCameraView with top and bottom RView masks, a title bar with back and camera-switch
 * controls, example image and tip texts, and take-photo, reshoot and next controls. They also
 * cover a loading group made of clLoadingView, two RTextView frames, centerLoadingView and a
 * ProgressBar. Callers get an instance through inflate, which builds the tree from that layout, or
 * through bind on a view already built from it. The subclass maps the inflated views into the
 * constructor arguments, and every overload that takes no component falls back to
 * DataBindingUtil's default.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.luck.lib.camerax.CustomCameraView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ActivityGoddessCameraBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btNext;

  @NonNull
  public final RView cameraBottomMask;

  @NonNull
  public final RView cameraTopMask;

  @NonNull
  public final RView centerLoadingView;

  @NonNull
  public final ConstraintLayout clLoadingView;

  @NonNull
  public final CustomCameraView customCameraView;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageFilterView ivExample;

  @NonNull
  public final ImageView ivSwitchCarera;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RTextView loadingBottomFrame;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RTextView loadingTopFrame;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space spaceExampleLeft;

  @NonNull
  public final Space spaceExampleRight;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final RTextView tvExample;

  @NonNull
  public final TextView tvExampleTips;

  @NonNull
  public final TextView tvReshoot;

  @NonNull
  public final TextView tvTips;

  /**
   * Twenty-two views arrive in the same order as the fields above. Several of them share a type
   * (RTextView, RView, Space, TextView), so swapping two arguments would still compile but would
   * put the wrong view behind a field.
   */
  protected ActivityGoddessCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btNext, RView cameraBottomMask, RView cameraTopMask, RView centerLoadingView,
      ConstraintLayout clLoadingView, CustomCameraView customCameraView, FrameLayout ivBack,
      ImageFilterView ivExample, ImageView ivSwitchCarera, ImageView ivTakePhoto,
      LinearLayout llTitleBar, RTextView loadingBottomFrame, ProgressBar loadingProgress,
      RTextView loadingTopFrame, Space space1, Space spaceExampleLeft, Space spaceExampleRight,
      View topStatusBar, RTextView tvExample, TextView tvExampleTips, TextView tvReshoot,
      TextView tvTips) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.cameraBottomMask = cameraBottomMask;
    this.cameraTopMask = cameraTopMask;
    this.centerLoadingView = centerLoadingView;
    this.clLoadingView = clLoadingView;
    this.customCameraView = customCameraView;
    this.ivBack = ivBack;
    this.ivExample = ivExample;
    this.ivSwitchCarera = ivSwitchCarera;
    this.ivTakePhoto = ivTakePhoto;
    this.llTitleBar = llTitleBar;
    this.loadingBottomFrame = loadingBottomFrame;
    this.loadingProgress = loadingProgress;
    this.loadingTopFrame = loadingTopFrame;
    this.space1 = space1;
    this.spaceExampleLeft = spaceExampleLeft;
    this.spaceExampleRight = spaceExampleRight;
    this.topStatusBar = topStatusBar;
    this.tvExample = tvExample;
    this.tvExampleTips = tvExampleTips;
    this.tvReshoot = tvReshoot;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_goddess_camera under root, adds it to root only
    // when attachToRoot is true, and returns the binding created for the new tree.
    return ViewDataBinding.<ActivityGoddessCameraBinding>inflateInternal(inflater, R.layout.activity_goddess_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is built detached and without a parent's layout
    // parameters, and the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityGoddessCameraBinding>inflateInternal(inflater, R.layout.activity_goddess_camera, null, false, component);
  }

  public static ActivityGoddessCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoddessCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding bind returns for this layout id is of this type.
    return (ActivityGoddessCameraBinding)bind(component, view, R.layout.activity_goddess_camera);
  }
}
