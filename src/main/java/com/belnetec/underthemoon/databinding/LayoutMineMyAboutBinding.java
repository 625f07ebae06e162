/*
 * Typed binding for R.layout.layout_mine_my_about with four public view fields: one RecyclerView
 * and three RelativeLayouts. The static inflate overloads create the view tree and binding
 * together, while bind wraps a root that already exists. Both go through ViewDataBinding helpers
 * with this layout id and fall back to the DataBindingUtil default component. A concrete subclass
 * supplies all four views through the protected constructor.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.layout_mine_my_about. Each view with an id is a final, non-null field.
 */
public abstract class LayoutMineMyAboutBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view array; the subclass finds it by the my_visitor_recycler id.
   */
  @NonNull
  public final RecyclerView myVisitorRecycler;

  /**
   * The three RelativeLayout fields share a type, so the parameter order below decides which view
   * lands in which field.
   */
  @NonNull
  public final RelativeLayout rlMyLike;

  @NonNull
  public final RelativeLayout rlMyUnlocked;

  @NonNull
  public final RelativeLayout rlMyVisitor;

  /**
   * The parameter order is recycler, like, unlocked, visitor, not the order of the views' slot
   * numbers. The subclass must pass its slots in this order, because the compiler cannot catch a
   * swap between the same-typed RelativeLayouts.
   */
  protected LayoutMineMyAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myVisitorRecycler, RelativeLayout rlMyLike, RelativeLayout rlMyUnlocked,
      RelativeLayout rlMyVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myVisitorRecycler = myVisitorRecycler;
    this.rlMyLike = rlMyLike;
    this.rlMyUnlocked = rlMyUnlocked;
    this.rlMyVisitor = rlMyVisitor;
  }

  @NonNull
  public static LayoutMineMyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: attachToRoot true adds the view to root, false only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineMyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the library's binding for it, typed as
    // this class.
    return ViewDataBinding.<LayoutMineMyAboutBinding>inflateInternal(inflater, R.layout.layout_mine_my_about, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineMyAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineMyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated view stays unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutMineMyAboutBinding>inflateInternal(inflater, R.layout.layout_mine_my_about, null, false, component);
  }

  public static LayoutMineMyAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineMyAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds for a root of this layout.
    return (LayoutMineMyAboutBinding)bind(component, view, R.layout.layout_mine_my_about);
  }
}
