/*
 * Connects WorktableFragment's view fields to the views in its inflated layout and releases them
 * again. The constructor looks each field up by id in the source view and fails if a view is
 * missing or of another type. unbind nulls the same fields and may run only once per binding.
 */
package com.obbetia.cwwork.ui.project.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;

public class WorktableFragment_ViewBinding implements Unbinder {
  private WorktableFragment target;

  public WorktableFragment_ViewBinding(WorktableFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a layout mismatch points to the affected
    // field.
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_order_guid = Utils.findRequiredViewAsType(source, R.id.tv_order_guid, "field 'tv_order_guid'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rl_select_order = Utils.findRequiredViewAsType(source, R.id.rl_select_order, "field 'rl_select_order'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorktableFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on.
    target.tv_project_name = null;
    target.tv_order_guid = null;
    target.tv_order_status = null;
    target.recyclerview = null;
    target.rl_select_order = null;
    target.llEmpty = null;
    target.smartRefreshLayout = null;
  }
}
