/*
 * Holds typed references to the material-manager-detail layout's list, confirm button and included
 * survey title bar, and offers static factories that inflate or bind that layout. Every inflate
 * overload ends in inflateInternal, and every bind overload ends in ViewDataBinding.bind, both
 * with R.layout.activity_material_manager_detail. A subclass receives the mapped views through the
 * protected constructor, which also links the title bar as a contained binding.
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
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding;

/**
 * Typed view holder for activity_material_manager_detail: the material list and the confirm
 * button.
 */
public abstract class ActivityMaterialManagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  protected ActivityMaterialManagerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, InclueSurveyTitleBarBinding titleBar,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    // Marks the include as contained by this binding, so its rebind requests are routed through
    // this binding instead of being scheduled separately.
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityMaterialManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; that can be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; component is passed as
    // given.
    return ViewDataBinding.<ActivityMaterialManagerDetailBinding>inflateInternal(inflater, R.layout.activity_material_manager_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is detached and receives no
    // layout params from a parent.
    return ViewDataBinding.<ActivityMaterialManagerDetailBinding>inflateInternal(inflater, R.layout.activity_material_manager_detail, null, false, component);
  }

  /**
   * view must be the root of an activity_material_manager_detail inflation.
   */
  public static ActivityMaterialManagerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialManagerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so that bind produces
    // this binding type.
    return (ActivityMaterialManagerDetailBinding)bind(component, view, R.layout.activity_material_manager_detail);
  }
}
