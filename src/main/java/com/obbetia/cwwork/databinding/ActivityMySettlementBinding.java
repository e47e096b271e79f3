/*
 * Holds typed references to the my-settlement layout's included white title bar, list,
 * SmartRefreshLayout and no-data label, and provides static inflate and bind factories for that
 * layout. The inflate overloads funnel into inflateInternal, and the bind overloads into
 * ViewDataBinding.bind, each using R.layout.activity_my_settlement. A subclass passes the mapped
 * views into the protected constructor, which registers the title bar as a contained binding.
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
 * Typed view holder for activity_my_settlement: the refreshable settlement list and the no-data
 * label.
 */
public abstract class ActivityMySettlementBinding extends ViewDataBinding {
  @NonNull
  public final IncludeWhiteTitleBarBinding mIncludeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoData;

  protected ActivityMySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeWhiteTitleBarBinding mIncludeTitleBar, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIncludeTitleBar = mIncludeTitleBar;
    // Makes this binding the container of the include, so the include's rebind requests go through
    // this binding.
    setContainedBinding(this.mIncludeTitleBar);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityMySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil; it is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to inflateInternal unchanged, along with root and attachToRoot.
    return ViewDataBinding.<ActivityMySettlementBinding>inflateInternal(inflater, R.layout.activity_my_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivityMySettlementBinding>inflateInternal(inflater, R.layout.activity_my_settlement, null, false, component);
  }

  /**
   * view must be the root of an activity_my_settlement inflation.
   */
  public static ActivityMySettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view came from this layout; the cast depends on bind producing this type.
    return (ActivityMySettlementBinding)bind(component, view, R.layout.activity_my_settlement);
  }
}
