/*
 * Gives typed, final references to the five views with ids in the announcement dialog layout: a
 * button, an icon, a refresh layout, a scroll view and a text view. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_fragment_announcement. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Each field is set once in the
 * constructor, so it keeps pointing at the same view for the life of the binding.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogFragmentAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btIKnow;

  @NonNull
  public final AppCompatImageView icAnnouncement;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAnnouncement;

  /**
   * Only a subclass that has already located the views can call this. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it should track.
   */
  protected DialogFragmentAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btIKnow, AppCompatImageView icAnnouncement,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, TextView tvAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.icAnnouncement = icAnnouncement;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAnnouncement = tvAnnouncement;
  }

  @NonNull
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the global default component makes this the same as calling the four-argument overload
    // with DataBindingUtil's component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root. A non-null root also supplies
    // layout params for the top view even when nothing is attached.
    return ViewDataBinding.<DialogFragmentAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_fragment_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a standalone tree, so the top view's XML layout params
    // are not resolved against any parent.
    return ViewDataBinding.<DialogFragmentAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_fragment_announcement, null, false, component);
  }

  public static DialogFragmentAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the existing view came from. The result is
    // cast to this abstract type.
    return (DialogFragmentAnnouncementBinding)bind(component, view, R.layout.dialog_fragment_announcement);
  }
}
