/*
 * Holds typed references to the six id'd views of R.layout.activity_bind_alipay, plus static
 * factories that produce the binding. The inflate overloads without a component use
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with this layout
 * id. bind instead attaches to a view that is already inflated. A subclass fills the fields
 * through the protected constructor.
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

import com.belnetec.underthemoon.R;

/**
 * Binding for R.layout.activity_bind_alipay. Each view with an id is a final, non-null field.
 */
public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btConfirmBinding;

  @NonNull
  public final EditText edInputAlipayAccount;

  @NonNull
  public final EditText edInputAlipayName;

  @NonNull
  public final View exchangeTitle;

  @NonNull
  public final TextView tvAccountErrorTip;

  @NonNull
  public final TextView tvNameIllegal;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and are stored in parameter order, so a subclass must pass them in exactly this
   * order; the two EditTexts share a type, so a swap would still compile.
   */
  protected ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btConfirmBinding, EditText edInputAlipayAccount, EditText edInputAlipayName,
      View exchangeTitle, TextView tvAccountErrorTip, TextView tvNameIllegal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmBinding = btConfirmBinding;
    this.edInputAlipayAccount = edInputAlipayAccount;
    this.edInputAlipayName = edInputAlipayName;
    this.exchangeTitle = exchangeTitle;
    this.tvAccountErrorTip = tvAccountErrorTip;
    this.tvNameIllegal = tvNameIllegal;
  }

  /**
   * root supplies the layout parameters. When attachToRoot is true, the inflated view is also
   * added to root.
   */
  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout inflateInternal inflates and which binding it creates for
    // it.
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, null, false, component);
  }

  public static ActivityBindAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the base bind produces the binding for this layout, which is then
    // cast to this type.
    return (ActivityBindAlipayBinding)bind(component, view, R.layout.activity_bind_alipay);
  }
}
