/*
 * Holds typed references to the views of activity_survey_summary, four text inputs, the included
 * title bar binding and a save text, and the static ways to inflate the layout or bind an existing
 * root. A subclass sets the final fields through the protected constructor, which also makes this
 * binding the container of the title bar binding. Each inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.activity_survey_summary, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

/**
 * Typed view holder for activity_survey_summary: the capacity input, three multi-line inputs and
 * the save button.
 */
public abstract class ActivitySurveySummaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCapacity;

  @NonNull
  public final EditText etProgress;

  @NonNull
  public final EditText etRequest;

  @NonNull
  public final EditText etSupport;

  /**
   * The included title bar's binding; it is rebound as part of this binding's passes.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding llBar;

  @NonNull
  public final TextView tvSave;

  /**
   * Sets each field once; _localFieldCount is passed to the base unchanged and has to include the
   * title bar.
   */
  protected ActivitySurveySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCapacity, EditText etProgress, EditText etRequest, EditText etSupport,
      InclueSurveyTitleBarBinding llBar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCapacity = etCapacity;
    this.etProgress = etProgress;
    this.etRequest = etRequest;
    this.etSupport = etSupport;
    this.llBar = llBar;
    // Attaches llBar to this binding, so a rebind that the title bar requests is carried out
    // through this one.
    setContainedBinding(this.llBar);
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivitySurveySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivitySurveySummaryBinding>inflateInternal(inflater, R.layout.activity_survey_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null, which the inflate helper accepts.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<ActivitySurveySummaryBinding>inflateInternal(inflater, R.layout.activity_survey_summary, null, false, component);
  }

  /**
   * view must be the root of an activity_survey_summary inflation.
   */
  public static ActivitySurveySummaryBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build; the result is cast to this type.
    return (ActivitySurveySummaryBinding)bind(component, view, R.layout.activity_survey_summary);
  }
}
