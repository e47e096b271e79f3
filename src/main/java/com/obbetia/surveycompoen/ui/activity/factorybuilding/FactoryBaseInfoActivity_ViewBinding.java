/*
 * Connects the fields of FactoryBaseInfoActivity to views found by id under a root view, and sends
 * clicks on eleven of those views to the activity's single onViewClicked method through debouncing
 * listeners. The constructor does every lookup and attaches the listeners in one pass. Each
 * clickable view is also kept in a private field of this class, so unbind can later detach its
 * listener. unbind clears both the activity's fields and these private fields, and it may run only
 * once, because a second call throws.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class FactoryBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null and uses that null to detect
   * a second call.
   */
  private FactoryBaseInfoActivity target;

  /**
   * These private fields hold only the clickable views, because unbind nulls the activity's own
   * fields first and then needs these copies to remove each listener.
   */
  private View viewIvBack;

  private View viewLlSelectYear;

  private View viewTvSubmit;

  private View viewTvNotHighTemperature;

  private View viewTvYesHighTemperature;

  private View viewTvNotDanger;

  private View viewTvIsDanger;

  private View viewTvNotCorrosion;

  private View viewTvIsCorrosion;

  private View viewTvNotDust;

  private View viewTvIsDust;

  public FactoryBaseInfoActivity_ViewBinding(FactoryBaseInfoActivity target) {
    // Searches from the activity window's decor view, so the activity's content view must already
    // be set; otherwise the required lookups below fail on the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public FactoryBaseInfoActivity_ViewBinding(FactoryBaseInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a click listener.
    View view;
    // The description string only feeds the error message thrown when the id is absent or the view
    // has an unexpected class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same handler, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Views that need only a field and no listener are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etInputRemark = Utils.findRequiredViewAsType(source, R.id.et_input_remark, "field 'etInputRemark'", EditText.class);
    target.recyclerViewHouseTopType = Utils.findRequiredViewAsType(source, R.id.recyclerView_house_top_type, "field 'recyclerViewHouseTopType'", RecyclerView.class);
    target.llHouseFloor = Utils.findRequiredViewAsType(source, R.id.ll_house_floor, "field 'llHouseFloor'", LinearLayout.class);
    target.tvHouseBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_base_info, "field 'tvHouseBaseInfo'", TextView.class);
    // etYear is cast to TextView, not EditText, so the activity's field must accept a plain
    // TextView.
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", TextView.class);
    target.tvHouseAroundInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_around_info, "field 'tvHouseAroundInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_year, "field 'llSelectYear' and method 'onViewClicked'");
    target.llSelectYear = Utils.castView(view, R.id.ll_select_year, "field 'llSelectYear'", LinearLayout.class);
    viewLlSelectYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etInputHouseHeight = Utils.findRequiredViewAsType(source, R.id.et_input_house_height, "field 'etInputHouseHeight'", EditText.class);
    target.etInputHouseArea = Utils.findRequiredViewAsType(source, R.id.et_input_house_area, "field 'etInputHouseArea'", EditText.class);
    target.llHouseSize = Utils.findRequiredViewAsType(source, R.id.ll_house_size, "field 'llHouseSize'", LinearLayout.class);
    target.recyclerViewHouseUse = Utils.findRequiredViewAsType(source, R.id.recyclerView_house_use, "field 'recyclerViewHouseUse'", RecyclerView.class);
    target.llHouseUse = Utils.findRequiredViewAsType(source, R.id.ll_house_use, "field 'llHouseUse'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llHouseNature = Utils.findRequiredViewAsType(source, R.id.ll_house_nature, "field 'llHouseNature'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // The view with id tv_submit must be a Button, or the cast fails here at bind time.
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The not/yes pairs for high temperature, danger, corrosion and dust each get their own
    // listener, but all of them call the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_not_high_temperature, "field 'tvNotHighTemperature' and method 'onViewClicked'");
    target.tvNotHighTemperature = Utils.castView(view, R.id.tv_not_high_temperature, "field 'tvNotHighTemperature'", TextView.class);
    viewTvNotHighTemperature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes_high_temperature, "field 'tvYesHighTemperature' and method 'onViewClicked'");
    target.tvYesHighTemperature = Utils.castView(view, R.id.tv_yes_high_temperature, "field 'tvYesHighTemperature'", TextView.class);
    viewTvYesHighTemperature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_danger, "field 'tvNotDanger' and method 'onViewClicked'");
    target.tvNotDanger = Utils.castView(view, R.id.tv_not_danger, "field 'tvNotDanger'", TextView.class);
    viewTvNotDanger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_danger, "field 'tvIsDanger' and method 'onViewClicked'");
    target.tvIsDanger = Utils.castView(view, R.id.tv_is_danger, "field 'tvIsDanger'", TextView.class);
    viewTvIsDanger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_corrosion, "field 'tvNotCorrosion' and method 'onViewClicked'");
    target.tvNotCorrosion = Utils.castView(view, R.id.tv_not_corrosion, "field 'tvNotCorrosion'", TextView.class);
    viewTvNotCorrosion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_corrosion, "field 'tvIsCorrosion' and method 'onViewClicked'");
    target.tvIsCorrosion = Utils.castView(view, R.id.tv_is_corrosion, "field 'tvIsCorrosion'", TextView.class);
    viewTvIsCorrosion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_dust, "field 'tvNotDust' and method 'onViewClicked'");
    target.tvNotDust = Utils.castView(view, R.id.tv_not_dust, "field 'tvNotDust'", TextView.class);
    viewTvNotDust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_dust, "field 'tvIsDust' and method 'onViewClicked'");
    target.tvIsDust = Utils.castView(view, R.id.tv_is_dust, "field 'tvIsDust'", TextView.class);
    viewTvIsDust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FactoryBaseInfoActivity target = this.target;
    // A second unbind throws IllegalStateException instead of returning quietly, because target
    // was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy of target lets the rest of this method keep working after the field is
    // cleared.
    this.target = null;

    // After these assignments, the activity code finds null in every bound field, so any view
    // access after unbind must check for it.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.etInputRemark = null;
    target.recyclerViewHouseTopType = null;
    target.llHouseFloor = null;
    target.tvHouseBaseInfo = null;
    target.etYear = null;
    target.tvHouseAroundInfo = null;
    target.llSelectYear = null;
    target.etInputHouseHeight = null;
    target.etInputHouseArea = null;
    target.llHouseSize = null;
    target.recyclerViewHouseUse = null;
    target.llHouseUse = null;
    target.etRemark = null;
    target.llHouseNature = null;
    target.tvSubmit = null;
    target.tvNotHighTemperature = null;
    target.tvYesHighTemperature = null;
    target.tvNotDanger = null;
    target.tvIsDanger = null;
    target.tvNotCorrosion = null;
    target.tvIsCorrosion = null;
    target.tvNotDust = null;
    target.tvIsDust = null;

    // The anonymous listeners capture the constructor's target parameter, so clearing this.target
    // alone would not release the activity; removing each listener does.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSelectYear.setOnClickListener(null);
    viewLlSelectYear = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvNotHighTemperature.setOnClickListener(null);
    viewTvNotHighTemperature = null;
    viewTvYesHighTemperature.setOnClickListener(null);
    viewTvYesHighTemperature = null;
    viewTvNotDanger.setOnClickListener(null);
    viewTvNotDanger = null;
    viewTvIsDanger.setOnClickListener(null);
    viewTvIsDanger = null;
    viewTvNotCorrosion.setOnClickListener(null);
    viewTvNotCorrosion = null;
    viewTvIsCorrosion.setOnClickListener(null);
    viewTvIsCorrosion = null;
    viewTvNotDust.setOnClickListener(null);
    viewTvNotDust = null;
    viewTvIsDust.setOnClickListener(null);
    viewTvIsDust = null;
  }
}
