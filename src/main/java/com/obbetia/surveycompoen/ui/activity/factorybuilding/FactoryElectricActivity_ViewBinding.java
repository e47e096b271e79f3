/*
 * Connects FactoryElectricActivity to its layout: it finds each annotated view under a root view,
 * casts it to the field's type and stores it in the activity. It also routes clicks on the back
 * and submit views to onViewClicked. The two clickable views are kept so unbind can detach their
 * listeners; unbind then clears every field, and after that the binding cannot be used again.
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

public class FactoryElectricActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private FactoryElectricActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View ivBackView;

  /**
   * Kept only so unbind can remove the submit button's click listener.
   */
  private View tvSubmitView;

  /**
   * Searches under the window's decor view, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public FactoryElectricActivity_ViewBinding(FactoryElectricActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryElectricActivity_ViewBinding(final FactoryElectricActivity target, View source) {
    this.target = target;

    View view;
    // A missing required view throws an error whose message uses this description of the field and
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a second click that comes before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerViewPrulinType = Utils.findRequiredViewAsType(source, R.id.recyclerView_prulin_type, "field 'recyclerViewPrulinType'", RecyclerView.class);
    target.wiringrecyclerview = Utils.findRequiredViewAsType(source, R.id.wiringrecyclerview, "field 'wiringrecyclerview'", RecyclerView.class);
    target.llHouseFloor = Utils.findRequiredViewAsType(source, R.id.ll_house_floor, "field 'llHouseFloor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    FactoryElectricActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.recyclerViewPrulinType = null;
    target.wiringrecyclerview = null;
    target.llHouseFloor = null;
    target.tvSubmit = null;
    target.etRemark = null;

    // Removing the listeners drops the references that the views hold back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
