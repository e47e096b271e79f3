/*
 * Holds typed references to the views of activity_distribution_room_detail, the layout's location
 * inputs, two yes/no radio groups, a list and action texts, and offers the static ways to get one:
 * inflate a fresh layout or bind an existing root view. A subclass fills the final fields through
 * the protected constructor, which also attaches the included title bar binding. Every entry point
 * ends in a ViewDataBinding helper keyed by R.layout.activity_distribution_room_detail. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

/**
 * Typed view holder for activity_distribution_room_detail: the room's location inputs, the cable
 * duct questions, the transformer list and the save button.
 */
public abstract class ActivityDistributionRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRatio;

  @NonNull
  public final EditText etRoomLocation;

  @NonNull
  public final EditText etRoomNum;

  /**
   * Binding of the included title bar; the constructor makes this binding its container, so the
   * title bar is rebound together with this one.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding llBar;

  @NonNull
  public final RadioButton rbCableDuctNo;

  @NonNull
  public final RadioButton rbCableDuctYes;

  @NonNull
  public final RadioButton rbUseCableDuctNo;

  @NonNull
  public final RadioButton rbUseCableDuctYes;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the rbCableDuctYes/rbCableDuctNo pair; read the checked id from here rather than from
   * the single buttons.
   */
  @NonNull
  public final RadioGroup rgHavaCableduct;

  @NonNull
  public final RadioGroup rgUseCableduct;

  @NonNull
  public final TextView tvAddTransformer;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Stores each view in its field. _localFieldCount goes straight to the base class and has to
   * leave room for the included binding (the subclass passes 1).
   */
  protected ActivityDistributionRoomDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRatio, EditText etRoomLocation, EditText etRoomNum,
      InclueSurveyTitleBarBinding llBar, RadioButton rbCableDuctNo, RadioButton rbCableDuctYes,
      RadioButton rbUseCableDuctNo, RadioButton rbUseCableDuctYes, RecyclerView recyclerView,
      RadioGroup rgHavaCableduct, RadioGroup rgUseCableduct, TextView tvAddTransformer,
      TextView tvSave, TextView tvTitle5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRatio = etRatio;
    this.etRoomLocation = etRoomLocation;
    this.etRoomNum = etRoomNum;
    this.llBar = llBar;
    // Makes this binding the container of llBar, so a rebind that the title bar requests runs
    // through this binding's pass.
    setContainedBinding(this.llBar);
    this.rbCableDuctNo = rbCableDuctNo;
    this.rbCableDuctYes = rbCableDuctYes;
    this.rbUseCableDuctNo = rbUseCableDuctNo;
    this.rbUseCableDuctYes = rbUseCableDuctYes;
    this.recyclerView = recyclerView;
    this.rgHavaCableduct = rgHavaCableduct;
    this.rgUseCableduct = rgUseCableduct;
    this.tvAddTransformer = tvAddTransformer;
    this.tvSave = tvSave;
    this.tvTitle5 = tvTitle5;
  }

  @NonNull
  public static ActivityDistributionRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component set through DataBindingUtil may be null, and the library accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributionRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityDistributionRoomDetailBinding>inflateInternal(inflater, R.layout.activity_distribution_room_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributionRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributionRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the overload above, but with the caller's own
    // component.
    return ViewDataBinding.<ActivityDistributionRoomDetailBinding>inflateInternal(inflater, R.layout.activity_distribution_room_detail, null, false, component);
  }

  /**
   * view must be the root of an activity_distribution_room_detail inflation.
   */
  public static ActivityDistributionRoomDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // then cast to this type.
    return (ActivityDistributionRoomDetailBinding)bind(component, view, R.layout.activity_distribution_room_detail);
  }
}
