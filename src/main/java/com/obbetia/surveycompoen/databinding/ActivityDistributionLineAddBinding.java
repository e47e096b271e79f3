/*
 * Abstract data-binding class for activity_distribution_line_add. It keeps typed references to a
 * name EditText, the included title bar's binding and two TextViews. The static inflate and bind
 * methods all go through ViewDataBinding and return the generated subclass that fills these
 * fields. The overloads without a component use DataBindingUtil's default component.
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
 * Typed view holder for activity_distribution_line_add: one name input and the save button.
 */
public abstract class ActivityDistributionLineAddBinding extends ViewDataBinding {
  /**
   * The input for the name; the binding only holds the reference and copies no text.
   */
  @NonNull
  public final EditText etDistributionName;

  /**
   * Binding of the included title bar layout, not a plain view.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding llBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The generated subclass passes in the views it found by id.
   */
  protected ActivityDistributionLineAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDistributionName, InclueSurveyTitleBarBinding llBar,
      TextView tvSave, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDistributionName = etDistributionName;
    this.llBar = llBar;
    // Links the title bar binding to this one, so its rebind requests run through this binding.
    setContainedBinding(this.llBar);
    this.tvSave = tvSave;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ActivityDistributionLineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with an optional parent and attach choice, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributionLineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_distribution_line_add and builds its binding together.
    return ViewDataBinding.<ActivityDistributionLineAddBinding>inflateInternal(inflater, R.layout.activity_distribution_line_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributionLineAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributionLineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent variant with an explicit binding component.
    return ViewDataBinding.<ActivityDistributionLineAddBinding>inflateInternal(inflater, R.layout.activity_distribution_line_add, null, false, component);
  }

  /**
   * view must be the root of an activity_distribution_line_add inflation.
   */
  public static ActivityDistributionLineAddBinding bind(@NonNull View view) {
    // Binds an already inflated root view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionLineAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ActivityDistributionLineAddBinding)bind(component, view, R.layout.activity_distribution_line_add);
  }
}
