/*
 * Holds typed references to the views of the activity_add_cistern layout, so screen code can read
 * the text fields and radio choices and wire up the save button and image list without looking
 * each view up by id. A concrete subclass maps the inflated view tree into an array, casts each
 * entry and hands it to the protected constructor, which stores it in a final field. Each static
 * inflate and bind overload ends in a ViewDataBinding helper given the activity_add_cistern layout
 * id, and returns the concrete binding typed as this class. The included title bar is not a view
 * here but a nested binding of its own.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.view.RoundTextView;

public abstract class ActivityAddCisternBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCisternHeight;

  @NonNull
  public final EditText etCisternKd;

  @NonNull
  public final EditText etParkingArea;

  @NonNull
  public final LinearLayout llCisternArea;

  @NonNull
  public final LinearLayout llKd;

  @NonNull
  public final RadioButton rbCoverNo;

  @NonNull
  public final RadioButton rbCoverRemoveNo;

  @NonNull
  public final RadioButton rbCoverRemoveYes;

  @NonNull
  public final RadioButton rbCoverYes;

  @NonNull
  public final RadioButton rbDrawingNo;

  @NonNull
  public final RadioButton rbDrawingYes;

  @NonNull
  public final RadioButton rbHaveNo;

  @NonNull
  public final RadioButton rbHaveYes;

  @NonNull
  public final RadioGroup rgCover;

  @NonNull
  public final RadioGroup rgCoverRemove;

  @NonNull
  public final RadioGroup rgDrawing;

  @NonNull
  public final RadioGroup rgHave;

  /**
   * The binding of the included title bar layout, not a view; its own views are reached through
   * this object's fields.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding rlCisternTitle;

  @NonNull
  public final RelativeLayout rlWaterTitle;

  @NonNull
  public final RoundTextView rtvSave;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCoverRemove;

  @NonNull
  public final TextView tvDrawing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitleCover;

  @NonNull
  public final TextView tvTitleHave;

  @NonNull
  public final TextView tvTitleRevise;

  @NonNull
  public final TextView tvTwoContent;

  @NonNull
  public final ConstraintLayout vlKd;

  /**
   * Arguments arrive already cast by the subclass and must keep this exact order, since each one
   * is assigned to the field of the same name; _localFieldCount tells the base class how many
   * observed slots to allocate.
   */
  protected ActivityAddCisternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCisternHeight, EditText etCisternKd, EditText etParkingArea,
      LinearLayout llCisternArea, LinearLayout llKd, RadioButton rbCoverNo,
      RadioButton rbCoverRemoveNo, RadioButton rbCoverRemoveYes, RadioButton rbCoverYes,
      RadioButton rbDrawingNo, RadioButton rbDrawingYes, RadioButton rbHaveNo,
      RadioButton rbHaveYes, RadioGroup rgCover, RadioGroup rgCoverRemove, RadioGroup rgDrawing,
      RadioGroup rgHave, InclueSurveyTitleBarBinding rlCisternTitle, RelativeLayout rlWaterTitle,
      RoundTextView rtvSave, RecyclerView rvImg, TextView tvCoverRemove, TextView tvDrawing,
      TextView tvName, TextView tvTitle10, TextView tvTitle11, TextView tvTitleCover,
      TextView tvTitleHave, TextView tvTitleRevise, TextView tvTwoContent, ConstraintLayout vlKd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCisternHeight = etCisternHeight;
    this.etCisternKd = etCisternKd;
    this.etParkingArea = etParkingArea;
    this.llCisternArea = llCisternArea;
    this.llKd = llKd;
    this.rbCoverNo = rbCoverNo;
    this.rbCoverRemoveNo = rbCoverRemoveNo;
    this.rbCoverRemoveYes = rbCoverRemoveYes;
    this.rbCoverYes = rbCoverYes;
    this.rbDrawingNo = rbDrawingNo;
    this.rbDrawingYes = rbDrawingYes;
    this.rbHaveNo = rbHaveNo;
    this.rbHaveYes = rbHaveYes;
    this.rgCover = rgCover;
    this.rgCoverRemove = rgCoverRemove;
    this.rgDrawing = rgDrawing;
    this.rgHave = rgHave;
    this.rlCisternTitle = rlCisternTitle;
    // Registers the title bar binding as contained in this one, so a rebind it requests is routed
    // through this binding rather than scheduled on its own.
    setContainedBinding(this.rlCisternTitle);
    this.rlWaterTitle = rlWaterTitle;
    this.rtvSave = rtvSave;
    this.rvImg = rvImg;
    this.tvCoverRemove = tvCoverRemove;
    this.tvDrawing = tvDrawing;
    this.tvName = tvName;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitleCover = tvTitleCover;
    this.tvTitleHave = tvTitleHave;
    this.tvTitleRevise = tvTitleRevise;
    this.tvTwoContent = tvTwoContent;
    this.vlKd = vlKd;
  }

  @NonNull
  public static ActivityAddCisternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is whatever the app set globally, or
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCisternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root and root's layout params apply;
    // with false, root only supplies layout params.
    return ViewDataBinding.<ActivityAddCisternBinding>inflateInternal(inflater, R.layout.activity_add_cistern, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCisternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCisternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ActivityAddCisternBinding>inflateInternal(inflater, R.layout.activity_add_cistern, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_add_cistern layout; this wraps it
   * instead of inflating a new one.
   */
  public static ActivityAddCisternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCisternBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type for callers.
    return (ActivityAddCisternBinding)bind(component, view, R.layout.activity_add_cistern);
  }
}
