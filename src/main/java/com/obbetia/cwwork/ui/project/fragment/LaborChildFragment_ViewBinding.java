/*
 * Connects LaborChildFragment's refresh layout and list fields to views in an inflated layout. The
 * constructor finds each view by id and casts it to the field's type, failing if a view is
 * missing. unbind clears the target and both fields, and throws if it runs a second time.
 */
package com.obbetia.cwwork.ui.project.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;

public class LaborChildFragment_ViewBinding implements Unbinder {

  private LaborChildFragment target;

  public LaborChildFragment_ViewBinding(LaborChildFragment target, View source) {
    this.target = target;

    target.mProjectChildSRLayout = Utils.findRequiredViewAsType(source, R.id.mProjectChildSRLayout, "field 'mProjectChildSRLayout'", SmartRefreshLayout.class);
    target.mProjectChildList = Utils.findRequiredViewAsType(source, R.id.mProjectChildList, "field 'mProjectChildList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LaborChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectChildSRLayout = null;
    target.mProjectChildList = null;
  }
}
