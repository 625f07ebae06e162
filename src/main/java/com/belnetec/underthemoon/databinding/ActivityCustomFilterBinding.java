/*
 * Gives typed access to the views of R.layout.activity_custom_filter that carry an id, each held
 * in a final field, so screen code can use the widgets without looking them up. The static inflate
 * overloads build a new view tree from the layout resource. The bind overloads wrap a tree that
 * already exists. Both routes go through ViewDataBinding, which returns a concrete subclass whose
 * constructor passes every view to this class's constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.underthemoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.underthemoon.R;
import com.jaygoo.widget.RangeSeekBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Abstract, so only a subclass can be created; the views are fixed in the constructor and, since
 * every field is final, stay the same for the life of the binding.
 */
public abstract class ActivityCustomFilterBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing; it takes its position from the outermost edge of the views it
   * references.
   */
  @NonNull
  public final Barrier barrierAgeRange;

  @NonNull
  public final RTextView btEditLocationCity;

  @NonNull
  public final RTextView btGoddessCertification;

  @NonNull
  public final RTextView btNotCertified;

  @NonNull
  public final RTextView btVerified;

  @NonNull
  public final CombinationButton cbSimilarity;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * one change on it shows or hides all of them together.
   */
  @NonNull
  public final Group groupCertificationFilter;

  /**
   * An IndicatorSeekBar, while invisibleRangeSeekBar1 below is a RangeSeekBar; the two fields hold
   * different widget classes despite the near-identical names.
   */
  @NonNull
  public final IndicatorSeekBar invisibleRangeSeekBar;

  @NonNull
  public final RangeSeekBar invisibleRangeSeekBar1;

  @NonNull
  public final ImageView ivAdvancedFilter;

  @NonNull
  public final ImageView ivCertState;

  @NonNull
  public final RecyclerView labelRecycler;

  /**
   * Typed as the bare View base class, so only View operations are available on these fields
   * without a cast.
   */
  @NonNull
  public final View lineAdvancedFilter;

  @NonNull
  public final View lineAgeRange;

  @NonNull
  public final View lineBasicSettings;

  @NonNull
  public final View lineLabel;

  @NonNull
  public final View lineLocationCity;

  @NonNull
  public final View lineSimilarity;

  /**
   * A RadioGroup lets at most one of its RadioButton children be checked at a time.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RRadioButton rb70Percent;

  @NonNull
  public final RRadioButton rb80Percent;

  @NonNull
  public final RRadioButton rb90Percent;

  @NonNull
  public final CombinationButton restDefault;

  @NonNull
  public final RConstraintLayout rlAdvancedFilter;

  @NonNull
  public final RConstraintLayout rlAllSetting;

  @NonNull
  public final RConstraintLayout rlBasicSettings;

  @NonNull
  public final RConstraintLayout rlLabel;

  @NonNull
  public final RConstraintLayout rlSimilarity;

  @NonNull
  public final RecyclerView roamingRecycler;

  @NonNull
  public final SwitchButton sbAlbumPhotosFiltered;

  @NonNull
  public final SwitchButton sbEveryTimeSetting;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdvancedFilter;

  @NonNull
  public final TextView tvAgeRange;

  @NonNull
  public final CombinationButton tvAlbumPhotosFiltered;

  @NonNull
  public final TextView tvBasicSettings;

  @NonNull
  public final TextView tvCertificationStatus;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvEveryTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final RTextView tvLocationCity;

  @NonNull
  public final TextView tvRoaming;

  @NonNull
  public final RTextView tvShowAgeRange;

  /**
   * Parameters follow the same alphabetical order as the fields. A subclass must pass views in
   * exactly this order, because several neighbours share a type, such as the four RTextView
   * parameters from btEditLocationCity to btVerified; a swap would still compile but bind the
   * wrong widget.
   */
  protected ActivityCustomFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAgeRange, RTextView btEditLocationCity, RTextView btGoddessCertification,
      RTextView btNotCertified, RTextView btVerified, CombinationButton cbSimilarity,
      Group groupCertificationFilter, IndicatorSeekBar invisibleRangeSeekBar,
      RangeSeekBar invisibleRangeSeekBar1, ImageView ivAdvancedFilter, ImageView ivCertState,
      RecyclerView labelRecycler, View lineAdvancedFilter, View lineAgeRange, View lineBasicSettings,
      View lineLabel, View lineLocationCity, View lineSimilarity, RadioGroup radioGroup,
      RRadioButton rb70Percent, RRadioButton rb80Percent, RRadioButton rb90Percent,
      CombinationButton restDefault, RConstraintLayout rlAdvancedFilter,
      RConstraintLayout rlAllSetting, RConstraintLayout rlBasicSettings, RConstraintLayout rlLabel,
      RConstraintLayout rlSimilarity, RecyclerView roamingRecycler,
      SwitchButton sbAlbumPhotosFiltered, SwitchButton sbEveryTimeSetting, TitleBar titleBar,
      TextView tvAdvancedFilter, TextView tvAgeRange, CombinationButton tvAlbumPhotosFiltered,
      TextView tvBasicSettings, TextView tvCertificationStatus, TextView tvCurrentPosition,
      TextView tvEveryTime, TextView tvLabel, RTextView tvLocationCity, TextView tvRoaming,
      RTextView tvShowAgeRange) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null check; @NonNull only states the expectation that every view
    // is supplied.
    this.barrierAgeRange = barrierAgeRange;
    this.btEditLocationCity = btEditLocationCity;
    this.btGoddessCertification = btGoddessCertification;
    this.btNotCertified = btNotCertified;
    this.btVerified = btVerified;
    this.cbSimilarity = cbSimilarity;
    this.groupCertificationFilter = groupCertificationFilter;
    this.invisibleRangeSeekBar = invisibleRangeSeekBar;
    this.invisibleRangeSeekBar1 = invisibleRangeSeekBar1;
    this.ivAdvancedFilter = ivAdvancedFilter;
    this.ivCertState = ivCertState;
    this.labelRecycler = labelRecycler;
    this.lineAdvancedFilter = lineAdvancedFilter;
    this.lineAgeRange = lineAgeRange;
    this.lineBasicSettings = lineBasicSettings;
    this.lineLabel = lineLabel;
    this.lineLocationCity = lineLocationCity;
    this.lineSimilarity = lineSimilarity;
    this.radioGroup = radioGroup;
    this.rb70Percent = rb70Percent;
    this.rb80Percent = rb80Percent;
    this.rb90Percent = rb90Percent;
    this.restDefault = restDefault;
    this.rlAdvancedFilter = rlAdvancedFilter;
    this.rlAllSetting = rlAllSetting;
    this.rlBasicSettings = rlBasicSettings;
    this.rlLabel = rlLabel;
    this.rlSimilarity = rlSimilarity;
    this.roamingRecycler = roamingRecycler;
    this.sbAlbumPhotosFiltered = sbAlbumPhotosFiltered;
    this.sbEveryTimeSetting = sbEveryTimeSetting;
    this.titleBar = titleBar;
    this.tvAdvancedFilter = tvAdvancedFilter;
    this.tvAgeRange = tvAgeRange;
    this.tvAlbumPhotosFiltered = tvAlbumPhotosFiltered;
    this.tvBasicSettings = tvBasicSettings;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvEveryTime = tvEveryTime;
    this.tvLabel = tvLabel;
    this.tvLocationCity = tvLocationCity;
    this.tvRoaming = tvRoaming;
    this.tvShowAgeRange = tvShowAgeRange;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_custom_filter and returns its binding typed as this
   * class; component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomFilterBinding>inflateInternal(inflater, R.layout.activity_custom_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomFilterBinding>inflateInternal(inflater, R.layout.activity_custom_filter, null, false, component);
  }

  /**
   * Creates no views: the given view must already be the root of R.layout.activity_custom_filter.
   */
  public static ActivityCustomFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityCustomFilterBinding)bind(component, view, R.layout.activity_custom_filter);
  }
}
