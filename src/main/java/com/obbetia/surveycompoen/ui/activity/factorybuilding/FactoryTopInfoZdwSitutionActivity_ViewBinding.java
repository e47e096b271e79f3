/*
 * Binds the activity's views by resource id from a root view into the activity's fields and sends
 * clicks on four of them (back, fixed, not fixed, submit) to the activity's single onViewClicked
 * handler. The constructor does all lookups and listener wiring in one pass. unbind reverses it:
 * it nulls every bound field, detaches the four listeners and marks the binding as cleared.
 * Calling unbind a second time throws.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class FactoryTopInfoZdwSitutionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind treats null here as "already unbound" and throws.
   */
  private FactoryTopInfoZdwSitutionActivity target;

  /**
   * The four clickable views are kept here as well as in the target's fields, so unbind can still
   * detach their listeners after it has nulled those fields.
   */
  private View ivBackView;

  private View tvIsFixedView;

  private View tvNotFixedView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity
   * when this runs, or the required-view lookups throw.
   */
  public FactoryTopInfoZdwSitutionActivity_ViewBinding(FactoryTopInfoZdwSitutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryTopInfoZdwSitutionActivity_ViewBinding(final FactoryTopInfoZdwSitutionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the hierarchy; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that comes right after another, and all four
    // clickable views share one onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_is_fixed, "field 'tvIsFixed' and method 'onViewClicked'");
    target.tvIsFixed = Utils.castView(view, R.id.tv_is_fixed, "field 'tvIsFixed'", TextView.class);
    tvIsFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_fixed, "field 'tvNotFixed' and method 'onViewClicked'");
    target.tvNotFixed = Utils.castView(view, R.id.tv_not_fixed, "field 'tvNotFixed'", TextView.class);
    tvNotFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.prulinRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView_prulin_type, "field 'prulinRecycler'", RecyclerView.class);
    target.etInputOtherTypeExt = Utils.findRequiredViewAsType(source, R.id.et_input_other_type_ext, "field 'etInputOtherTypeExt'", EditText.class);
    target.llHouseFloor = Utils.findRequiredViewAsType(source, R.id.ll_house_floor, "field 'llHouseFloor'", LinearLayout.class);
    target.llUploadImg = Utils.findRequiredViewAsType(source, R.id.ll_uploadImg, "field 'llUploadImg'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.llTypeExt = Utils.findRequiredViewAsType(source, R.id.ll_type_ext, "field 'llTypeExt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // Cast as Button even though the name starts with tv; castView throws if the view with this id
    // is not a Button.
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FactoryTopInfoZdwSitutionActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvIsFixed = null;
    target.tvNotFixed = null;
    target.etRemark = null;
    target.recyclerView = null;
    target.prulinRecycler = null;
    target.etInputOtherTypeExt = null;
    target.llHouseFloor = null;
    target.llUploadImg = null;
    target.llRemark = null;
    target.llTypeExt = null;
    target.tvSubmit = null;

    // Detaching the listeners stops the views from keeping references back to the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvIsFixedView.setOnClickListener(null);
    tvIsFixedView = null;
    tvNotFixedView.setOnClickListener(null);
    tvNotFixedView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
