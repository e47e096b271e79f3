/*
 * Declares the typed binding for the activity_survey_basic_person_add layout: four EditText
 * fields, a RoundTextView save control, the included title bar and a bindable PersonAddBean. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The shorter overloads only supply DataBindingUtil's default component. The bean is kept in
 * mPersonBean and is set through the abstract setPersonBean.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.factory_add.bean.PersonAddBean;
import com.obbetia.surveycompoen.view.RoundTextView;

public abstract class ActivitySurveyBasicPersonAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etElectricityUnit;

  @NonNull
  public final EditText etOwnershipUnit;

  @NonNull
  public final EditText etObbetiaManager;

  @NonNull
  public final EditText etObbetiaSurvey;

  @NonNull
  public final RoundTextView rtvSave;

  @NonNull
  public final InclueSurveyTitleBarBinding titleLayout;

  /**
   * Holds the last bean given to setPersonBean. getPersonBean returns it as is, and the value is
   * null until a bean is set.
   */
  @Bindable
  protected PersonAddBean mPersonBean;

  protected ActivitySurveyBasicPersonAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etElectricityUnit, EditText etOwnershipUnit,
      EditText etObbetiaManager, EditText etObbetiaSurvey, RoundTextView rtvSave,
      InclueSurveyTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etElectricityUnit = etElectricityUnit;
    this.etOwnershipUnit = etOwnershipUnit;
    this.etObbetiaManager = etObbetiaManager;
    this.etObbetiaSurvey = etObbetiaSurvey;
    this.rtvSave = rtvSave;
    this.titleLayout = titleLayout;
    // Links the included title bar to this binding so that the child's rebind requests are routed
    // through this one.
    setContainedBinding(this.titleLayout);
  }

  public abstract void setPersonBean(@Nullable PersonAddBean personBean);

  @Nullable
  public PersonAddBean getPersonBean() {
    return mPersonBean;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters, and the caller adds the
   * view itself.
   */
  @NonNull
  public static ActivitySurveyBasicPersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBasicPersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyBasicPersonAddBinding>inflateInternal(inflater, R.layout.activity_survey_basic_person_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that place the root view
   * themselves.
   */
  @NonNull
  public static ActivitySurveyBasicPersonAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBasicPersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyBasicPersonAddBinding>inflateInternal(inflater, R.layout.activity_survey_basic_person_add, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySurveyBasicPersonAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyBasicPersonAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySurveyBasicPersonAddBinding)bind(component, view, R.layout.activity_survey_basic_person_add);
  }
}
