/*
 * Gives callers typed access to twelve views of layout_include_plan_hun_roof_info. These are seven
 * EditTexts, the LinearLayouts llHunContent and llIsolation, and the RadioGroup rgBaowenType with
 * its two RadioButtons. Every inflate overload ends in inflateInternal and every bind overload in
 * the library's bind, both with this layout's id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass hands over the views through the
 * protected constructor, after which the final fields cannot change.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

/**
 * Binding for the included concrete roof section: the layer thickness inputs inside llHunContent,
 * with the isolation layer shown only when the roof is insulated.
 */
public abstract class LayoutIncludePlanHunRoofInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputIsolationLayer;

  @NonNull
  public final EditText etInputLevelingLayer;

  @NonNull
  public final EditText etInputProtectLayer;

  @NonNull
  public final EditText etInputSlopeLayer;

  @NonNull
  public final EditText etInputStructureLayer;

  @NonNull
  public final EditText etInputWarmLayer;

  @NonNull
  public final EditText etInputWaterLayer;

  @NonNull
  public final LinearLayout llHunContent;

  @NonNull
  public final LinearLayout llIsolation;

  /**
   * Nothing in this class ties the checked button to llIsolation; a caller that wants them in step
   * must listen on rgBaowenType itself.
   */
  @NonNull
  public final RadioButton rbBaowenNo;

  @NonNull
  public final RadioButton rbBaowenYes;

  @NonNull
  public final RadioGroup rgBaowenType;

  /**
   * Twelve views in slot order 1 to 12 of the subclass's bindings array; the seven EditTexts and
   * the two LinearLayouts share types, so a swapped pair compiles but wires the wrong view.
   */
  protected LayoutIncludePlanHunRoofInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputIsolationLayer, EditText etInputLevelingLayer,
      EditText etInputProtectLayer, EditText etInputSlopeLayer, EditText etInputStructureLayer,
      EditText etInputWarmLayer, EditText etInputWaterLayer, LinearLayout llHunContent,
      LinearLayout llIsolation, RadioButton rbBaowenNo, RadioButton rbBaowenYes,
      RadioGroup rgBaowenType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputIsolationLayer = etInputIsolationLayer;
    this.etInputLevelingLayer = etInputLevelingLayer;
    this.etInputProtectLayer = etInputProtectLayer;
    this.etInputSlopeLayer = etInputSlopeLayer;
    this.etInputStructureLayer = etInputStructureLayer;
    this.etInputWarmLayer = etInputWarmLayer;
    this.etInputWaterLayer = etInputWaterLayer;
    this.llHunContent = llHunContent;
    this.llIsolation = llIsolation;
    this.rbBaowenNo = rbBaowenNo;
    this.rbBaowenYes = rbBaowenYes;
    this.rgBaowenType = rgBaowenType;
  }

  @NonNull
  public static LayoutIncludePlanHunRoofInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludePlanHunRoofInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; the binding returned does not depend
    // on it.
    return ViewDataBinding.<LayoutIncludePlanHunRoofInfoBinding>inflateInternal(inflater, R.layout.layout_include_plan_hun_roof_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncludePlanHunRoofInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludePlanHunRoofInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are dropped; the caller supplies layout params
    // when adding it.
    return ViewDataBinding.<LayoutIncludePlanHunRoofInfoBinding>inflateInternal(inflater, R.layout.layout_include_plan_hun_roof_info, null, false, component);
  }

  /**
   * view must be the root of an layout_include_plan_hun_roof_info inflation.
   */
  public static LayoutIncludePlanHunRoofInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludePlanHunRoofInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library builds the class registered for this layout id, so
    // view must be that layout's root.
    return (LayoutIncludePlanHunRoofInfoBinding)bind(component, view, R.layout.layout_include_plan_hun_roof_info);
  }
}
