/*
 * Gives typed, non-null handles to the views of the settlement-detail layout and offers static
 * factories that either inflate activity_my_settlement_detail or wrap a view already inflated from
 * it. Each overload without a component argument forwards DataBindingUtil's default component to
 * its deprecated sibling, which calls ViewDataBinding's inflateInternal or bind with this layout
 * id and returns the result as this type. A subclass supplies the views through the protected
 * constructor, which also links the included title bar's binding to this one.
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
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding;

public abstract class ActivityMySettlementDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeWhiteTitleBarBinding mIncludeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive already found in the inflated hierarchy, ordered alphabetically by field name;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityMySettlementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeWhiteTitleBarBinding mIncludeTitleBar,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvCreateTime,
      TextView tvPayAmount, TextView tvPlanAmount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIncludeTitleBar = mIncludeTitleBar;
    // Registers the title bar binding as contained in this one, making this binding its parent.
    setContainedBinding(this.mIncludeTitleBar);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCreateTime = tvCreateTime;
    this.tvPayAmount = tvPayAmount;
    this.tvPlanAmount = tvPlanAmount;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityMySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new hierarchy to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySettlementDetailBinding>inflateInternal(inflater, R.layout.activity_my_settlement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view stays detached until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySettlementDetailBinding>inflateInternal(inflater, R.layout.activity_my_settlement_detail, null, false, component);
  }

  public static ActivityMySettlementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySettlementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMySettlementDetailBinding)bind(component, view, R.layout.activity_my_settlement_detail);
  }
}
