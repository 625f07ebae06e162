package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;
import com.belnetec.common.widget.RCompatTextView;

/**
 * Holds the views of R.layout.custom_title_bar. Every field is final and set once in the
 * constructor.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout clTitleContent;

  @NonNull
  public final ConstraintLayout clTitleLeft;

  @NonNull
  public final ConstraintLayout clTitleRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final ImageView titleIvArrow;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final RCompatTextView tvLeft;

  @NonNull
  public final RCompatTextView tvRight;

  @NonNull
  public final RCompatTextView tvTitle;

  /**
   * The view arguments are positional. A subclass must pass them in exactly this order, or views
   * land in the wrong fields.
   */
  protected TitleBarBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clTitleBar,
      @NonNull ConstraintLayout clTitleContent, @NonNull ConstraintLayout clTitleLeft,
      @NonNull ConstraintLayout clTitleRight, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull View titleBarLine, @NonNull ImageView titleIvArrow,
      @NonNull View topStatusBar, @NonNull RCompatTextView tvLeft,
      @NonNull RCompatTextView tvRight, @NonNull RCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.clTitleContent = clTitleContent;
    this.clTitleLeft = clTitleLeft;
    this.clTitleRight = clTitleRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.titleBarLine = titleBarLine;
    this.titleIvArrow = titleIvArrow;
    this.topStatusBar = topStatusBar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null if no default component was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated. Use DataBindingUtil.inflate(inflater, R.layout.custom_title_bar, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // has no parent yet.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.custom_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates with no parent, so the caller must attach the resulting views itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated. Use DataBindingUtil.inflate(inflater, R.layout.custom_title_bar, null, false, component).
   */
  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false here, so no layout parameters come from a parent.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.custom_title_bar, null, false, component);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View view) {
    // The view must belong to an inflated custom_title_bar layout, or binding fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated. Use DataBindingUtil.bind(view, component).
   */
  @Deprecated
  @NonNull
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is tied to R.layout.custom_title_bar.
    return (TitleBarBinding)bind(component, view, R.layout.custom_title_bar);
  }
}
