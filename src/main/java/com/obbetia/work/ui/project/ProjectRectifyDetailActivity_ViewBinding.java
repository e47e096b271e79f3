/*
 * Looks up the rectify detail screen's views by id under a root view, stores them in the
 * activity's fields, and sends clicks on ten of them to the activity's single onclick method. Each
 * lookup is required, so a missing id or a view of the wrong type throws while binding; the
 * activity's layout must already be in place. Clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind then clears the target, nulls every
 * bound field, removes the listeners and drops the stored views; a second call throws.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.obbetia.work.R;

public class ProjectRectifyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private ProjectRectifyDetailActivity target;

  /**
   * Each field holding a clickable view exists so unbind can reach the view again to remove its
   * click listener.
   */
  private View problemFileView;

  private View commitView;

  private View deleteVideoView;

  private View selectVideoView;

  private View fileView;

  private View selectFileView;

  private View viewTextView;

  private View backView;

  private View videoProblemView;

  private View videoView;

  /**
   * Uses the window's decor view as the search root, so every id looked up must belong to the
   * layout already set on the activity.
   */
  public ProjectRectifyDetailActivity_ViewBinding(ProjectRectifyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Taking the root as a parameter lets the activity be bound against any view hierarchy that
   * contains all the required ids.
   */
  public ProjectRectifyDetailActivity_ViewBinding(final ProjectRectifyDetailActivity target,
      View source) {
    this.target = target;

    // Scratch reference for each clickable view: it is found untyped first so the same instance
    // can be cast into the activity's field and also kept for unbinding.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_review_title, "field 'tvReviewTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", RecyclerView.class);
    target.rl_problem_video = Utils.findRequiredViewAsType(source, R.id.rl_problem_video, "field 'rl_problem_video'", RelativeLayout.class);
    target.jz_view_problem = Utils.findRequiredViewAsType(source, R.id.jz_view_problem, "field 'jz_view_problem'", JzvdStd.class);
    // The description string goes into the exception message when the id is absent, naming both
    // the field and the onclick method that need this view.
    view = Utils.findRequiredView(source, R.id.cl_view_problem_file, "field 'cl_view_problem_file' and method 'onclick'");
    target.cl_view_problem_file = Utils.castView(view, R.id.cl_view_problem_file, "field 'cl_view_problem_file'", ConstraintLayout.class);
    problemFileView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread runs the re-enable it posts after a click, so a fast double tap calls onclick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click ends in the same onclick method, which has to tell the views apart by
        // the id of the view it receives.
        target.onclick(v);
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.tv_title_check_pic = Utils.findRequiredViewAsType(source, R.id.tv_title_check_pic, "field 'tv_title_check_pic'", TextView.class);
    target.rvReCheck = Utils.findRequiredViewAsType(source, R.id.rv_recheck, "field 'rvReCheck'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The commit button is both a field, so the activity can change it, and a click source.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // Delete and select video controls route to onclick like the others; which one was pressed is
    // known only from v's id.
    view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'ivDeleteVideo' and method 'onclick'");
    target.ivDeleteVideo = Utils.castView(view, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
    deleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_video, "field 'rlSelectVideo' and method 'onclick'");
    target.rlSelectVideo = Utils.castView(view, R.id.rl_select_video, "field 'rlSelectVideo'", RelativeLayout.class);
    selectVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.jzView = Utils.findRequiredViewAsType(source, R.id.jz_view, "field 'jzView'", JzvdStd.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
    target.cl_signature = Utils.findRequiredViewAsType(source, R.id.cl_signature, "field 'cl_signature'", ConstraintLayout.class);
    target.tv_hint_signature = Utils.findRequiredViewAsType(source, R.id.tv_hint_signature, "field 'tv_hint_signature'", TextView.class);
    target.iv_signature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'iv_signature'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_view_file, "field 'cl_view_file' and method 'onclick'");
    target.cl_view_file = Utils.castView(view, R.id.cl_view_file, "field 'cl_view_file'", ConstraintLayout.class);
    fileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_file, "field 'ivSelectFile' and method 'onclick'");
    target.ivSelectFile = Utils.castView(view, R.id.iv_select_file, "field 'ivSelectFile'", ImageView.class);
    selectFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onclick'");
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
    viewTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // These last three views are bound for clicks only and have no field on the activity, so
    // backView, videoProblemView and videoView are the only references left for detaching their
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_video_problem, "method 'onclick'");
    videoProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_video, "method 'onclick'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  /**
   * Reverses the binding so the activity's fields and the view listeners stop referencing each
   * other once the screen is torn down.
   */
  @Override
  public void unbind() {
    ProjectRectifyDetailActivity target = this.target;
    // Binding can be cleared only once; a repeated call fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step fails a retry still reports that the
    // bindings were cleared.
    this.target = null;

    // Nulling the fields means any later use of a bound view in the activity fails with a
    // NullPointerException instead of reaching a detached view.
    target.tvTitle = null;
    target.tvReviewTitle = null;
    target.tvDesc = null;
    target.rvProblem = null;
    target.rl_problem_video = null;
    target.jz_view_problem = null;
    target.cl_view_problem_file = null;
    target.scroll_view = null;
    target.tv_title_check_pic = null;
    target.rvReCheck = null;
    target.etRemark = null;
    target.tvCommit = null;
    target.ivVideo = null;
    target.ivPlay = null;
    target.ivDeleteVideo = null;
    target.rlSelectVideo = null;
    target.rl_video = null;
    target.jzView = null;
    target.iv_go = null;
    target.cl_signature = null;
    target.tv_hint_signature = null;
    target.iv_signature = null;
    target.cl_view_file = null;
    target.ivSelectFile = null;
    target.tvView = null;

    // Removing each listener stops clicks from reaching the activity, and dropping the reference
    // leaves this object holding no views of the old screen.
    problemFileView.setOnClickListener(null);
    problemFileView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    deleteVideoView.setOnClickListener(null);
    deleteVideoView = null;
    selectVideoView.setOnClickListener(null);
    selectVideoView = null;
    fileView.setOnClickListener(null);
    fileView = null;
    selectFileView.setOnClickListener(null);
    selectFileView = null;
    viewTextView.setOnClickListener(null);
    viewTextView = null;
    backView.setOnClickListener(null);
    backView = null;
    videoProblemView.setOnClickListener(null);
    videoProblemView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
