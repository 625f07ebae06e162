/*
 * Holds typed, final references to the seven views with ids in the authentication dialog layout.
 * These include a content container, a title, an image, a privilege text, a recycler list, a
 * certification button and a close icon. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_fragment_authentication and casts
 * the result to this type. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class DialogFragmentAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btCharmCertification;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RConstraintLayout rlContent;

  @NonNull
  public final TextView tvAuthenticationPrivilege;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by a subclass after it has found the views. The arguments arrive in alphabetical field
   * order, which is not layout order, so the subclass must pass each view to the parameter of
   * matching type.
   */
  protected DialogFragmentAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btCharmCertification, ImageView image, ImageView ivClose,
      RecyclerView recycler, RConstraintLayout rlContent, TextView tvAuthenticationPrivilege,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCharmCertification = btCharmCertification;
    this.image = image;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.rlContent = rlContent;
    this.tvAuthenticationPrivilege = tvAuthenticationPrivilege;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves exactly like the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true the inflated tree becomes a child of root.
    return ViewDataBinding.<DialogFragmentAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_fragment_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere and the caller must
    // add it to a container.
    return ViewDataBinding.<DialogFragmentAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_fragment_authentication, null, false, component);
  }

  public static DialogFragmentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The layout id is passed so
    // ViewDataBinding can pick the matching binding.
    return (DialogFragmentAuthenticationBinding)bind(component, view, R.layout.dialog_fragment_authentication);
  }
}
