/*
 * Declares the typed view holder for the activity_order_material_manager layout: a text view, a
 * RecyclerView inside a SmartRefreshLayout, and an included survey title bar. The concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one in
 * a final field. Callers reach an instance only through the static inflate or bind methods, which
 * hand this layout's id to the data binding runtime. Registering the title bar as a contained
 * binding makes its pending work run with this binding's rebind.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding;

/**
 * Field names come from the view ids, so they stay stable for callers while the runtime builds the
 * subclass.
 */
public abstract class ActivityOrderMaterialManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView mShipmentRecordNoList;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  /**
   * Parameters arrive in field declaration order; the subclass maps each one from its array slot.
   * setContainedBinding reads titleBar, so it must run after that field is assigned.
   */
  protected ActivityOrderMaterialManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mShipmentRecordNoList, RecyclerView recyclerview,
      SmartRefreshLayout smartRefresh, InclueSurveyTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mShipmentRecordNoList = mShipmentRecordNoList;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the tree is
   * added to root or root only provides layout parameters.
   */
  @NonNull
  public static ActivityOrderMaterialManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component replaces the default one; the rest of the call matches the
   * three-argument overload.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderMaterialManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderMaterialManagerBinding>inflateInternal(inflater, R.layout.activity_order_material_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view has no container layout parameters
   * yet.
   */
  @NonNull
  public static ActivityOrderMaterialManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMaterialManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderMaterialManagerBinding>inflateInternal(inflater, R.layout.activity_order_material_manager, null, false, component);
  }

  /**
   * The view must be the root of an activity_order_material_manager tree, because the runtime
   * resolves it by that layout id.
   */
  public static ActivityOrderMaterialManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderMaterialManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderMaterialManagerBinding)bind(component, view, R.layout.activity_order_material_manager);
  }
}
