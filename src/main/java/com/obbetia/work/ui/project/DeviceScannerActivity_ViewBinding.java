/*
 * Wires a DeviceScannerActivity's views into its fields and routes clicks from nine views to its
 * single onclick method, and unbind later undoes both. The two-argument constructor looks up each
 * view by id under the given root view. ButterKnife's Utils throws if a required view is missing
 * or has the wrong type. Clickable views are also kept in private fields here, so unbind can
 * detach their listeners after it clears the activity's fields. Each instance can be unbound only
 * once; a second unbind call throws.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class DeviceScannerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private DeviceScannerActivity target;

  /**
   * The view fields below are kept only so unbind can reach each view and remove its listener.
   * Five of them (back, the three scan rows and the more icon) have no matching field in the
   * activity, so this class holds the only reference to them.
   */
  private View tvInputSnCollectorView;

  private View tvInputSnInverterView;

  private View tvInputSnView;

  private View tvCommitView;

  private View backView;

  private View rlScanCollectorView;

  private View moreCollectorView;

  private View rlScanInverterView;

  private View rlScanSnView;

  public DeviceScannerActivity_ViewBinding(DeviceScannerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceScannerActivity_ViewBinding(final DeviceScannerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSnCollector = Utils.findRequiredViewAsType(source, R.id.ll_sn_collector, "field 'llSnCollector'", LinearLayout.class);
    target.tvSnCollector = Utils.findRequiredViewAsType(source, R.id.tv_sn_collector, "field 'tvSnCollector'", TextView.class);
    target.rlSnCollector = Utils.findRequiredViewAsType(source, R.id.rl_sn_collector, "field 'rlSnCollector'", RelativeLayout.class);
    // Each clickable field view is found once as a plain View. The same reference is then cast
    // into the typed activity field and given the listener. The description string names both the
    // field and the method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.tv_input_sn_collector, "field 'tvInputSnCollector' and method 'onclick'");
    target.tvInputSnCollector = Utils.castView(view, R.id.tv_input_sn_collector, "field 'tvInputSnCollector'", TextView.class);
    tvInputSnCollectorView = view;
    // The debouncing listener suppresses rapid repeat clicks before it forwards a click to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same onclick, so the activity has to tell the views apart by
        // their view id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_sn_inverter, "field 'tvInputSnInverter' and method 'onclick'");
    target.tvInputSnInverter = Utils.castView(view, R.id.tv_input_sn_inverter, "field 'tvInputSnInverter'", TextView.class);
    tvInputSnInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_sn, "field 'tvInputSn' and method 'onclick'");
    target.tvInputSn = Utils.castView(view, R.id.tv_input_sn, "field 'tvInputSn'", TextView.class);
    tvInputSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rvSn = Utils.findRequiredViewAsType(source, R.id.rv_sn, "field 'rvSn'", RecyclerView.class);
    target.rvCollector = Utils.findRequiredViewAsType(source, R.id.rv_collector, "field 'rvCollector'", RecyclerView.class);
    target.rvInverter = Utils.findRequiredViewAsType(source, R.id.rv_inverter, "field 'rvInverter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back, scan and more views only receive a click listener; no activity field is assigned
    // to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan_collector, "method 'onclick'");
    rlScanCollectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_collector, "method 'onclick'");
    moreCollectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan_inverter, "method 'onclick'");
    rlScanInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan_sn, "method 'onclick'");
    rlScanSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceScannerActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from keeping old views alive. The listeners are
    // removed next because each one captures target and would otherwise keep the activity
    // reachable from its view.
    target.tvTitle = null;
    target.llSnCollector = null;
    target.tvSnCollector = null;
    target.rlSnCollector = null;
    target.tvInputSnCollector = null;
    target.tvInputSnInverter = null;
    target.tvInputSn = null;
    target.rvSn = null;
    target.rvCollector = null;
    target.rvInverter = null;
    target.tvCommit = null;

    tvInputSnCollectorView.setOnClickListener(null);
    tvInputSnCollectorView = null;
    tvInputSnInverterView.setOnClickListener(null);
    tvInputSnInverterView = null;
    tvInputSnView.setOnClickListener(null);
    tvInputSnView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlScanCollectorView.setOnClickListener(null);
    rlScanCollectorView = null;
    moreCollectorView.setOnClickListener(null);
    moreCollectorView = null;
    rlScanInverterView.setOnClickListener(null);
    rlScanInverterView = null;
    rlScanSnView.setOnClickListener(null);
    rlScanSnView = null;
  }
}
