/*
 * Connects InputPeidianProgressActivity's bound fields to views found by id under a root view, and
 * routes clicks on the back and submit views to onViewClicked. The one-argument constructor uses
 * the window's decor view as root, so the content view must already be set when it runs. unbind
 * nulls every field and removes both listeners, and calling it a second time throws.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class InputPeidianProgressActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value marks the binding as already cleared.
   */
  private InputPeidianProgressActivity target;

  // Views holding click listeners, released in unbind()
  private View viewIvBack;

  private View viewTvSubmit;

  public InputPeidianProgressActivity_ViewBinding(InputPeidianProgressActivity target) {
    // Binds against the whole window, which only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InputPeidianProgressActivity_ViewBinding(final InputPeidianProgressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tvRemarkTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etWorkDessc = Utils.findRequiredViewAsType(source, R.id.et_work_desc, "field 'etWorkDessc'", EditText.class);
    target.rvReCheck = Utils.findRequiredViewAsType(source, R.id.rv_recheck, "field 'rvReCheck'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InputPeidianProgressActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.etRemark = null;
    target.tvRemarkTitle = null;
    target.tvSubmit = null;
    target.tvTime = null;
    target.etWorkDessc = null;
    target.rvReCheck = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
