/*
 * Wraps the record-voice layout, whose only view with an id is a RecordVoiceView, and exposes it
 * as a final field. The static inflate overloads create the layout, with or without a parent,
 * while bind adopts one that is already inflated. Each convenience overload supplies the default
 * component and delegates to a deprecated variant, which asks ViewDataBinding to produce the
 * binding.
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
 * Binding for R.layout.fragment_record_voice. Each view with an id is a final, non-null field.
 */
public abstract class FragmentRecordVoiceBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.underthemoon.logic.im.chatinput.widget.RecordVoiceView recordVoiceView;

  /**
   * Stores the one view handed over by the subclass that located it. The field count is passed
   * straight to the superclass.
   */
  protected FragmentRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.belnetec.underthemoon.logic.im.chatinput.widget.RecordVoiceView recordVoiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordVoiceView = recordVoiceView;
  }

  @NonNull
  public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_record_voice under root. When attachToRoot is true, the view is
    // also added to root.
    return ViewDataBinding.<FragmentRecordVoiceBinding>inflateInternal(inflater, R.layout.fragment_record_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent to attach to, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentRecordVoiceBinding>inflateInternal(inflater, R.layout.fragment_record_voice, null, false, component);
  }

  public static FragmentRecordVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in has to be this layout's root. The cast narrows the library's generic
    // result.
    return (FragmentRecordVoiceBinding)bind(component, view, R.layout.fragment_record_voice);
  }
}
