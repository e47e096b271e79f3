/*
 * Connects WorkProgresssListActivity's annotated fields to views in the layout and wires its click
 * handler, then undoes both in unbind. The constructor looks up each id in the source view through
 * ButterKnife's Utils, which fail with a message built from the given description if a view is
 * missing or has the wrong type. Seven views get a DebouncingOnClickListener that forwards to
 * target.onViewClicked. Those views are also kept in fields here so unbind can detach their
 * listeners. unbind must run at most once, because it clears target first and throws on a second
 * call.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class WorkProgresssListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private WorkProgresssListActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can remove those listeners after the
   * target's fields are nulled.
   */
  private View ivBackView;
  private View tvToWorkjournalView;
  private View tvSubmitView;
  private View llMaintainSituationView;
  private View llPeidianSituationView;
  private View llJiediSituationView;
  private View llDianlanSituationView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public WorkProgresssListActivity_ViewBinding(WorkProgresssListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call target.onViewClicked; they capture the
   * activity itself, not this.target, so nulling that field does not stop them and unbind removes
   * them explicitly instead.
   */
  public WorkProgresssListActivity_ViewBinding(final WorkProgresssListActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView so the raw View can also be kept for
    // its listener; display-only views use findRequiredViewAsType in a single step.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener forwards through doClick and drops a click that arrives before the
    // previous one has finished dispatching, so onViewClicked never sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views need no listener, so only the target field is filled.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTodayContent = Utils.findRequiredViewAsType(source, R.id.tv_today_content, "field 'tvTodayContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_workjournal, "field 'tvToWorkjournal' and method 'onViewClicked'");
    target.tvToWorkjournal = Utils.castView(view, R.id.tv_to_workjournal, "field 'tvToWorkjournal'", TextView.class);
    tvToWorkjournalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view is cast to Button to match the field's type; a layout element of any other
    // type fails at this point.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaintainSituation = Utils.findRequiredViewAsType(source, R.id.tv_maintain_situation, "field 'tvMaintainSituation'", TextView.class);
    target.ivMaintainSituationSuccess = Utils.findRequiredViewAsType(source, R.id.iv_maintain_situation_success, "field 'ivMaintainSituationSuccess'", ImageView.class);
    target.tvMaintainSituationType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_situation_type, "field 'tvMaintainSituationType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_maintain_situation, "field 'llMaintainSituation' and method 'onViewClicked'");
    target.llMaintainSituation = Utils.castView(view, R.id.ll_maintain_situation, "field 'llMaintainSituation'", LinearLayout.class);
    llMaintainSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPeidianSituation = Utils.findRequiredViewAsType(source, R.id.tv_peidian_situation, "field 'tvPeidianSituation'", TextView.class);
    target.ivPeidianSituationSuccess = Utils.findRequiredViewAsType(source, R.id.iv_peidian_situation_success, "field 'ivPeidianSituationSuccess'", ImageView.class);
    target.tvPeidianSituationType = Utils.findRequiredViewAsType(source, R.id.tv_peidian_situation_type, "field 'tvPeidianSituationType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_peidian_situation, "field 'llPeidianSituation' and method 'onViewClicked'");
    target.llPeidianSituation = Utils.castView(view, R.id.ll_peidian_situation, "field 'llPeidianSituation'", LinearLayout.class);
    llPeidianSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiediSituation = Utils.findRequiredViewAsType(source, R.id.tv_jiedi_situation, "field 'tvJiediSituation'", TextView.class);
    target.ivJiediSituationSuccess = Utils.findRequiredViewAsType(source, R.id.iv_jiedi_situation_success, "field 'ivJiediSituationSuccess'", ImageView.class);
    target.tvJiediSituationType = Utils.findRequiredViewAsType(source, R.id.tv_jiedi_situation_type, "field 'tvJiediSituationType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiedi_situation, "field 'llJiediSituation' and method 'onViewClicked'");
    target.llJiediSituation = Utils.castView(view, R.id.ll_jiedi_situation, "field 'llJiediSituation'", LinearLayout.class);
    llJiediSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDianlanSituation = Utils.findRequiredViewAsType(source, R.id.tv_dianlan_situation, "field 'tvDianlanSituation'", TextView.class);
    target.ivDianlanSituationSuccess = Utils.findRequiredViewAsType(source, R.id.iv_dianlan_situation_success, "field 'ivDianlanSituationSuccess'", ImageView.class);
    target.tvDianlanSituationType = Utils.findRequiredViewAsType(source, R.id.tv_dianlan_situation_type, "field 'tvDianlanSituationType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dianlan_situation, "field 'llDianlanSituation' and method 'onViewClicked'");
    target.llDianlanSituation = Utils.castView(view, R.id.ll_dianlan_situation, "field 'llDianlanSituation'", LinearLayout.class);
    llDianlanSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the method clear the field and still null the
    // activity's views.
    WorkProgresssListActivity target = this.target;
    // Guards against a second call, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds the views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvTodayContent = null;
    target.tvToWorkjournal = null;
    target.tvSubmit = null;
    target.tvMaintainSituation = null;
    target.ivMaintainSituationSuccess = null;
    target.tvMaintainSituationType = null;
    target.llMaintainSituation = null;
    target.tvPeidianSituation = null;
    target.ivPeidianSituationSuccess = null;
    target.tvPeidianSituationType = null;
    target.llPeidianSituation = null;
    target.tvJiediSituation = null;
    target.ivJiediSituationSuccess = null;
    target.tvJiediSituationType = null;
    target.llJiediSituation = null;
    target.tvDianlanSituation = null;
    target.ivDianlanSituationSuccess = null;
    target.tvDianlanSituationType = null;
    target.llDianlanSituation = null;

    // Listeners are removed from the kept views, which are still reachable here even though the
    // activity's fields are now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvToWorkjournalView.setOnClickListener(null);
    tvToWorkjournalView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llMaintainSituationView.setOnClickListener(null);
    llMaintainSituationView = null;
    llPeidianSituationView.setOnClickListener(null);
    llPeidianSituationView = null;
    llJiediSituationView.setOnClickListener(null);
    llJiediSituationView = null;
    llDianlanSituationView.setOnClickListener(null);
    llDianlanSituationView = null;
  }
}
