/*
 * Assigns the fragment's recyclerView and swiprefresh from the given source view, failing at
 * construction if either id is missing or has another type, and clears both on unbind.
 */
package com.obbetia.work.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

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
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swiprefresh = null;
  }
}
