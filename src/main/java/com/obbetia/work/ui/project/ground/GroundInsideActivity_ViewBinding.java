/*
 * Connects GroundInsideActivity's annotated fields to the views in its window and sends clicks on
 * the back and submit views to onViewClicked. The constructor looks up each view by id and fails
 * if one is missing or has the wrong type. unbind undoes all of this and may run only once.
 */
package com.obbetia.work.ui.project.ground;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class GroundInsideActivity_ViewBinding implements Unbinder {
  private GroundInsideActivity target;

  /**
   * Kept so that unbind can remove the click listeners from these two views.
   */
  private View ivBackView;
  private View tvSubmitView;

  public GroundInsideActivity_ViewBinding(GroundInsideActivity target) {
    // With no source view given, lookups search the activity's whole decor view, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroundInsideActivity_ViewBinding(final GroundInsideActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that come too close together before it calls
    // doClick, on top of the isFastClick check inside submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroundInsideActivity target = this.target;
    // target is cleared on the first call, so a second call throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvImg = null;
    target.tvSubmit = null;

    // Removing the listeners drops the views' references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
