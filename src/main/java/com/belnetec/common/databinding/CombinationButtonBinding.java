/*
 * Typed access to R.layout.my_button: an image, a text and an RTextView named frame, each a final
 * field set once in the constructor. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with that layout id, the shorter ones filling in
 * DataBindingUtil's default component.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binding for R.layout.my_button. Each view with an id is a final, non-null field.
 */
public abstract class CombinationButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView combinationImage;

  @NonNull
  public final TextView combinationText;

  /**
   * Typed as the ruffian library's RTextView, so callers reach its own API without casting.
   */
  @NonNull
  public final RTextView frame;

  /**
   * Subclasses hand over the three views in this order: image, text, frame.
   */
  protected CombinationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView combinationImage, TextView combinationText, RTextView frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinationImage = combinationImage;
    this.combinationText = combinationText;
    this.frame = frame;
  }

  @NonNull
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CombinationButtonBinding>inflateInternal(inflater, R.layout.my_button, root, attachToRoot, component);
  }

  @NonNull
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views are inflated detached.
    return ViewDataBinding.<CombinationButtonBinding>inflateInternal(inflater, R.layout.my_button, null, false, component);
  }

  public static CombinationButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CombinationButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library creates for the given view.
    return (CombinationButtonBinding)bind(component, view, R.layout.my_button);
  }
}
