/*
 * Holds typed references to the views of the activity_about_me layout, including an REditText and
 * an RTextView from the ruffian widget library. The static methods inflate that layout or bind an
 * existing view tree. The overloads without a component add DataBindingUtil.getDefaultComponent()
 * and pass R.layout.activity_about_me to ViewDataBinding. The six view fields are final and are
 * assigned once by the constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityAboutMeBinding extends ViewDataBinding {
  /**
   * edit is declared as REditText rather than EditText, so callers can use that subclass's own
   * methods without a cast.
   */
  @NonNull
  public final REditText edit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIntroduceYourself;

  @NonNull
  public final RTextView tvIntroductionExample;

  @NonNull
  public final TextView tvMaxLength;

  @NonNull
  public final TextView tvTipSign;

  /**
   * The parameters follow the alphabetical order of the fields, and the subclass must pass its
   * cast views in that same order. Swapping two TextView arguments would still compile but would
   * attach the wrong views.
   */
  protected ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText edit, TitleBar titleBar, TextView tvIntroduceYourself,
      RTextView tvIntroductionExample, TextView tvMaxLength, TextView tvTipSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.titleBar = titleBar;
    this.tvIntroduceYourself = tvIntroduceYourself;
    this.tvIntroductionExample = tvIntroductionExample;
    this.tvMaxLength = tvMaxLength;
    this.tvTipSign = tvTipSign;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated tree; with
   * true, the tree is added to root.
   */
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the binding's root has no parent layout parameters yet.
   */
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, null, false, component);
  }

  /**
   * Binds an already inflated activity_about_me tree rather than creating a new one, using the
   * layout id to look it up.
   */
  public static ActivityAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutMeBinding)bind(component, view, R.layout.activity_about_me);
  }
}
