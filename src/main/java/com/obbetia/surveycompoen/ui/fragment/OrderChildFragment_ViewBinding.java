/*
 * Finds the fragment's list and refresh layout by view ID and assigns them to its fields, then
 * nulls those fields on unbind. findRequiredViewAsType throws when a view is missing or has the
 * wrong type.
 */
package com.obbetia.surveycompoen.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.surveycompoen.R;

public class OrderChildFragment_ViewBinding implements Unbinder {
  private OrderChildFragment target;

  public OrderChildFragment_ViewBinding(OrderChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderChildFragment target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swiprefresh = null;
  }
}
