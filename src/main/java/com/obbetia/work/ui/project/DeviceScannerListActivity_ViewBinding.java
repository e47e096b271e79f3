package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

/**
 * Binds the title, list and refresh layout of DeviceScannerListActivity and routes back-button
 * clicks to onclick. unbind may run only once.
 */
public class DeviceScannerListActivity_ViewBinding implements Unbinder {
  private DeviceScannerListActivity target;

  private View backView;

  public DeviceScannerListActivity_ViewBinding(DeviceScannerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceScannerListActivity_ViewBinding(final DeviceScannerListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The back view has no field on the target, so its reference is held here for unbind to clear.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceScannerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefresh = null;

    // The listener captures the activity, so it is detached before the reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
