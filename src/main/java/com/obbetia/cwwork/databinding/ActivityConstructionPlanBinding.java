/*
 * Exposes the views of activity_construction_plan as final fields that the concrete subclass fills
 * from its mapped view array. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_construction_plan, and both bind overloads reach the base bind with the same
 * id, so the layout id decides which subclass is constructed. The included title bar is held as
 * its own binding and is registered as a contained child in the constructor.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for activity_construction_plan: the refreshable plan list and its empty
 * state.
 */
public abstract class ActivityConstructionPlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mConstructionPlanList;

  @NonNull
  public final TextView mConstructionPlanNoList;

  @NonNull
  public final SmartRefreshLayout mConstructionPlanSrf;

  /**
   * This is the include's binding, not a view; its root view is mIncludeTitleBar.getRoot().
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding mIncludeTitleBar;

  /**
   * The subclass passes these arguments in this order from array slots 2, 3, 4 and 1, so
   * reordering the parameters here means changing those casts too.
   */
  protected ActivityConstructionPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mConstructionPlanList, TextView mConstructionPlanNoList,
      SmartRefreshLayout mConstructionPlanSrf, IncludeWhiteTitleBarBinding mIncludeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConstructionPlanList = mConstructionPlanList;
    this.mConstructionPlanNoList = mConstructionPlanNoList;
    this.mConstructionPlanSrf = mConstructionPlanSrf;
    this.mIncludeTitleBar = mIncludeTitleBar;
    // Makes this binding the include's container, so rebinds the title bar requests go through
    // this binding rather than being scheduled separately.
    setContainedBinding(this.mIncludeTitleBar);
  }

  @NonNull
  public static ActivityConstructionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstructionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityConstructionPlanBinding>inflateInternal(inflater, R.layout.activity_construction_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConstructionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstructionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityConstructionPlanBinding>inflateInternal(inflater, R.layout.activity_construction_plan, null, false, component);
  }

  /**
   * view must be the root of an activity_construction_plan inflation.
   */
  public static ActivityConstructionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConstructionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from activity_construction_plan. A null result
    // passes through, and another layout's binding throws ClassCastException.
    return (ActivityConstructionPlanBinding)bind(component, view, R.layout.activity_construction_plan);
  }
}
