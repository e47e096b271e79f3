/*
 * Exposes the views of activity_construction_plan_details as final fields, assigned once by the
 * concrete subclass from its mapped view array. The inflate overloads pass
 * R.layout.activity_construction_plan_details to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to the base bind. The mapper uses that id to choose the subclass to construct.
 * The included title bar is kept as a binding and is registered in the constructor as this
 * binding's contained child.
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
 * Typed view holder for activity_construction_plan_details: the refreshable list of one plan's
 * entries and its empty state.
 */
public abstract class ActivityConstructionPlanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mConstructionPlanDetailsList;

  @NonNull
  public final TextView mConstructionPlanDetailsNoList;

  @NonNull
  public final SmartRefreshLayout mConstructionPlanDetailsSrf;

  /**
   * This holds the include's binding rather than a view; its root view is
   * mIncludeTitleBar.getRoot().
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding mIncludeTitleBar;

  /**
   * The subclass supplies these arguments from array slots 2, 3, 4 and 1 in this order, so
   * reordering the parameters requires matching changes to those casts.
   */
  protected ActivityConstructionPlanDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mConstructionPlanDetailsList,
      TextView mConstructionPlanDetailsNoList, SmartRefreshLayout mConstructionPlanDetailsSrf,
      IncludeWhiteTitleBarBinding mIncludeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConstructionPlanDetailsList = mConstructionPlanDetailsList;
    this.mConstructionPlanDetailsNoList = mConstructionPlanDetailsNoList;
    this.mConstructionPlanDetailsSrf = mConstructionPlanDetailsSrf;
    this.mIncludeTitleBar = mIncludeTitleBar;
    // Sets this binding as the include's container, so title bar rebind requests are forwarded
    // here rather than scheduled separately.
    setContainedBinding(this.mIncludeTitleBar);
  }

  @NonNull
  public static ActivityConstructionPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstructionPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is not
    // attached to it.
    return ViewDataBinding.<ActivityConstructionPlanDetailsBinding>inflateInternal(inflater, R.layout.activity_construction_plan_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConstructionPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstructionPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityConstructionPlanDetailsBinding>inflateInternal(inflater, R.layout.activity_construction_plan_details, null, false, component);
  }

  /**
   * view must be the root of an activity_construction_plan_details inflation.
   */
  public static ActivityConstructionPlanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConstructionPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from activity_construction_plan_details. A null
    // result passes through, and another layout's binding throws ClassCastException.
    return (ActivityConstructionPlanDetailsBinding)bind(component, view, R.layout.activity_construction_plan_details);
  }
}
