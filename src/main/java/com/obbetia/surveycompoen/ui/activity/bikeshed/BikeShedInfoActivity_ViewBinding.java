/*
 * Connects BikeShedInfoActivity's annotated fields to the views of its layout and routes clicks on
 * the back and submit views to its onclick method. The constructor looks up each view by id and
 * casts it. unbind later clears those fields and removes both click listeners. The stored target
 * also records whether the binding is still active.
 */
package com.obbetia.surveycompoen.ui.activity.bikeshed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class BikeShedInfoActivity_ViewBinding implements Unbinder {
  private BikeShedInfoActivity target;

  private View tvSubmitView;
  private View ivBackView;

  public BikeShedInfoActivity_ViewBinding(BikeShedInfoActivity target) {
    // Views are looked up in the window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BikeShedInfoActivity_ViewBinding(final BikeShedInfoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the error message is built
    // from this description string.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onclick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps on
    // submit do not start several commits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.rbInSuit = Utils.findRequiredViewAsType(source, R.id.rb_in_suit, "field 'rbInSuit'", RadioButton.class);
    target.rbLand = Utils.findRequiredViewAsType(source, R.id.rb_land, "field 'rbLand'", RadioButton.class);
    target.rgSurfaceLayer = Utils.findRequiredViewAsType(source, R.id.rg_surface_layer, "field 'rgSurfaceLayer'", RadioGroup.class);
    target.rbNewlyBuild = Utils.findRequiredViewAsType(source, R.id.rb_newly_build, "field 'rbNewlyBuild'", RadioButton.class);
    target.rbRebuild = Utils.findRequiredViewAsType(source, R.id.rb_rebuild, "field 'rbRebuild'", RadioButton.class);
    target.rgBikeShed = Utils.findRequiredViewAsType(source, R.id.rg_bike_shed, "field 'rgBikeShed'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    // The back view has no field on the activity, so this reference is the only handle unbind has
    // for removing its listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BikeShedInfoActivity target = this.target;
    // A second unbind throws here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubmit = null;
    target.etArea = null;
    target.rbInSuit = null;
    target.rbLand = null;
    target.rgSurfaceLayer = null;
    target.rbNewlyBuild = null;
    target.rbRebuild = null;
    target.rgBikeShed = null;

    // The listeners are removed from the stored views, because the activity's own fields were set
    // to null above.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
