/*
 * Connects SituationMaintainActivity's annotated fields to the views in its window and forwards
 * clicks on the back and submit views to onViewClicked. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it. The two clickable views get debouncing
 * listeners. unbind reverses all of this and may only be called once.
 */
package com.obbetia.surveycompoen.ui.activity.situation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class SituationMaintainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SituationMaintainActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View ivBackView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the root, so the activity's content layout must already be in
   * place or the required lookups fail.
   */
  public SituationMaintainActivity_ViewBinding(SituationMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SituationMaintainActivity_ViewBinding(final SituationMaintainActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain view first because the same instance needs both the field assignment
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rl_water = Utils.findRequiredViewAsType(source, R.id.rl_water, "field 'rl_water'", RelativeLayout.class);
    target.et_waterNum = Utils.findRequiredViewAsType(source, R.id.et_waterNum, "field 'et_waterNum'", EditText.class);
    target.ll_uploadImg = Utils.findRequiredViewAsType(source, R.id.ll_uploadImg, "field 'll_uploadImg'", LinearLayout.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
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
    SituationMaintainActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.radioGroup = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rl_water = null;
    target.et_waterNum = null;
    target.ll_uploadImg = null;
    target.rv_img = null;
    target.et_remark = null;
    target.tvSubmit = null;

    // Detaching the listeners drops their references to the activity before the views themselves
    // are released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
