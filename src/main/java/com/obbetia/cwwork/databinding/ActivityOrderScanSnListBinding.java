/*
 * Holds typed references to the views of activity_order_scan_sn_list: a list, three texts and the
 * binding of an included title bar. Static inflate overloads build the layout and binding
 * together, while bind wraps an inflated tree. Overloads without a component fall through to
 * DataBindingUtil.getDefaultComponent(), and all end in ViewDataBinding, which creates the
 * concrete subclass and calls the protected constructor.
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

public abstract class ActivityOrderScanSnListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * titleBar is a nested binding for an included layout, not a view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInputSnInverter;

  @NonNull
  public final TextView tvToScan;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views and the
   * nested binding arrive already cast.
   */
  protected ActivityOrderScanSnListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, InclueSurveyTitleBarBinding titleBar,
      TextView tvConfirm, TextView tvInputSnInverter, TextView tvToScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    // Must follow the assignment above; it registers titleBar as a child of this binding so the
    // child's rebind requests go through this parent.
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
    this.tvInputSnInverter = tvInputSnInverter;
    this.tvToScan = tvToScan;
  }

  @NonNull
  public static ActivityOrderScanSnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityOrderScanSnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderScanSnListBinding>inflateInternal(inflater, R.layout.activity_order_scan_sn_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderScanSnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityOrderScanSnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the root detached for the caller to place.
    return ViewDataBinding.<ActivityOrderScanSnListBinding>inflateInternal(inflater, R.layout.activity_order_scan_sn_list, null, false, component);
  }

  public static ActivityOrderScanSnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderScanSnListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create; the cast holds for a tree
    // inflated from activity_order_scan_sn_list.
    return (ActivityOrderScanSnListBinding)bind(component, view, R.layout.activity_order_scan_sn_list);
  }
}
