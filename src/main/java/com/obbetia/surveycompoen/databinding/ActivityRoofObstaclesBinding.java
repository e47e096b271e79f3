/*
 * Holds typed references to the views of the activity_roof_obstacles layout, grouped by name into
 * sections. The sections are air tower, daylighting belt, exhaust fan, large equipment, parapet
 * and rate. Each section has text inputs, a LinearLayout container, and for some a RecyclerView
 * with title, reference and picture labels. There is also a yes/no radio group, a scroll
 * container, a commit label and an included title bar. The static inflate and bind overloads
 * produce the concrete subclass, which passes every view to the protected constructor. The title
 * bar is a nested binding registered as contained, so its rebind requests run through this one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

public abstract class ActivityRoofObstaclesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clColorSteelTile;

  /**
   * Input fields hold raw text. Nothing here parses or validates the numbers they hold, so an
   * empty or non-numeric entry reaches whoever reads getText().
   */
  @NonNull
  public final EditText etAirTowerHeight;

  @NonNull
  public final EditText etAirTowerNum;

  @NonNull
  public final EditText etAirTowerSize;

  /**
   * The etBelt fields are all EditText, so passing them to the constructor in the wrong order
   * compiles but silently swaps which input each name reads.
   */
  @NonNull
  public final EditText etBeltDist;

  @NonNull
  public final EditText etBeltLength;

  @NonNull
  public final EditText etBeltSpace;

  @NonNull
  public final EditText etBeltWidth;

  @NonNull
  public final EditText etEquipDes;

  @NonNull
  public final EditText etEquipHeight;

  @NonNull
  public final EditText etEquipSize;

  @NonNull
  public final EditText etExhaustFanDiameter;

  @NonNull
  public final EditText etExhaustFanDist;

  @NonNull
  public final EditText etExhaustFanHeight;

  @NonNull
  public final EditText etExhaustFanSpace;

  @NonNull
  public final EditText etExhaustFanWidth;

  @NonNull
  public final EditText etParapetEast;

  @NonNull
  public final EditText etParapetSouth;

  @NonNull
  public final EditText etParapetWest;

  @NonNull
  public final EditText etRate;

  /**
   * The ll containers wrap whole sections. Changing a container's visibility hides or shows the
   * inputs inside it together.
   */
  @NonNull
  public final LinearLayout llAirTower;

  @NonNull
  public final LinearLayout llDaylightingBelt;

  @NonNull
  public final LinearLayout llExhaustFan;

  @NonNull
  public final LinearLayout llLargeEquipment;

  @NonNull
  public final LinearLayout llParapet;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgAllowOcclusion;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it. Neither is
   * set here.
   */
  @NonNull
  public final RecyclerView rvAirTower;

  @NonNull
  public final RecyclerView rvDaylightingBelt;

  @NonNull
  public final RecyclerView rvExhaustFan;

  @NonNull
  public final RecyclerView rvLargeEquipment;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not a View but a binding. Its views are reached through its own fields, and its top view
   * through getRoot().
   */
  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAirTowerRef;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPicDaylightingBelt;

  @NonNull
  public final TextView tvPicExhaustFan;

  @NonNull
  public final TextView tvPicLargeEquipment;

  @NonNull
  public final TextView tvRefDaylightingBelt;

  @NonNull
  public final TextView tvRefExhaustFan;

  @NonNull
  public final TextView tvRefLargeEquipment;

  @NonNull
  public final TextView tvTitleAirTower;

  @NonNull
  public final TextView tvTitleAirTowerPic;

  @NonNull
  public final TextView tvTitleAllowOcclusion;

  @NonNull
  public final TextView tvTitleDaylightingBelt;

  @NonNull
  public final TextView tvTitleExhaustFan;

  @NonNull
  public final TextView tvTitleLargeEquipment;

  @NonNull
  public final TextView tvTitleParapet;

  /**
   * Parameters are positional and many share a type. The subclass must pass them in exactly this
   * order, or fields such as etExhaustFanDist and etExhaustFanHeight end up holding each other's
   * views.
   */
  protected ActivityRoofObstaclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clColorSteelTile, EditText etAirTowerHeight, EditText etAirTowerNum,
      EditText etAirTowerSize, EditText etBeltDist, EditText etBeltLength, EditText etBeltSpace,
      EditText etBeltWidth, EditText etEquipDes, EditText etEquipHeight, EditText etEquipSize,
      EditText etExhaustFanDiameter, EditText etExhaustFanDist, EditText etExhaustFanHeight,
      EditText etExhaustFanSpace, EditText etExhaustFanWidth, EditText etParapetEast,
      EditText etParapetSouth, EditText etParapetWest, EditText etRate, LinearLayout llAirTower,
      LinearLayout llDaylightingBelt, LinearLayout llExhaustFan, LinearLayout llLargeEquipment,
      LinearLayout llParapet, LinearLayout llRate, RadioButton rbNo, RadioButton rbYes,
      RadioGroup rgAllowOcclusion, RecyclerView rvAirTower, RecyclerView rvDaylightingBelt,
      RecyclerView rvExhaustFan, RecyclerView rvLargeEquipment, NestedScrollView scrollView,
      InclueSurveyTitleBarBinding titleBar, TextView tvAirTowerRef, TextView tvCommit,
      TextView tvPicDaylightingBelt, TextView tvPicExhaustFan, TextView tvPicLargeEquipment,
      TextView tvRefDaylightingBelt, TextView tvRefExhaustFan, TextView tvRefLargeEquipment,
      TextView tvTitleAirTower, TextView tvTitleAirTowerPic, TextView tvTitleAllowOcclusion,
      TextView tvTitleDaylightingBelt, TextView tvTitleExhaustFan, TextView tvTitleLargeEquipment,
      TextView tvTitleParapet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColorSteelTile = clColorSteelTile;
    this.etAirTowerHeight = etAirTowerHeight;
    this.etAirTowerNum = etAirTowerNum;
    this.etAirTowerSize = etAirTowerSize;
    this.etBeltDist = etBeltDist;
    this.etBeltLength = etBeltLength;
    this.etBeltSpace = etBeltSpace;
    this.etBeltWidth = etBeltWidth;
    this.etEquipDes = etEquipDes;
    this.etEquipHeight = etEquipHeight;
    this.etEquipSize = etEquipSize;
    this.etExhaustFanDiameter = etExhaustFanDiameter;
    this.etExhaustFanDist = etExhaustFanDist;
    this.etExhaustFanHeight = etExhaustFanHeight;
    this.etExhaustFanSpace = etExhaustFanSpace;
    this.etExhaustFanWidth = etExhaustFanWidth;
    this.etParapetEast = etParapetEast;
    this.etParapetSouth = etParapetSouth;
    this.etParapetWest = etParapetWest;
    this.etRate = etRate;
    this.llAirTower = llAirTower;
    this.llDaylightingBelt = llDaylightingBelt;
    this.llExhaustFan = llExhaustFan;
    this.llLargeEquipment = llLargeEquipment;
    this.llParapet = llParapet;
    this.llRate = llRate;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgAllowOcclusion = rgAllowOcclusion;
    this.rvAirTower = rvAirTower;
    this.rvDaylightingBelt = rvDaylightingBelt;
    this.rvExhaustFan = rvExhaustFan;
    this.rvLargeEquipment = rvLargeEquipment;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    // Runs right after titleBar is stored, because it needs the assigned reference to make this
    // binding the title bar's container.
    setContainedBinding(this.titleBar);
    this.tvAirTowerRef = tvAirTowerRef;
    this.tvCommit = tvCommit;
    this.tvPicDaylightingBelt = tvPicDaylightingBelt;
    this.tvPicExhaustFan = tvPicExhaustFan;
    this.tvPicLargeEquipment = tvPicLargeEquipment;
    this.tvRefDaylightingBelt = tvRefDaylightingBelt;
    this.tvRefExhaustFan = tvRefExhaustFan;
    this.tvRefLargeEquipment = tvRefLargeEquipment;
    this.tvTitleAirTower = tvTitleAirTower;
    this.tvTitleAirTowerPic = tvTitleAirTowerPic;
    this.tvTitleAllowOcclusion = tvTitleAllowOcclusion;
    this.tvTitleDaylightingBelt = tvTitleDaylightingBelt;
    this.tvTitleExhaustFan = tvTitleExhaustFan;
    this.tvTitleLargeEquipment = tvTitleLargeEquipment;
    this.tvTitleParapet = tvTitleParapet;
  }

  @NonNull
  public static ActivityRoofObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoofObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_roof_obstacles, attaching it to root only when
    // attachToRoot is true. root may be null.
    return ViewDataBinding.<ActivityRoofObstaclesBinding>inflateInternal(inflater, R.layout.activity_roof_obstacles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoofObstaclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoofObstaclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoofObstaclesBinding>inflateInternal(inflater, R.layout.activity_roof_obstacles, null, false, component);
  }

  public static ActivityRoofObstaclesBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoofObstaclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the activity_roof_obstacles layout id. The cast
    // assumes the view was inflated from that layout.
    return (ActivityRoofObstaclesBinding)bind(component, view, R.layout.activity_roof_obstacles);
  }
}
