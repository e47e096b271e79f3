/*
 * Declares the typed view holder for the activity_order_labor_plan layout: two LinearLayouts, a
 * SlidingTabLayout, a ViewPager, a confirm text view and an included white title bar. Every field
 * is final and set once by the constructor from views the concrete subclass has already located.
 * The static inflate and bind methods are the only entry points; each hands this layout's resource
 * id to the data binding runtime. The title bar is registered as a contained binding, so rebinding
 * this holder also flushes the title bar's pending work.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding;

/**
 * The abstract type gives callers stable field names, while the runtime picks and builds the
 * implementation.
 */
public abstract class ActivityOrderLaborPlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SlidingTabLayout slidingtablayout;

  @NonNull
  public final IncludeWhiteTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters follow field declaration order, not the order of the views in the layout; the
   * subclass matches each one to its slot. setContainedBinding must run after titleBar is stored,
   * because it reads that field.
   */
  protected ActivityOrderLaborPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llEmpty,
      SlidingTabLayout slidingtablayout, IncludeWhiteTitleBarBinding titleBar, TextView tvConfirm,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.slidingtablayout = slidingtablayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the tree is added to
   * root; with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderLaborPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component replaces the default and is passed to inflateInternal together with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderLaborPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderLaborPlanBinding>inflateInternal(inflater, R.layout.activity_order_labor_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root view has no container layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityOrderLaborPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLaborPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderLaborPlanBinding>inflateInternal(inflater, R.layout.activity_order_labor_plan, null, false, component);
  }

  /**
   * The view must be the root of an activity_order_labor_plan tree, since the lookup is done by
   * that layout id.
   */
  public static ActivityOrderLaborPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderLaborPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderLaborPlanBinding)bind(component, view, R.layout.activity_order_labor_plan);
  }
}
