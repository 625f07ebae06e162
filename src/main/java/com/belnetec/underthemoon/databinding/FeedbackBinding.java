/*
 * Gives typed, final references to the seven views that carry ids in the
 * activity_feedback_and_suggestions layout, plus static entry points that create them. Each
 * inflate overload fills in what the caller left out, either the default binding component or a
 * null parent with no attach, and ends in ViewDataBinding.inflateInternal with this layout's id.
 * The bind overloads do the same for a view that is already inflated. A concrete subclass supplies
 * the views through the protected constructor, so callers obtain instances only through these
 * factories.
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

import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.REditText;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final REditText feedbackEdit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvQuestionScreenshot;

  /**
   * Stores each argument in its matching final field, so the references never change for the
   * binding's life. _localFieldCount goes up to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText feedbackEdit, ImageView image, RecyclerView picRecycler, TitleBar titleBar,
      TextView tvFeedback, TextView tvLimitNum, TextView tvQuestionScreenshot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEdit = feedbackEdit;
    this.image = image;
    this.picRecycler = picRecycler;
    this.titleBar = titleBar;
    this.tvFeedback = tvFeedback;
    this.tvLimitNum = tvLimitNum;
    this.tvQuestionScreenshot = tvQuestionScreenshot;
  }

  /**
   * Uses the app-wide default component. Passing the real parent lets the root's layout_*
   * attributes become LayoutParams; with attachToRoot true the new view is also added to root.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate instead.
   */
  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path ends here with the same layout id, so all overloads yield the same view tree and
    // binding type.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, com.belnetec.underthemoon.R.layout.activity_feedback_and_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate instead.
   */
  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, com.belnetec.underthemoon.R.layout.activity_feedback_and_suggestions, null, false, component);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View view) {
    // Use this when the layout was inflated without a binding, for example by plain
    // LayoutInflater. The view must be the root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
   */
  @NonNull
  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_feedback_and_suggestions, since
    // that layout id is what the lookup is keyed on.
    return (FeedbackBinding)bind(component, view, com.belnetec.underthemoon.R.layout.activity_feedback_and_suggestions);
  }
}
