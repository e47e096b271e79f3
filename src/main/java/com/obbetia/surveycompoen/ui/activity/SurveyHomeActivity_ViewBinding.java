/*
 * Connects SurveyHomeActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity. It gives the
 * seven clickable views a debounced listener that forwards to the activity's single onViewClicked
 * handler, so the activity must tell those clicks apart by view id. unbind undoes this once,
 * clearing the activity's view fields and detaching the listeners.
 */
package com.obbetia.surveycompoen.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class SurveyHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released,
   * which is what makes a second unbind call throw.
   */
  private SurveyHomeActivity target;

  /**
   * Each clickable view is also kept here so unbind can still detach its listener after the
   * activity's own fields have been nulled.
   */
  private View viewIvBack;

  private View viewLlHouseZhuBasicInfo;

  private View viewLlFactroyBasicInfo;

  private View viewLlAccessSituation;

  private View viewLlMaintainSituation;

  private View viewTvSubmit;

  private View viewLlOperationSitution;

  public SurveyHomeActivity_ViewBinding(SurveyHomeActivity target) {
    // Searches from the window's decor view, so the activity's content layout has to be set before
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyHomeActivity_ViewBinding(final SurveyHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted description names the field and method in that error; castView likewise throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a fast double tap reaches onViewClicked once; it captures target, which is why
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views the activity only reads or writes, with no click handling, are fetched and cast in one
    // step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHouseBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_basic_info, "field 'tvHouseBasicInfo'", TextView.class);
    target.tvHouseBasicInfoType = Utils.findRequiredViewAsType(source, R.id.tv_house_basic_info_type, "field 'tvHouseBasicInfoType'", TextView.class);
    // If any lookup in this constructor fails, the fields assigned before it stay set on the
    // activity and the exception propagates with the binding half built.
    view = Utils.findRequiredView(source, R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo' and method 'onViewClicked'");
    target.llHouseZhuBasicInfo = Utils.castView(view, R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo'", LinearLayout.class);
    viewLlHouseZhuBasicInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFactroyBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_factroy_basic_info, "field 'tvFactroyBasicInfo'", TextView.class);
    target.tvFactroyBasicInfoType = Utils.findRequiredViewAsType(source, R.id.tv_factroy_basic_info_type, "field 'tvFactroyBasicInfoType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_factroy_basic_info, "field 'llFactroyBasicInfo' and method 'onViewClicked'");
    target.llFactroyBasicInfo = Utils.castView(view, R.id.ll_factroy_basic_info, "field 'llFactroyBasicInfo'", LinearLayout.class);
    viewLlFactroyBasicInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccessSituation = Utils.findRequiredViewAsType(source, R.id.tv_access_situation, "field 'tvAccessSituation'", TextView.class);
    target.tvAccessSituationType = Utils.findRequiredViewAsType(source, R.id.tv_access_situation_type, "field 'tvAccessSituationType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_access_situation, "field 'llAccessSituation' and method 'onViewClicked'");
    target.llAccessSituation = Utils.castView(view, R.id.ll_access_situation, "field 'llAccessSituation'", LinearLayout.class);
    viewLlAccessSituation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMaintainSituation = Utils.findRequiredViewAsType(source, R.id.tv_maintain_situation, "field 'tvMaintainSituation'", TextView.class);
    target.tvMaintainSituationType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_situation_type, "field 'tvMaintainSituationType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_maintain_situation, "field 'llMaintainSituation' and method 'onViewClicked'");
    target.llMaintainSituation = Utils.castView(view, R.id.ll_maintain_situation, "field 'llMaintainSituation'", LinearLayout.class);
    viewLlMaintainSituation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit view is both a field and a click source, so it gets the same cast-then-listen
    // treatment as the row layouts.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderGuid = Utils.findRequiredViewAsType(source, R.id.tv_order_guid, "field 'tvOrderGuid'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    // The id ll_operation_situation and the field llOperationSitution are tied together only by
    // this call, not by matching names.
    view = Utils.findRequiredView(source, R.id.ll_operation_situation, "field 'llOperationSitution' and method 'onViewClicked'");
    target.llOperationSitution = Utils.castView(view, R.id.ll_operation_situation, "field 'llOperationSitution'", LinearLayout.class);
    viewLlOperationSitution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOperationSituation = Utils.findRequiredViewAsType(source, R.id.tv_operation_situation, "field 'tvOperationSituation'", TextView.class);
    target.tvOperationSituationType = Utils.findRequiredViewAsType(source, R.id.tv_operation_situation_type, "field 'tvOperationSituationType'", TextView.class);
    target.tvSurveyType = Utils.findRequiredViewAsType(source, R.id.tv_survey_type, "field 'tvSurveyType'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of this method can
    // still reach the activity while any later call sees null.
    SurveyHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields gets a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvHouseBasicInfo = null;
    target.tvHouseBasicInfoType = null;
    target.llHouseZhuBasicInfo = null;
    target.tvFactroyBasicInfo = null;
    target.tvFactroyBasicInfoType = null;
    target.llFactroyBasicInfo = null;
    target.tvAccessSituation = null;
    target.tvAccessSituationType = null;
    target.llAccessSituation = null;
    target.tvMaintainSituation = null;
    target.tvMaintainSituationType = null;
    target.llMaintainSituation = null;
    target.tvSubmit = null;
    target.tvOrderName = null;
    target.tvOrderGuid = null;
    target.tvOrderAddress = null;
    target.llOperationSitution = null;
    target.tvOperationSituation = null;
    target.tvOperationSituationType = null;
    target.tvSurveyType = null;

    // Each stored view is non-null here, because a constructor that failed never returned a
    // binding; removing the listener releases the anonymous class that holds the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlHouseZhuBasicInfo.setOnClickListener(null);
    viewLlHouseZhuBasicInfo = null;
    viewLlFactroyBasicInfo.setOnClickListener(null);
    viewLlFactroyBasicInfo = null;
    viewLlAccessSituation.setOnClickListener(null);
    viewLlAccessSituation = null;
    viewLlMaintainSituation.setOnClickListener(null);
    viewLlMaintainSituation = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLlOperationSitution.setOnClickListener(null);
    viewLlOperationSitution = null;
  }
}
