/*
 * Connects DistributionDetailActivity's annotated fields to the views in its layout and routes
 * clicks on the hidden row, the inner row, the commit button and the back button to its onclick.
 * The constructor looks each view up by id, failing if one is missing or of the wrong type. It
 * keeps the clickable views so that unbind can later drop their listeners and null the activity's
 * fields.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class DistributionDetailActivity_ViewBinding implements Unbinder {
  private DistributionDetailActivity target;

  private View viewClHide;

  private View viewClInner;

  private View viewTvCommit;

  private View viewIvBack;

  public DistributionDetailActivity_ViewBinding(DistributionDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set by setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DistributionDetailActivity_ViewBinding(final DistributionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatusHide = Utils.findRequiredViewAsType(source, R.id.tv_status_hide, "field 'tvStatusHide'", TextView.class);
    // Views that are both a field and a click target are found once as plain views and then cast,
    // so the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.cl_hide, "field 'clHide' and method 'onclick'");
    target.clHide = Utils.castView(view, R.id.cl_hide, "field 'clHide'", ConstraintLayout.class);
    viewClHide = view;
    // DebouncingOnClickListener ignores a second click posted before the main thread has handled
    // the first, so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvStatusInner = Utils.findRequiredViewAsType(source, R.id.tv_status_inner, "field 'tvStatusInner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_inner, "field 'clInner' and method 'onclick'");
    target.clInner = Utils.castView(view, R.id.cl_inner, "field 'clInner'", ConstraintLayout.class);
    viewClInner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The back button has no field in the activity, so only its view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionDetailActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatusHide = null;
    target.clHide = null;
    target.tvStatusInner = null;
    target.clInner = null;
    target.tv_commit = null;

    viewClHide.setOnClickListener(null);
    viewClHide = null;
    viewClInner.setOnClickListener(null);
    viewClInner = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
