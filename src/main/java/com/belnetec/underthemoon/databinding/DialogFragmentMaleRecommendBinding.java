/*
 * Gives typed access to thirteen views of the dialog_fragment_male_recommend layout, among them a
 * list, a reply text field, a switch, two constraint groups and a barrier. It also offers static
 * factories to inflate the layout or bind an existing root. Each factory calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the library
 * then builds a DialogFragmentMaleRecommendBindingImpl that finds the views and passes them to the
 * constructor here. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.dialog_fragment_male_recommend. Each view with an id is a final, non-null field.
 */
public abstract class DialogFragmentMaleRecommendBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier: a helper rather than a visible view, whose position follows the
   * views it references in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierContent;

  @NonNull
  public final android.widget.Button btOneClickSayHello;

  @NonNull
  public final android.widget.EditText etReplyContent;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so those views show or hide together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupOnekeyHelloList;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupOnekeyHelloReply;

  @NonNull
  public final android.widget.ImageView ivBelowClose;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final android.widget.ImageView ivTitleLeft;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * The layout must use exactly the com.belnetec.devpkg.widget.switchbutton.SwitchButton type
   * here, or the cast in the implementation fails.
   */
  @NonNull
  public final com.belnetec.devpkg.widget.switchbutton.SwitchButton sbReply;

  @NonNull
  public final android.widget.TextView tvInOtherWords;

  @NonNull
  public final android.widget.TextView tvReplyWechat;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The thirteen view parameters follow the same order as the fields, and the implementation fills
   * them from its bindings slots 1 to 13 in that order. Adding or removing a view means changing
   * both lists together.
   */
  protected DialogFragmentMaleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrierContent,
      android.widget.Button btOneClickSayHello,
      android.widget.EditText etReplyContent,
      androidx.constraintlayout.widget.Group groupOnekeyHelloList,
      androidx.constraintlayout.widget.Group groupOnekeyHelloReply,
      android.widget.ImageView ivBelowClose,
      android.widget.ImageView ivRefresh,
      android.widget.ImageView ivTitleLeft,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.belnetec.devpkg.widget.switchbutton.SwitchButton sbReply,
      android.widget.TextView tvInOtherWords,
      android.widget.TextView tvReplyWechat,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierContent = barrierContent;
    this.btOneClickSayHello = btOneClickSayHello;
    this.etReplyContent = etReplyContent;
    this.groupOnekeyHelloList = groupOnekeyHelloList;
    this.groupOnekeyHelloReply = groupOnekeyHelloReply;
    this.ivBelowClose = ivBelowClose;
    this.ivRefresh = ivRefresh;
    this.ivTitleLeft = ivTitleLeft;
    this.recycler = recycler;
    this.sbReply = sbReply;
    this.tvInOtherWords = tvInOtherWords;
    this.tvReplyWechat = tvReplyWechat;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentMaleRecommendBinding>inflateInternal(inflater, R.layout.dialog_fragment_male_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentMaleRecommendBinding>inflateInternal(inflater, R.layout.dialog_fragment_male_recommend, null, false, component);
  }

  /**
   * Works only on a root inflated from dialog_fragment_male_recommend, since the binding class is
   * chosen by that layout id.
   */
  public static DialogFragmentMaleRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMaleRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentMaleRecommendBinding)bind(component, view, R.layout.dialog_fragment_male_recommend);
  }
}
