/*
 * Gives typed, non-null access to the views of the activity_factory_concrete_picinfo layout. These
 * are four pairs of RecyclerViews (building, structure, electric and device), each pair with a
 * child list, and one RelativeLayout per group. The layout also has two nested bindings, for the
 * included title bar and for the child-view include, plus confirm and name TextViews. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * and the bind overloads wrap views already inflated from this layout. The implementation subclass
 * finds the views and passes them to the protected constructor.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

public abstract class ActivityFactoryConcretePicinfoBinding extends ViewDataBinding {
  /**
   * A nested binding for the ll_concrete_picinfo_child_view include; its views are reached through
   * it.
   */
  @NonNull
  public final LlConcretePicinfoChildViewBinding llChildView;

  @NonNull
  public final RecyclerView recyclerviewBuilding;

  @NonNull
  public final RecyclerView recyclerviewBuildingChild;

  @NonNull
  public final RecyclerView recyclerviewDevice;

  @NonNull
  public final RecyclerView recyclerviewDeviceChild;

  @NonNull
  public final RecyclerView recyclerviewElectric;

  @NonNull
  public final RecyclerView recyclerviewElectricChild;

  @NonNull
  public final RecyclerView recyclerviewStructure;

  @NonNull
  public final RecyclerView recyclerviewStructureChild;

  /**
   * One container per group, paired by name with that group's child list; for example,
   * rlBuildPicChild goes with recyclerviewBuildingChild.
   */
  @NonNull
  public final RelativeLayout rlBuildPicChild;

  @NonNull
  public final RelativeLayout rlDevicePicChild;

  @NonNull
  public final RelativeLayout rlElectricPicChild;

  @NonNull
  public final RelativeLayout rlStructurePicChild;

  /**
   * A nested binding for the included title bar layout.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in parameter order, already located by the subclass; _localFieldCount is how many
   * observed fields it tracks.
   */
  protected ActivityFactoryConcretePicinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LlConcretePicinfoChildViewBinding llChildView,
      RecyclerView recyclerviewBuilding, RecyclerView recyclerviewBuildingChild,
      RecyclerView recyclerviewDevice, RecyclerView recyclerviewDeviceChild,
      RecyclerView recyclerviewElectric, RecyclerView recyclerviewElectricChild,
      RecyclerView recyclerviewStructure, RecyclerView recyclerviewStructureChild,
      RelativeLayout rlBuildPicChild, RelativeLayout rlDevicePicChild,
      RelativeLayout rlElectricPicChild, RelativeLayout rlStructurePicChild,
      InclueSurveyTitleBarBinding titleBar, TextView tvConfirm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChildView = llChildView;
    // Both nested bindings are registered as contained. Each call reads its field, so it must
    // follow that field's assignment.
    setContainedBinding(this.llChildView);
    this.recyclerviewBuilding = recyclerviewBuilding;
    this.recyclerviewBuildingChild = recyclerviewBuildingChild;
    this.recyclerviewDevice = recyclerviewDevice;
    this.recyclerviewDeviceChild = recyclerviewDeviceChild;
    this.recyclerviewElectric = recyclerviewElectric;
    this.recyclerviewElectricChild = recyclerviewElectricChild;
    this.recyclerviewStructure = recyclerviewStructure;
    this.recyclerviewStructureChild = recyclerviewStructureChild;
    this.rlBuildPicChild = rlBuildPicChild;
    this.rlDevicePicChild = rlDevicePicChild;
    this.rlElectricPicChild = rlElectricPicChild;
    this.rlStructurePicChild = rlStructurePicChild;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityFactoryConcretePicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFactoryConcretePicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and adds it to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityFactoryConcretePicinfoBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_picinfo, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFactoryConcretePicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFactoryConcretePicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityFactoryConcretePicinfoBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_picinfo, null, false, component);
  }

  public static ActivityFactoryConcretePicinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFactoryConcretePicinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout; the cast narrows the ViewDataBinding that
    // bind returns.
    return (ActivityFactoryConcretePicinfoBinding)bind(component, view, R.layout.activity_factory_concrete_picinfo);
  }
}
