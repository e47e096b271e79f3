/*
 * Connects BikeShedActivity to its layout through ButterKnife. Five views are stored in activity
 * fields, and five get a debounced listener that forwards to the activity's onclick, which
 * branches on the view id. The name and submit views are in both groups. unbind clears the fields,
 * detaches all five listeners and may run only once.
 */
package com.obbetia.surveycompoen.ui.activity.bikeshed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class BikeShedActivity_ViewBinding implements Unbinder {
  private BikeShedActivity target;

  private View viewTvBikeShedName;

  private View viewTvSubmit;

  private View viewIvBack;

  private View viewClBikeShedUpload;

  private View viewClBikeShedInfo;

  public BikeShedActivity_ViewBinding(BikeShedActivity target) {
    // Searches from the decor view, so the activity's layout must already be set or the required
    // lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public BikeShedActivity_ViewBinding(final BikeShedActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bike_shed_name, "field 'tvBikeShedName' and method 'onclick'");
    target.tvBikeShedName = Utils.castView(view, R.id.tv_bike_shed_name, "field 'tvBikeShedName'", TextView.class);
    viewTvBikeShedName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvUploadStatus = Utils.findRequiredViewAsType(source, R.id.tv_upload_status, "field 'tvUploadStatus'", TextView.class);
    target.tvInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_info_status, "field 'tvInfoStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onclick'");
    // Cast to Button to match the activity's field; castView throws if the layout holds an
    // incompatible view here.
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The back, upload and info views have no activity field, so they are kept only here, where
    // unbind needs them to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bike_shed_upload, "method 'onclick'");
    viewClBikeShedUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bike_shed_info, "method 'onclick'");
    viewClBikeShedInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BikeShedActivity target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it before doing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBikeShedName = null;
    target.tvUploadStatus = null;
    target.tvInfoStatus = null;
    target.tvSubmit = null;

    // Detaching each listener releases the anonymous class that captured the activity.
    viewTvBikeShedName.setOnClickListener(null);
    viewTvBikeShedName = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewClBikeShedUpload.setOnClickListener(null);
    viewClBikeShedUpload = null;
    viewClBikeShedInfo.setOnClickListener(null);
    viewClBikeShedInfo = null;
  }
}
