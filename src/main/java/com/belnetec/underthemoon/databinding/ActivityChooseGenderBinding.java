/*
 * Gives typed access to the gender-choice layout: a back-button frame and two image views. Its
 * static methods either inflate the layout or attach to a view that is already inflated. Both
 * routes go through ViewDataBinding, which builds the concrete subclass. The overloads without a
 * component argument fetch the default DataBindingComponent and pass it to the deprecated
 * overloads that take one.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.activity_choose_gender. Each view with an id is a final, non-null field.
 */
public abstract class ActivityChooseGenderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  /**
   * Only the concrete subclass calls this, after it has located the three views. The local field
   * count goes straight to ViewDataBinding.
   */
  protected ActivityChooseGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ivBack, ImageView ivFemale, ImageView ivMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
  }

  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered with
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent. The returned
    // binding is the same type either way.
    return ViewDataBinding.<ActivityChooseGenderBinding>inflateInternal(inflater, R.layout.activity_choose_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, and the layout_ attributes on its root element
    // are not turned into layout params.
    return ViewDataBinding.<ActivityChooseGenderBinding>inflateInternal(inflater, R.layout.activity_choose_gender, null, false, component);
  }

  public static ActivityChooseGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil.bind returns the binding already stored on the view if there is one. The
    // cast holds because the layout id picks this binding type.
    return (ActivityChooseGenderBinding)bind(component, view, R.layout.activity_choose_gender);
  }
}
