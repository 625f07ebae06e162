/*
 * Gives typed access to the three id'd views of R.layout.reds_in_same_city_layout: a
 * CombinationButton, a RecyclerView and a TextView. Callers get an instance by inflating the
 * layout through one of the inflate overloads, which all end in ViewDataBinding.inflateInternal
 * with that layout id. They can also wrap an already inflated view with bind. The concrete
 * subclass looks the views up and hands them to the protected constructor, whose parameter order
 * must match the view slots the subclass reads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.reds_in_same_city_layout. Each view with an id is a final, non-null field.
 */
public abstract class RedsInSameCityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton cbRefresh;

  @NonNull
  public final RecyclerView sameCityRecycle;

  @NonNull
  public final TextView tvInTheSameCity;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected RedsInSameCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinationButton cbRefresh, RecyclerView sameCityRecycle, TextView tvInTheSameCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRefresh = cbRefresh;
    this.sameCityRecycle = sameCityRecycle;
    this.tvInTheSameCity = tvInTheSameCity;
  }

  @NonNull
  public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedsInSameCityLayoutBinding>inflateInternal(inflater, R.layout.reds_in_same_city_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<RedsInSameCityLayoutBinding>inflateInternal(inflater, R.layout.reds_in_same_city_layout, null, false, component);
  }

  public static RedsInSameCityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedsInSameCityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RedsInSameCityLayoutBinding)bind(component, view, R.layout.reds_in_same_city_layout);
  }
}
