/*
 * Declares the typed view fields of the shipment record details screen: a list with its container
 * and header, an empty-state text, and the included title bar. Static inflate overloads without a
 * component hand the default component to deprecated overloads that inflate
 * activity_shipment_record_details. bind wraps a view that was already inflated from that layout.
 * A concrete subclass passes the views in through the protected constructor, where the title bar
 * is registered as a contained binding.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding;

public abstract class ActivityShipmentRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mShipmentRecordDetailsList;

  @NonNull
  public final RelativeLayout mShipmentRecordDetailsListLayout;

  @NonNull
  public final LinearLayout mShipmentRecordDetailsListTitle;

  @NonNull
  public final TextView mShipmentRecordDetailsNoList;

  @NonNull
  public final InclueSurveyTitleBarBinding mShipmentRecordDetailsTitleBar;

  protected ActivityShipmentRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mShipmentRecordDetailsList,
      RelativeLayout mShipmentRecordDetailsListLayout, LinearLayout mShipmentRecordDetailsListTitle,
      TextView mShipmentRecordDetailsNoList,
      InclueSurveyTitleBarBinding mShipmentRecordDetailsTitleBar) {
    // _localFieldCount tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mShipmentRecordDetailsList = mShipmentRecordDetailsList;
    this.mShipmentRecordDetailsListLayout = mShipmentRecordDetailsListLayout;
    this.mShipmentRecordDetailsListTitle = mShipmentRecordDetailsListTitle;
    this.mShipmentRecordDetailsNoList = mShipmentRecordDetailsNoList;
    // The title bar is stored before it is registered, so the registered object is the same one as
    // the field.
    this.mShipmentRecordDetailsTitleBar = mShipmentRecordDetailsTitleBar;
    // Makes the title bar a contained binding so its rebinds are routed through this binding.
    setContainedBinding(this.mShipmentRecordDetailsTitleBar);
  }

  @NonNull
  public static ActivityShipmentRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShipmentRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the layout id fixed to activity_shipment_record_details.
    return ViewDataBinding.<ActivityShipmentRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_shipment_record_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityShipmentRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_shipment_record_details, null, false, component);
  }

  public static ActivityShipmentRecordDetailsBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipmentRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_shipment_record_details.
    return (ActivityShipmentRecordDetailsBinding)bind(component, view, R.layout.activity_shipment_record_details);
  }
}
