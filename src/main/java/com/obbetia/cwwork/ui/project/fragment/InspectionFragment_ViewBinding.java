/*
 * Connects InspectionFragment's three annotated view fields to views in an inflated layout, and
 * clears them again. The constructor looks up each view by id and casts it to the field's type,
 * failing if a view is missing. unbind drops the target and nulls the fields, so it can run only
 * once per binding.
 */
package com.obbetia.cwwork.ui.project.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;

public class InspectionFragment_ViewBinding implements Unbinder {

  private InspectionFragment target;

  public InspectionFragment_ViewBinding(InspectionFragment target, View source) {
    this.target = target;

    target.mInspectionSRLayout = Utils.findRequiredViewAsType(source, R.id.mInspectionSRLayout, "field 'mInspectionSRLayout'", SmartRefreshLayout.class);
    target.mInspectionList = Utils.findRequiredViewAsType(source, R.id.mInspectionList, "field 'mInspectionList'", RecyclerView.class);
    target.mInspectionNoList = Utils.findRequiredViewAsType(source, R.id.mInspectionNoList, "field 'mInspectionNoList'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInspectionSRLayout = null;
    target.mInspectionList = null;
    target.mInspectionNoList = null;
  }
}
