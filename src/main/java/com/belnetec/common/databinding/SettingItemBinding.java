package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;

/**
 * Holds the views of R.layout.setting_item. Every field is final and set once in the constructor,
 * so a binding never points at a different view later.
 */
public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final TextView cqContent;

  @NonNull
  public final TextView cqTitle;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ConstraintLayout settingContentContainer;

  @NonNull
  public final View settingDivider;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final RTextView tvRemark;

  /**
   * The view arguments are positional. A subclass must pass them in exactly this order, or views
   * land in the wrong fields.
   */
  protected SettingItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull SmoothCheckBox checkbox, @NonNull TextView cqContent,
      @NonNull TextView cqTitle, @NonNull Space endSpace, @NonNull ImageView image,
      @NonNull ImageView ivRight, @NonNull ImageView ivTitleRight,
      @NonNull ConstraintLayout settingContentContainer, @NonNull View settingDivider,
      @NonNull Space space1, @NonNull Space startSpace, @NonNull SwitchButton switchButton,
      @NonNull RTextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.cqContent = cqContent;
    this.cqTitle = cqTitle;
    this.endSpace = endSpace;
    this.image = image;
    this.ivRight = ivRight;
    this.ivTitleRight = ivTitleRight;
    this.settingContentContainer = settingContentContainer;
    this.settingDivider = settingDivider;
    this.space1 = space1;
    this.startSpace = startSpace;
    this.switchButton = switchButton;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), the process-wide default, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated. Use DataBindingUtil.inflate(inflater, R.layout.setting_item, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // has no parent yet.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated. Use DataBindingUtil.inflate(inflater, R.layout.setting_item, null, false, component).
   */
  @Deprecated
  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false here, so no layout parameters come from a parent.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, null, false, component);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated setting_item layout, or binding fails.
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
  public static SettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is tied to R.layout.setting_item.
    return (SettingItemBinding)bind(component, view, R.layout.setting_item);
  }
}
