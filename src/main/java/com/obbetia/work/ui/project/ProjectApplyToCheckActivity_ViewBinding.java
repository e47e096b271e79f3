/*
 * Connects a ProjectApplyToCheckActivity to its layout. The constructor finds each view by id
 * under the source view and stores it in the activity's field. The time row, commit view and back
 * view each get a debounced listener that calls the activity's single onclick handler. Those three
 * views are kept here so unbind can remove their listeners after clearing the activity's fields; a
 * second unbind throws.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class ProjectApplyToCheckActivity_ViewBinding implements Unbinder {
  private ProjectApplyToCheckActivity target;

  private View viewClTime;

  private View viewTvCommit;

  private View viewIvBack;

  public ProjectApplyToCheckActivity_ViewBinding(ProjectApplyToCheckActivity target) {
    // Binding against the decor view means every id below must be in the activity's view tree, or
    // findRequiredView throws with the given description.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectApplyToCheckActivity_ViewBinding(final ProjectApplyToCheckActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvSelection = Utils.findRequiredViewAsType(source, R.id.rv_selection, "field 'rvSelection'", RecyclerView.class);
    target.tv_title_remark = Utils.findRequiredViewAsType(source, R.id.tv_title_remark, "field 'tv_title_remark'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_time, "field 'cl_time' and method 'onclick'");
    target.cl_time = Utils.castView(view, R.id.cl_time, "field 'cl_time'", ConstraintLayout.class);
    viewClTime = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The back view only gets a listener and is stored in no activity field, so unbind clears it
    // only through viewIvBack.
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
    ProjectApplyToCheckActivity target = this.target;
    // The first call nulls the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.rvSelection = null;
    target.tv_title_remark = null;
    target.etRemark = null;
    target.tvTime = null;
    target.cl_time = null;
    target.tvCommit = null;

    // The kept views are used to remove listeners because the activity fields above were already
    // set to null.
    viewClTime.setOnClickListener(null);
    viewClTime = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
