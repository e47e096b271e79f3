/*
 * Finds the project fragment's refresh layout, list and "no list" text view by view ID and assigns
 * them to its fields, then nulls all three on unbind. findRequiredViewAsType throws when a view is
 * missing or has the wrong type, so the layout must contain each of these IDs.
 */
package com.obbetia.surveycompoen.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.surveycompoen.R;

public class ProjectChildFragment_ViewBinding implements Unbinder {
  private ProjectChildFragment target;

  public ProjectChildFragment_ViewBinding(ProjectChildFragment target, View source) {
    this.target = target;

    target.mProjectChildSRLayout = Utils.findRequiredViewAsType(source, R.id.mProjectChildSRLayout, "field 'mProjectChildSRLayout'", SmartRefreshLayout.class);
    target.mProjectChildList = Utils.findRequiredViewAsType(source, R.id.mProjectChildList, "field 'mProjectChildList'", RecyclerView.class);
    target.mProjectChildNoList = Utils.findRequiredViewAsType(source, R.id.mProjectChildNoList, "field 'mProjectChildNoList'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectChildFragment target = this.target;
    // Unbinding twice throws, since the first unbind nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectChildSRLayout = null;
    target.mProjectChildList = null;
    target.mProjectChildNoList = null;
  }
}
