/*
 * Declares the typed binding for the activity_survey_confirm layout. For each of two options,
 * artificial and drones, it holds an icon, a checked icon, a label, a checked-state view and a
 * container; it also holds a confirm text and the included title bar. The layout has no variables,
 * so the class only stores view references and provides the static inflate and bind entry points.
 * Each of those entry points ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_survey_confirm. The shorter overloads only add DataBindingUtil's default
 * component.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

public abstract class ActivitySurveyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArtificial;

  @NonNull
  public final ImageView ivArtificialChecked;

  @NonNull
  public final ImageView ivDrones;

  @NonNull
  public final ImageView ivDronesChecked;

  @NonNull
  public final LinearLayout llArtificialView;

  @NonNull
  public final LinearLayout llDronesView;

  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvArtificial;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDrones;

  @NonNull
  public final View viewArtificialChecked;

  @NonNull
  public final View viewDronesChecked;

  /**
   * Views arrive in alphabetical field order, from ivArtificial through viewDronesChecked, not in
   * layout order. A subclass must pass its slots in exactly this sequence.
   */
  protected ActivitySurveyConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArtificial, ImageView ivArtificialChecked,
      ImageView ivDrones, ImageView ivDronesChecked, LinearLayout llArtificialView,
      LinearLayout llDronesView, InclueSurveyTitleBarBinding titleBar, TextView tvArtificial,
      TextView tvConfirm, TextView tvDrones, View viewArtificialChecked, View viewDronesChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArtificial = ivArtificial;
    this.ivArtificialChecked = ivArtificialChecked;
    this.ivDrones = ivDrones;
    this.ivDronesChecked = ivDronesChecked;
    this.llArtificialView = llArtificialView;
    this.llDronesView = llDronesView;
    this.titleBar = titleBar;
    // Links the included title bar to this binding right after it is stored, so the child's rebind
    // requests are routed through this one.
    setContainedBinding(this.titleBar);
    this.tvArtificial = tvArtificial;
    this.tvConfirm = tvConfirm;
    this.tvDrones = tvDrones;
    this.viewArtificialChecked = viewArtificialChecked;
    this.viewDronesChecked = viewDronesChecked;
  }

  @NonNull
  public static ActivitySurveyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyConfirmBinding>inflateInternal(inflater, R.layout.activity_survey_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyConfirmBinding>inflateInternal(inflater, R.layout.activity_survey_confirm, null, false, component);
  }

  public static ActivitySurveyConfirmBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySurveyConfirmBinding)bind(component, view, R.layout.activity_survey_confirm);
  }
}
