/*
 * Holds typed references to every view with an id in the activity_add_carport layout: text inputs,
 * container layouts, radio buttons with their groups, labels, a RoundTextView save control and the
 * included title bar. The constructor only stores what a subclass passes in. The static inflate
 * and bind overloads hand the layout id to ViewDataBinding, which builds the concrete instance
 * that runs this constructor. The title bar is kept as a nested binding and registered as
 * contained, so its rebinds go through this object.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.view.RoundTextView;

/**
 * Instances come only from the inflate and bind factories, and every field is final, so each field
 * points at the same view for the binding's whole life.
 */
public abstract class ActivityAddCarportBinding extends ViewDataBinding {
  /**
   * Callers read and write these text inputs directly; no expression in this binding sets their
   * contents.
   */
  @NonNull
  public final EditText etCarportHeight;

  @NonNull
  public final EditText etNewCarportArea;

  @NonNull
  public final EditText etNewInstallArea;

  @NonNull
  public final EditText etOldCarportArea;

  @NonNull
  public final EditText etParkingArea;

  @NonNull
  public final EditText etTearInstallArea;

  @NonNull
  public final EditText etToInstallArea;

  @NonNull
  public final EditText etTransplantAmount;

  @NonNull
  public final EditText etTreeHeight;

  @NonNull
  public final EditText etTreeType;

  /**
   * Containers with ids, exposed only as references; this binding sets nothing on them.
   */
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llFuturePort;

  @NonNull
  public final LinearLayout llFutureRemovePort;

  @NonNull
  public final LinearLayout llNowPort;

  @NonNull
  public final LinearLayout llRemoveNum;

  @NonNull
  public final LinearLayout llToPort;

  @NonNull
  public final LinearLayout llTreeInfo;

  /**
   * The buttons share name prefixes with the RadioGroups below, such as rbHaveTreeYes and
   * rbHaveTreeNo with rgHaveTree; which group actually holds each button is fixed by the layout,
   * not here.
   */
  @NonNull
  public final RadioButton rbHaveBike;

  @NonNull
  public final RadioButton rbHaveBus;

  @NonNull
  public final RadioButton rbHaveCar;

  @NonNull
  public final RadioButton rbHaveTreeNo;

  @NonNull
  public final RadioButton rbHaveTreeYes;

  @NonNull
  public final RadioButton rbIsChargeNo;

  @NonNull
  public final RadioButton rbIsChargeYes;

  @NonNull
  public final RadioButton rbIsPlantNo;

  @NonNull
  public final RadioButton rbIsPlantYes;

  @NonNull
  public final RadioButton rbIsRemoveNo;

  @NonNull
  public final RadioButton rbIsRemoveYes;

  @NonNull
  public final RadioButton rbIsStorageNo;

  @NonNull
  public final RadioButton rbIsStorageYes;

  /**
   * A caller can read the checked button id from these groups, or check a button, through the
   * standard RadioGroup methods.
   */
  @NonNull
  public final RadioGroup rgHave;

  @NonNull
  public final RadioGroup rgHaveTree;

  @NonNull
  public final RadioGroup rgIsCharge;

  @NonNull
  public final RadioGroup rgIsPlant;

  @NonNull
  public final RadioGroup rgIsRemove;

  @NonNull
  public final RadioGroup rgIsStorage;

  /**
   * This is a nested binding for the included title bar, not a View, and the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding rlCarportTitle;

  /**
   * Typed as RoundTextView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final RoundTextView rtvSave;

  @NonNull
  public final TextView tvName;

  /**
   * Constructor parameters follow the string order of the field names, so tvTitle10 to tvTitle16
   * come before tvTitle2.
   */
  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle13;

  @NonNull
  public final TextView tvTitle14;

  @NonNull
  public final TextView tvTitle15;

  @NonNull
  public final TextView tvTitle16;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  @NonNull
  public final TextView tvTitleRevise;

  /**
   * Fifty-five references (54 views and the nested title-bar binding) arrive by position after the
   * three framework arguments, so the subclass must pass them in exactly this order. If two
   * arguments of the same type are swapped, such as two EditTexts, a field is quietly attached to
   * the wrong view.
   */
  protected ActivityAddCarportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCarportHeight, EditText etNewCarportArea, EditText etNewInstallArea,
      EditText etOldCarportArea, EditText etParkingArea, EditText etTearInstallArea,
      EditText etToInstallArea, EditText etTransplantAmount, EditText etTreeHeight,
      EditText etTreeType, LinearLayout llArea, LinearLayout llFuturePort,
      LinearLayout llFutureRemovePort, LinearLayout llNowPort, LinearLayout llRemoveNum,
      LinearLayout llToPort, LinearLayout llTreeInfo, RadioButton rbHaveBike,
      RadioButton rbHaveBus, RadioButton rbHaveCar, RadioButton rbHaveTreeNo,
      RadioButton rbHaveTreeYes, RadioButton rbIsChargeNo, RadioButton rbIsChargeYes,
      RadioButton rbIsPlantNo, RadioButton rbIsPlantYes, RadioButton rbIsRemoveNo,
      RadioButton rbIsRemoveYes, RadioButton rbIsStorageNo, RadioButton rbIsStorageYes,
      RadioGroup rgHave, RadioGroup rgHaveTree, RadioGroup rgIsCharge, RadioGroup rgIsPlant,
      RadioGroup rgIsRemove, RadioGroup rgIsStorage, InclueSurveyTitleBarBinding rlCarportTitle,
      RoundTextView rtvSave, TextView tvName, TextView tvTitle10, TextView tvTitle11,
      TextView tvTitle12, TextView tvTitle13, TextView tvTitle14, TextView tvTitle15,
      TextView tvTitle16, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4,
      TextView tvTitle5, TextView tvTitle6, TextView tvTitle7, TextView tvTitle8,
      TextView tvTitle9, TextView tvTitleRevise) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 1 for the
    // title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCarportHeight = etCarportHeight;
    this.etNewCarportArea = etNewCarportArea;
    this.etNewInstallArea = etNewInstallArea;
    this.etOldCarportArea = etOldCarportArea;
    this.etParkingArea = etParkingArea;
    this.etTearInstallArea = etTearInstallArea;
    this.etToInstallArea = etToInstallArea;
    this.etTransplantAmount = etTransplantAmount;
    this.etTreeHeight = etTreeHeight;
    this.etTreeType = etTreeType;
    this.llArea = llArea;
    this.llFuturePort = llFuturePort;
    this.llFutureRemovePort = llFutureRemovePort;
    this.llNowPort = llNowPort;
    this.llRemoveNum = llRemoveNum;
    this.llToPort = llToPort;
    this.llTreeInfo = llTreeInfo;
    this.rbHaveBike = rbHaveBike;
    this.rbHaveBus = rbHaveBus;
    this.rbHaveCar = rbHaveCar;
    this.rbHaveTreeNo = rbHaveTreeNo;
    this.rbHaveTreeYes = rbHaveTreeYes;
    this.rbIsChargeNo = rbIsChargeNo;
    this.rbIsChargeYes = rbIsChargeYes;
    this.rbIsPlantNo = rbIsPlantNo;
    this.rbIsPlantYes = rbIsPlantYes;
    this.rbIsRemoveNo = rbIsRemoveNo;
    this.rbIsRemoveYes = rbIsRemoveYes;
    this.rbIsStorageNo = rbIsStorageNo;
    this.rbIsStorageYes = rbIsStorageYes;
    this.rgHave = rgHave;
    this.rgHaveTree = rgHaveTree;
    this.rgIsCharge = rgIsCharge;
    this.rgIsPlant = rgIsPlant;
    this.rgIsRemove = rgIsRemove;
    this.rgIsStorage = rgIsStorage;
    this.rlCarportTitle = rlCarportTitle;
    // Links the stored nested binding to this parent, so its rebind requests are handled here
    // instead of being scheduled separately.
    setContainedBinding(this.rlCarportTitle);
    this.rtvSave = rtvSave;
    this.tvName = tvName;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle13 = tvTitle13;
    this.tvTitle14 = tvTitle14;
    this.tvTitle15 = tvTitle15;
    this.tvTitle16 = tvTitle16;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
    this.tvTitleRevise = tvTitleRevise;
  }

  @NonNull
  public static ActivityAddCarportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and attachToRoot decides
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what selects the concrete class, because ViewDataBinding maps
    // activity_add_carport to its implementation.
    return ViewDataBinding.<ActivityAddCarportBinding>inflateInternal(inflater, R.layout.activity_add_carport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAddCarportBinding>inflateInternal(inflater, R.layout.activity_add_carport, null, false, component);
  }

  public static ActivityAddCarportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the result of the shared bind is cast to
    // this type.
    return (ActivityAddCarportBinding)bind(component, view, R.layout.activity_add_carport);
  }
}
