/*
 * Attaches CableCoverActivity's annotated views by id and routes clicks on the back arrow,
 * signature area and submit button to its onViewClicked. The constructor looks each view up under
 * a root view, casts it and stores it in the activity's field. It also keeps the three clickable
 * views so unbind can detach their listeners. unbind clears every field and listener and can run
 * only once.
 */
package com.obbetia.work.ui.project.cable;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class CableCoverActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses it to detect a second call.
   */
  private CableCoverActivity target;

  private View ivBackClickView;

  private View llSignatureClickView;

  private View tvSubmitClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public CableCoverActivity_ViewBinding(CableCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CableCoverActivity_ViewBinding(final CableCoverActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails here, with this description in the error message, instead of leaving a
    // null field to fail later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Ignores further clicks until it re-enables itself through a task posted to the main thread,
    // which filters out double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_signature, "field 'llSignature' and method 'onViewClicked'");
    target.llSignature = Utils.castView(view, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
    llSignatureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CableCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvImg = null;
    target.llSignature = null;
    target.ivSignature = null;
    target.tvSubmit = null;

    // The listeners are removed so the views no longer hold a reference back to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llSignatureClickView.setOnClickListener(null);
    llSignatureClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
