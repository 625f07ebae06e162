/*
 * Holds typed references to the views of R.layout.fragment_city_list and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate and
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which does the work through ViewDataBinding. The view fields are set once, in
 * the constructor, from views a subclass has found in the layout.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allCityRecycler;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView hotCityRecycler;

  @NonNull
  public final LinearLayout indexBarContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHotCity;

  @NonNull
  public final RTextView tvSideBarHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order, not their place in the layout, so a
   * subclass must pass each view in the position of its matching name. _localFieldCount is the
   * number of observable fields the subclass watches; FragmentCityListBindingImpl passes 0.
   */
  protected FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allCityRecycler, ConstraintLayout clContainer, RecyclerView hotCityRecycler,
      LinearLayout indexBarContent, NestedScrollView scrollView, TextView tvHotCity,
      RTextView tvSideBarHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCityRecycler = allCityRecycler;
    this.clContainer = clContainer;
    this.hotCityRecycler = hotCityRecycler;
    this.indexBarContent = indexBarContent;
    this.scrollView = scrollView;
    this.tvHotCity = tvHotCity;
    this.tvSideBarHint = tvSideBarHint;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies the layout params for the inflated root; with attachToRoot true the new view is
   * also added as root's child.
   */
  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and the XML
    // root's layout params are not resolved against one, so the caller must add it to a container.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_city_list, such as one returned from a fragment's
   * onCreateView, instead of inflating again.
   */
  public static FragmentCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view; the cast narrows the
    // result to this type.
    return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
  }
}
