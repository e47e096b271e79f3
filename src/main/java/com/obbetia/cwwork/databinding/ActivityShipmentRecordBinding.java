/*
 * Declares the typed view fields of the shipment record screen: a list, an empty-state text, a
 * refresh container and the included title bar. Static inflate overloads without a component pass
 * the default component to deprecated overloads that inflate activity_shipment_record. bind wraps
 * an existing view from that layout. A concrete subclass supplies the views through the protected
 * constructor.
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

public abstract class ActivityShipmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mShipmentRecordList;

  @NonNull
  public final TextView mShipmentRecordNoList;

  @NonNull
  public final SmartRefreshLayout mShipmentRecordSRLayout;

  @NonNull
  public final InclueSurveyTitleBarBinding mShipmentRecordTitleBar;

  protected ActivityShipmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mShipmentRecordList, TextView mShipmentRecordNoList,
      SmartRefreshLayout mShipmentRecordSRLayout,
      InclueSurveyTitleBarBinding mShipmentRecordTitleBar) {
    // The base class uses _localFieldCount to size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mShipmentRecordList = mShipmentRecordList;
    this.mShipmentRecordNoList = mShipmentRecordNoList;
    this.mShipmentRecordSRLayout = mShipmentRecordSRLayout;
    // The title bar is assigned last, after the other views, and registered right after its
    // assignment.
    this.mShipmentRecordTitleBar = mShipmentRecordTitleBar;
    // Marks the title bar as a contained binding so its rebind requests go through this binding.
    setContainedBinding(this.mShipmentRecordTitleBar);
  }

  @NonNull
  public static ActivityShipmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShipmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here with the layout fixed to activity_shipment_record.
    return ViewDataBinding.<ActivityShipmentRecordBinding>inflateInternal(inflater, R.layout.activity_shipment_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityShipmentRecordBinding>inflateInternal(inflater, R.layout.activity_shipment_record, null, false, component);
  }

  public static ActivityShipmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipmentRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_shipment_record.
    return (ActivityShipmentRecordBinding)bind(component, view, R.layout.activity_shipment_record);
  }
}
