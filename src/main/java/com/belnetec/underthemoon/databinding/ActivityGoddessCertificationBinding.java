/*
 * Holds typed references to the views of the activity_goddess_certification layout. These include
 * a title bar with a back control and a status-bar spacer, left and right official example images,
 * left and right CombinationButtons, a tips container, several tip and heading texts, and a next
 * button. Each reference is final and is set once by the constructor from the view tree the
 * subclass maps. The inflate overloads create that tree from
 * R.layout.activity_goddess_certification, either under a parent or detached, and bind wraps a
 * view already created from it. Overloads without a component use DataBindingUtil's default.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityGoddessCertificationBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btNext;

  @NonNull
  public final CombinationButton cbOfficialExampleLeft;

  @NonNull
  public final CombinationButton cbOfficialExampleRight;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageFilterView ivOfficialExampleLeft;

  @NonNull
  public final ImageFilterView ivOfficialExampleRight;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RConstraintLayout rlGoddessCertificationTips;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView tvAvatarSimilarityTips;

  @NonNull
  public final TextView tvGoddessCertification;

  @NonNull
  public final TextView tvOfficialExample;

  @NonNull
  public final TextView tvPopularTips;

  /**
   * The thirteen views must be passed in field order. Several share a type (two
   * CombinationButtons, two ImageFilterViews, four TextViews), so a swap compiles but binds the
   * wrong view.
   */
  protected ActivityGoddessCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btNext, CombinationButton cbOfficialExampleLeft,
      CombinationButton cbOfficialExampleRight, FrameLayout ivBack,
      ImageFilterView ivOfficialExampleLeft, ImageFilterView ivOfficialExampleRight,
      LinearLayout llTitleBar, RConstraintLayout rlGoddessCertificationTips, View topStatusBar,
      TextView tvAvatarSimilarityTips, TextView tvGoddessCertification, TextView tvOfficialExample,
      TextView tvPopularTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.cbOfficialExampleLeft = cbOfficialExampleLeft;
    this.cbOfficialExampleRight = cbOfficialExampleRight;
    this.ivBack = ivBack;
    this.ivOfficialExampleLeft = ivOfficialExampleLeft;
    this.ivOfficialExampleRight = ivOfficialExampleRight;
    this.llTitleBar = llTitleBar;
    this.rlGoddessCertificationTips = rlGoddessCertificationTips;
    this.topStatusBar = topStatusBar;
    this.tvAvatarSimilarityTips = tvAvatarSimilarityTips;
    this.tvGoddessCertification = tvGoddessCertification;
    this.tvOfficialExample = tvOfficialExample;
    this.tvPopularTips = tvPopularTips;
  }

  @NonNull
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component itself, whereas the four-argument form that
    // takes one explicitly is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal: with attachToRoot true the tree is added to root, and with
    // false it stays detached while still using root for layout parameters.
    return ViewDataBinding.<ActivityGoddessCertificationBinding>inflateInternal(inflater, R.layout.activity_goddess_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created without a container's layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityGoddessCertificationBinding>inflateInternal(inflater, R.layout.activity_goddess_certification, null, false, component);
  }

  public static ActivityGoddessCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoddessCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view, and the cast
    // assumes the returned binding belongs to this layout.
    return (ActivityGoddessCertificationBinding)bind(component, view, R.layout.activity_goddess_certification);
  }
}
