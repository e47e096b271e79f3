/*
 * Butter Knife binding that points AddZDWDetailActivity's view fields at the views of its content
 * and sends taps on the back icon and the submit button to the activity's onViewClicked. Every
 * lookup is required, so the layout must already be set when the constructor runs. unbind()
 * reverses all of it and may run only once per binding.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

/**
 * Butter Knife binding for AddZDWDetailActivity. The constructor fills the target's view fields
 * and click handlers, and unbind() clears them again.
 */
public class AddZDWDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that is how a second unbind() is detected.
   */
  private AddZDWDetailActivity target;

  /**
   * The views that got click listeners are kept, so unbind() can remove those listeners after the
   * target's fields are cleared.
   */
  private View ivBackView;

  private View tvSubmitView;

  public AddZDWDetailActivity_ViewBinding(AddZDWDetailActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the field when the id is missing
   * from source, and castView throws when the view has another type. A changed layout therefore
   * fails here, when the binding is made, rather than later.
   */
  public AddZDWDetailActivity_ViewBinding(final AddZDWDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a tap that follows another too quickly, so one press does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked and pass it the tapped view.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llElevator = Utils.findRequiredViewAsType(source, R.id.ll_elevator, "field 'llElevator'", LinearLayout.class);
    target.llNv = Utils.findRequiredViewAsType(source, R.id.ll_nv, "field 'llNv'", LinearLayout.class);
    target.etElevatorHeight = Utils.findRequiredViewAsType(source, R.id.et_elevator_height, "field 'etElevatorHeight'", EditText.class);
    target.etElevatorNumber = Utils.findRequiredViewAsType(source, R.id.et_elevator_number, "field 'etElevatorNumber'", EditText.class);
    target.etNvHeight = Utils.findRequiredViewAsType(source, R.id.et_nv_height, "field 'etNvHeight'", EditText.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.etDeviceLong = Utils.findRequiredViewAsType(source, R.id.et_device_long, "field 'etDeviceLong'", EditText.class);
    target.etDeviceWidth = Utils.findRequiredViewAsType(source, R.id.et_device_width, "field 'etDeviceWidth'", EditText.class);
    target.etDeviceHeight = Utils.findRequiredViewAsType(source, R.id.et_device_height, "field 'etDeviceHeight'", EditText.class);
    target.etDeviceNumber = Utils.findRequiredViewAsType(source, R.id.et_device_number, "field 'etDeviceNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // Found as a plain View first, so the same reference can take the listener; it is then cast to
    // Button.
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddZDWDetailActivity target = this.target;
    // A second unbind() fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.llElevator = null;
    target.llNv = null;
    target.etElevatorHeight = null;
    target.etElevatorNumber = null;
    target.etNvHeight = null;
    target.etDeviceName = null;
    target.etDeviceLong = null;
    target.etDeviceWidth = null;
    target.etDeviceHeight = null;
    target.etDeviceNumber = null;
    target.tvSubmit = null;
    target.llDevice = null;

    // Removing the listeners ends the anonymous classes' hold on the activity, which they captured
    // as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
