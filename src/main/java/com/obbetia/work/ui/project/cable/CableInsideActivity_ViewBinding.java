/*
 * Binds CableInsideActivity's nine layout views to its fields and sends clicks on five of them to
 * its single onViewClicked method; unbind undoes both. The constructor searches the source view
 * for each id, checks the view's type and stores it in the activity. The five clickable views are
 * also kept here, so unbind can remove their listeners after the activity's fields are set to
 * null. Construct the binding once the layout is in place, and call unbind at most once.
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

public class CableInsideActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CableInsideActivity target;

  /**
   * The clickable views are held here as well as in the activity, so unbind can still reach them
   * to detach listeners after it has nulled the activity's fields.
   */
  private View viewIvBack;

  private View viewIvUploadFile;

  private View viewIvVideo;

  private View viewIvDeleteVideo;

  private View viewTvSubmit;

  public CableInsideActivity_ViewBinding(CableInsideActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public CableInsideActivity_ViewBinding(final CableInsideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener suppresses rapid repeat clicks; all five targets share
    // onViewClicked, so that method has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and type-checked in one call, so a wrong view type
    // fails here rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.rvSelectType = Utils.findRequiredViewAsType(source, R.id.rv_select_type, "field 'rvSelectType'", RecyclerView.class);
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
    CableInsideActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvImg = null;
    target.rvSelectType = null;
    target.iv_upload_file = null;
    target.ivVideo = null;
    target.ivPlay = null;
    target.ivDeleteVideo = null;
    target.tvSubmit = null;

    // Listeners are removed through the stored views because the activity's own references were
    // cleared just above.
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
