/*
 * Connects an InputWorkProgressActivity to its layout. The constructor looks up each view by id
 * under the source view and stores it in the matching activity field. The back, work-journal and
 * submit views also get a debounced click listener that forwards to the activity's onViewClicked,
 * and they are kept here so unbind can detach those listeners. unbind is meant to run once after
 * construction and clears every field it set.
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

public class InputWorkProgressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  private InputWorkProgressActivity target;

  private View viewIvBack;

  private View viewTvToWorkjournal;

  private View viewTvSubmit;

  public InputWorkProgressActivity_ViewBinding(InputWorkProgressActivity target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public InputWorkProgressActivity_ViewBinding(final InputWorkProgressActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws with this description when the id is not found, so a
    // layout missing any of these views fails at bind time instead of with a later null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a fast
    // double tap does not reach onViewClicked twice.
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
    target.tvTodayContent = Utils.findRequiredViewAsType(source, R.id.tv_today_content, "field 'tvTodayContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_workjournal, "field 'tvToWorkjournal' and method 'onViewClicked'");
    target.tvToWorkjournal = Utils.castView(view, R.id.tv_to_workjournal, "field 'tvToWorkjournal'", TextView.class);
    viewTvToWorkjournal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvReCheck = Utils.findRequiredViewAsType(source, R.id.rv_recheck, "field 'rvReCheck'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InputWorkProgressActivity target = this.target;
    // The first call nulls the target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvTodayContent = null;
    target.tvToWorkjournal = null;
    target.etRemark = null;
    target.recyclerView = null;
    target.tvSubmit = null;
    target.rvReCheck = null;

    // Listeners are removed through the views kept in this class, because the activity fields that
    // pointed at the same views were nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvToWorkjournal.setOnClickListener(null);
    viewTvToWorkjournal = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
