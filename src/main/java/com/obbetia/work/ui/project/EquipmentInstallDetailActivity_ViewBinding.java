/*
 * Connects EquipmentInstallDetailActivity's annotated fields and its onclick handler to real
 * views. The constructor looks up each id in a source view (the window's decor view by default),
 * assigns the target's fields, and attaches debouncing listeners that forward clicks to onclick.
 * unbind undoes this and can run only once. Each required lookup throws if the view is missing, so
 * the content view must already be set.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class EquipmentInstallDetailActivity_ViewBinding implements Unbinder {
  private EquipmentInstallDetailActivity target;

  /**
   * These views are kept so unbind can detach their listeners; the back button has no target
   * field, and ivBackView is its only reference.
   */
  private View tvEndView;

  private View tvCommitView;

  private View ivBackView;

  public EquipmentInstallDetailActivity_ViewBinding(EquipmentInstallDetailActivity target) {
    // Uses the decor view as the source, so the activity must have called setContentView before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentInstallDetailActivity_ViewBinding(final EquipmentInstallDetailActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description string names the field and method and is used in the error thrown when the
    // id is not found.
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onclick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    // A DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on commit
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentInstallDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEnd = null;
    target.recyclerView = null;
    target.tvCommit = null;

    // Clearing the listeners removes the views' references to the activity through the forwarding
    // callbacks.
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
