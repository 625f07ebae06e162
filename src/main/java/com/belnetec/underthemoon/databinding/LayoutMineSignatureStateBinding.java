/*
 * Wraps the layout_mine_signature_state tree in a typed object holding two TextViews and three
 * RelativeLayouts. Views reach the fields only through the protected constructor. Callers obtain
 * an instance from an inflate overload, which inflates the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.layout_mine_signature_state. Each view with an id is a final, non-null field.
 */
public abstract class LayoutMineSignatureStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView replaceSign;

  @NonNull
  public final RelativeLayout rlSignReviewFailed;

  @NonNull
  public final RelativeLayout rlSignUnderReview;

  @NonNull
  public final RelativeLayout rlSignatureState;

  @NonNull
  public final TextView tvWhyAudit;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass views in that
   * order; the three RelativeLayouts share a type, so a misordered pair would get past the casts
   * unnoticed.
   */
  protected LayoutMineSignatureStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView replaceSign, RelativeLayout rlSignReviewFailed,
      RelativeLayout rlSignUnderReview, RelativeLayout rlSignatureState, TextView tvWhyAudit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replaceSign = replaceSign;
    this.rlSignReviewFailed = rlSignReviewFailed;
    this.rlSignUnderReview = rlSignUnderReview;
    this.rlSignatureState = rlSignatureState;
    this.tvWhyAudit = tvWhyAudit;
  }

  @NonNull
  public static LayoutMineSignatureStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params; with true the root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineSignatureStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet still the overload that the three-argument form inflates through.
    return ViewDataBinding.<LayoutMineSignatureStateBinding>inflateInternal(inflater, R.layout.layout_mine_signature_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineSignatureStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineSignatureStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineSignatureStateBinding>inflateInternal(inflater, R.layout.layout_mine_signature_state, null, false, component);
  }

  public static LayoutMineSignatureStateBinding bind(@NonNull View view) {
    // view must be the root inflated from layout_mine_signature_state.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineSignatureStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type, which the layout id
    // passed alongside selects.
    return (LayoutMineSignatureStateBinding)bind(component, view, R.layout.layout_mine_signature_state);
  }
}
