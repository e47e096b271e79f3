/*
 * Exposes the views of activity_edit_labor_plan as final fields, which the concrete subclass
 * assigns once from the views found by mapping the inflated tree. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_edit_labor_plan, and each bind overload
 * reaches the base bind with the same id, so the layout id decides which subclass is created. The
 * title bar is the included layout's own binding, linked to this one as a contained child in the
 * constructor.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding;

/**
 * Typed view holder for activity_edit_labor_plan: the work kind and identity pickers, the head
 * count and wage inputs and the confirm button.
 */
public abstract class ActivityEditLaborPlanBinding extends ViewDataBinding {
  /**
   * A plain EditText with no bound variable, so callers read its text directly; this binding never
   * fills or reads it.
   */
  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final LinearLayout llSelectIdentity;

  @NonNull
  public final LinearLayout llSelectKind;

  /**
   * This is a binding object, not a view; the included title bar's root view is
   * titleBar.getRoot().
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvKind;

  /**
   * The subclass passes these arguments positionally, so reordering the parameters means
   * reordering its casts to match.
   */
  protected ActivityEditLaborPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputMoney, EditText etInputNum, LinearLayout llSelectIdentity,
      LinearLayout llSelectKind, IncludeWhiteTitleBarBinding titleBar, TextView tvConfirm,
      TextView tvIdentity, TextView tvKind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputMoney = etInputMoney;
    this.etInputNum = etInputNum;
    this.llSelectIdentity = llSelectIdentity;
    this.llSelectKind = llSelectKind;
    this.titleBar = titleBar;
    // Registers this binding as the include's container, so rebinds the title bar requests are
    // routed through this binding.
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
    this.tvIdentity = tvIdentity;
    this.tvKind = tvKind;
  }

  @NonNull
  public static ActivityEditLaborPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLaborPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityEditLaborPlanBinding>inflateInternal(inflater, R.layout.activity_edit_labor_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLaborPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLaborPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityEditLaborPlanBinding>inflateInternal(inflater, R.layout.activity_edit_labor_plan, null, false, component);
  }

  /**
   * view must be the root of an activity_edit_labor_plan inflation.
   */
  public static ActivityEditLaborPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLaborPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_edit_labor_plan. A null result
    // stays null, and another layout's binding throws ClassCastException.
    return (ActivityEditLaborPlanBinding)bind(component, view, R.layout.activity_edit_labor_plan);
  }
}
