/*
 * Exposes the six id'd views of R.layout.activity_report as public final fields: two
 * RecyclerViews, a SmartRefreshLayout, an EditText, a TitleBar and a TextView. A caller can
 * inflate the layout through an inflate overload, each of which ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_report. A caller can also wrap an
 * existing root view with bind. The concrete subclass finds the views and passes them to the
 * protected constructor, which only stores them, so the argument order there decides which field
 * gets which view.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_report. Each view with an id is a final, non-null field.
 */
public abstract class ReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText reportOtherReason;

  @NonNull
  public final RecyclerView reportReasonsRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMaxTips;

  /**
   * picRecycler and reportReasonsRecycler are both RecyclerViews, so swapping their arguments
   * would still compile but would bind each field to the other list.
   */
  protected ReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView picRecycler, SmartRefreshLayout refreshLayout, EditText reportOtherReason,
      RecyclerView reportReasonsRecycler, TitleBar titleBar, TextView tvMaxTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picRecycler = picRecycler;
    this.refreshLayout = refreshLayout;
    this.reportOtherReason = reportOtherReason;
    this.reportReasonsRecycler = reportReasonsRecycler;
    this.titleBar = titleBar;
    this.tvMaxTips = tvMaxTips;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent and
    // attachToRoot false, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportBinding)bind(component, view, R.layout.activity_report);
  }
}
