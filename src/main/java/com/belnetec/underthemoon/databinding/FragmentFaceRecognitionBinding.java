/*
 * Declares the typed view holder for the face recognition layout. It has four final view fields:
 * an ImageView, a FaceDetectRoundView, a FrameLayout and a TitleBar. Instances come from the
 * static inflate or bind methods. The variants without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which pass the
 * layout id to ViewDataBinding.
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.underthemoon.R;
import com.yyyf.faceplatform_ui.widget.FaceDetectRoundView;

/**
 * Binding for R.layout.fragment_face_recognition. Each view with an id is a final, non-null field.
 */
public abstract class FragmentFaceRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverPreview;

  @NonNull
  public final FaceDetectRoundView livenessFaceRound;

  @NonNull
  public final FrameLayout livenessSurfaceLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the views cast from its mapped array, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentFaceRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverPreview, FaceDetectRoundView livenessFaceRound,
      FrameLayout livenessSurfaceLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverPreview = coverPreview;
    this.livenessFaceRound = livenessFaceRound;
    this.livenessSurfaceLayout = livenessSurfaceLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_face_recognition under root, and attachToRoot decides whether the new tree
    // is also added to it.
    return ViewDataBinding.<FragmentFaceRecognitionBinding>inflateInternal(inflater, R.layout.fragment_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentFaceRecognitionBinding>inflateInternal(inflater, R.layout.fragment_face_recognition, null, false, component);
  }

  public static FragmentFaceRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_face_recognition, the layout id passed
    // along.
    return (FragmentFaceRecognitionBinding)bind(component, view, R.layout.fragment_face_recognition);
  }
}
