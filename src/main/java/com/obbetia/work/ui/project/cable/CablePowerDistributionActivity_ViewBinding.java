/*
 * Binds eight layout views of CablePowerDistributionActivity to its fields and routes clicks on
 * five of them to onViewClicked; unbind releases them again. Each id is looked up under the source
 * view and type-checked before it is assigned to the activity. The clickable views are also kept
 * in private fields so their listeners can be detached later. Unlike the binding for the inside
 * activity, this one looks up no rvSelectType, so this layout does not need that id.
 */
package com.obbetia.work.ui.project.cable;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class CablePowerDistributionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CablePowerDistributionActivity target;

  /**
   * These references let unbind detach click listeners without going through the activity's
   * fields, which it nulls first.
   */
  private View viewIvBack;

  private View viewIvUploadFile;

  private View viewIvVideo;

  private View viewIvDeleteVideo;

  private View viewTvSubmit;

  public CablePowerDistributionActivity_ViewBinding(CablePowerDistributionActivity target) {
    // Defaults the search root to the decor view, which holds the views only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CablePowerDistributionActivity_ViewBinding(final CablePowerDistributionActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at construction, and the message names the
    // affected field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Every clickable view calls the same onViewClicked, so that method must branch on the clicked
    // view's id; the debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_file, "field 'iv_upload_file' and method 'onViewClicked'");
    target.iv_upload_file = Utils.castView(view, R.id.iv_upload_file, "field 'iv_upload_file'", ImageView.class);
    viewIvUploadFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    viewIvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'ivDeleteVideo' and method 'onViewClicked'");
    target.ivDeleteVideo = Utils.castView(view, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
    viewIvDeleteVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CablePowerDistributionActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvImg = null;
    target.iv_upload_file = null;
    target.ivVideo = null;
    target.ivPlay = null;
    target.ivDeleteVideo = null;
    target.tvSubmit = null;

    // Clearing listeners drops the anonymous callbacks, each of which holds a reference to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvUploadFile.setOnClickListener(null);
    viewIvUploadFile = null;
    viewIvVideo.setOnClickListener(null);
    viewIvVideo = null;
    viewIvDeleteVideo.setOnClickListener(null);
    viewIvDeleteVideo = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
