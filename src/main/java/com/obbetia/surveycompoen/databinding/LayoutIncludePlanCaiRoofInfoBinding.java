/*
 * Gives callers typed access to the five EditText inputs and the LinearLayout of
 * layout_include_plan_cai_roof_info, plus the static ways to obtain them. Every inflate overload
 * ends in inflateInternal and every bind overload in the library's bind, both with this layout's
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views through the protected constructor, after which the final fields
 * cannot change.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

/**
 * Binding for the included colour-steel roof section: pressure plate, purlin, insulation,
 * waterproof and vapour barrier inputs inside llCaiContent.
 */
public abstract class LayoutIncludePlanCaiRoofInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputBarrier;

  @NonNull
  public final EditText etInputInsulation;

  @NonNull
  public final EditText etInputPurlin;

  @NonNull
  public final EditText etInputWaterproof;

  @NonNull
  public final LinearLayout llCaiContent;

  /**
   * Views arrive in the order the subclass reads them from its bindings array, slots 1 to 6; the
   * five EditText parameters share a type, so swapping two would still compile yet wire the wrong
   * input.
   */
  protected LayoutIncludePlanCaiRoofInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, EditText etInputBarrier, EditText etInputInsulation,
      EditText etInputPurlin, EditText etInputWaterproof, LinearLayout llCaiContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etInputBarrier = etInputBarrier;
    this.etInputInsulation = etInputInsulation;
    this.etInputPurlin = etInputPurlin;
    this.etInputWaterproof = etInputWaterproof;
    this.llCaiContent = llCaiContent;
  }

  @NonNull
  public static LayoutIncludePlanCaiRoofInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludePlanCaiRoofInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; the binding returned is the same
    // either way.
    return ViewDataBinding.<LayoutIncludePlanCaiRoofInfoBinding>inflateInternal(inflater, R.layout.layout_include_plan_cai_roof_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncludePlanCaiRoofInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludePlanCaiRoofInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied; whoever adds the view
    // to a container must supply its layout params.
    return ViewDataBinding.<LayoutIncludePlanCaiRoofInfoBinding>inflateInternal(inflater, R.layout.layout_include_plan_cai_roof_info, null, false, component);
  }

  /**
   * view must be the root of an layout_include_plan_cai_roof_info inflation.
   */
  public static LayoutIncludePlanCaiRoofInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludePlanCaiRoofInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the class registered for this layout id, which is
    // why view must be that layout's root.
    return (LayoutIncludePlanCaiRoofInfoBinding)bind(component, view, R.layout.layout_include_plan_cai_roof_info);
  }
}
