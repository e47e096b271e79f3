/*
 * Holds typed references to the work-pics-manager layout's included white title bar, list and
 * SmartRefreshLayout, plus static factories that inflate or bind that layout. All inflate paths
 * end in inflateInternal, and all bind paths end in ViewDataBinding.bind, with
 * R.layout.activity_work_pics_manager. A subclass supplies the mapped views to the protected
 * constructor, which registers the title bar as a contained binding.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for activity_work_pics_manager: the refreshable list of construction
 * drawings.
 */
public abstract class ActivityWorkPicsManagerBinding extends ViewDataBinding {
  @NonNull
  public final IncludeWhiteTitleBarBinding mIncludeTitleBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected ActivityWorkPicsManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeWhiteTitleBarBinding mIncludeTitleBar, RecyclerView recyclerview,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIncludeTitleBar = mIncludeTitleBar;
    // Makes this binding the container of the include, so rebind requests from the include go
    // through here.
    setContainedBinding(this.mIncludeTitleBar);
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityWorkPicsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkPicsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, attachToRoot and component are passed on to inflateInternal unchanged.
    return ViewDataBinding.<ActivityWorkPicsManagerBinding>inflateInternal(inflater, R.layout.activity_work_pics_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkPicsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkPicsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so no parent layout params are applied to the root.
    return ViewDataBinding.<ActivityWorkPicsManagerBinding>inflateInternal(inflater, R.layout.activity_work_pics_manager, null, false, component);
  }

  /**
   * view must be the root of an activity_work_pics_manager inflation.
   */
  public static ActivityWorkPicsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkPicsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityWorkPicsManagerBinding)bind(component, view, R.layout.activity_work_pics_manager);
  }
}
