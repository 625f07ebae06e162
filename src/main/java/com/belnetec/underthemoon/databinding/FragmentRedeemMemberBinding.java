/*
 * Exposes the redeem-member layout's redeem button, amount text, list and protocol text as final,
 * non-null fields. It provides inflate and bind factories that return this binding. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which
 * call ViewDataBinding with R.layout.fragment_redeem_member. The library then creates the concrete
 * subclass that feeds the protected constructor.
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

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binding for R.layout.fragment_redeem_member. Each view with an id is a final, non-null field.
 */
public abstract class FragmentRedeemMemberBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btRedeemNow;

  @NonNull
  public final TextView convertibleAmount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvProtocol;

  /**
   * The four views must arrive in id order from a subclass. The constructor only stores them,
   * after passing the field count up.
   */
  protected FragmentRedeemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btRedeemNow, TextView convertibleAmount, RecyclerView recycler,
      TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRedeemNow = btRedeemNow;
    this.convertibleAmount = convertibleAmount;
    this.recycler = recycler;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static FragmentRedeemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and forwards. With attachToRoot false, root lends only its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemMemberBinding>inflateInternal(inflater, R.layout.fragment_redeem_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the layout's root are ignored and the
    // view is returned unattached.
    return ViewDataBinding.<FragmentRedeemMemberBinding>inflateInternal(inflater, R.layout.fragment_redeem_member, null, false, component);
  }

  public static FragmentRedeemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that already exists, and requires the view to be the root of this
    // layout.
    return (FragmentRedeemMemberBinding)bind(component, view, R.layout.fragment_redeem_member);
  }
}
