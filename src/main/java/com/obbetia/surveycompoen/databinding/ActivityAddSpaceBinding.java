/*
 * Typed handle for the activity_add_space layout: a concrete subclass passes the mapped views to
 * the protected constructor, which keeps them in final fields for the screen to read and wire up.
 * Besides views, it declares one bindable String variable, name, kept in mName, read through
 * getName and written only by the subclass's setName. The static inflate and bind overloads all
 * end in ViewDataBinding helpers given the activity_add_space layout id, with the included title
 * bar held as a nested binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.view.RoundTextView;

public abstract class ActivityAddSpaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etSpaceArea;

  @NonNull
  public final EditText etUse;

  @NonNull
  public final LinearLayout llArea;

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
  public final RadioGroup rgCover;

  @NonNull
  public final RadioGroup rgCoverRemove;

  @NonNull
  public final RadioGroup rgDrawing;

  /**
   * Binding of the included title bar layout; its own views are reached through this object.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding rlSpaceTitle;

  @NonNull
  public final RoundTextView rtvSave;

  @NonNull
  public final TextView tvCoverRemove;

  @NonNull
  public final TextView tvDrawing;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleCover;

  @NonNull
  public final TextView tvTitleRevise;

  @NonNull
  public final TextView tvUse;

  @Bindable
  protected String mName;

  /**
   * Arguments must stay in this order because each is assigned to the field of the same name; the
   * subclass supplies them already cast.
   */
  protected ActivityAddSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHeight, EditText etSpaceArea, EditText etUse, LinearLayout llArea,
      RadioButton rbCoverNo, RadioButton rbCoverRemoveNo, RadioButton rbCoverRemoveYes,
      RadioButton rbCoverYes, RadioButton rbDrawingNo, RadioButton rbDrawingYes,
      RadioGroup rgCover, RadioGroup rgCoverRemove, RadioGroup rgDrawing,
      InclueSurveyTitleBarBinding rlSpaceTitle, RoundTextView rtvSave, TextView tvCoverRemove,
      TextView tvDrawing, TextView tvHeight, TextView tvName, TextView tvTitleCover,
      TextView tvTitleRevise, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etSpaceArea = etSpaceArea;
    this.etUse = etUse;
    this.llArea = llArea;
    this.rbCoverNo = rbCoverNo;
    this.rbCoverRemoveNo = rbCoverRemoveNo;
    this.rbCoverRemoveYes = rbCoverRemoveYes;
    this.rbCoverYes = rbCoverYes;
    this.rbDrawingNo = rbDrawingNo;
    this.rbDrawingYes = rbDrawingYes;
    this.rgCover = rgCover;
    this.rgCoverRemove = rgCoverRemove;
    this.rgDrawing = rgDrawing;
    this.rlSpaceTitle = rlSpaceTitle;
    // Marks the title bar binding as contained in this one, so rebinds it requests go through this
    // binding.
    setContainedBinding(this.rlSpaceTitle);
    this.rtvSave = rtvSave;
    this.tvCoverRemove = tvCoverRemove;
    this.tvDrawing = tvDrawing;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvTitleCover = tvTitleCover;
    this.tvTitleRevise = tvTitleRevise;
    this.tvUse = tvUse;
  }

  /**
   * Implemented by the subclass, which decides what setting the name does to the binding's state.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    // Returns null until setName has been called, directly or through setVariable.
    return mName;
  }

  @NonNull
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAddSpaceBinding>inflateInternal(inflater, R.layout.activity_add_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityAddSpaceBinding>inflateInternal(inflater, R.layout.activity_add_space, null, false, component);
  }

  public static ActivityAddSpaceBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated activity_add_space layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (ActivityAddSpaceBinding)bind(component, view, R.layout.activity_add_space);
  }
}
