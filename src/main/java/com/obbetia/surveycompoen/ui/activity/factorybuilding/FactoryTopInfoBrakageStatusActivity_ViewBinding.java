/*
 * Binds the views of the roof breakage status screen to the activity's fields and sends clicks on
 * the back icon, the two remove options and the submit button to the activity's one onViewClicked
 * handler. The constructor finds each view in the given root, casts it to the field's type and
 * stores it. It also keeps the four clickable views so unbind can detach their listeners. unbind
 * is meant to run once after binding: it clears the activity's fields, then the listeners, and
 * rejects a second call.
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

public class FactoryTopInfoBrakageStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses that null to tell that the bindings were already
   * released.
   */
  private FactoryTopInfoBrakageStatusActivity target;

  /**
   * The four clickable views are held apart from the activity's fields so their listeners can
   * still be removed after those fields are set to null.
   */
  private View ivBackView;

  private View tvNotRemoveView;

  private View tvIsRemoveView;

  private View tvSubmitView;

  public FactoryTopInfoBrakageStatusActivity_ViewBinding(
      FactoryTopInfoBrakageStatusActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this binding is created, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FactoryTopInfoBrakageStatusActivity_ViewBinding(final FactoryTopInfoBrakageStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so a quick double
    // tap reaches onViewClicked once; the handler tells the views apart by the one passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in a single step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_not_remove, "field 'tvNotRemove' and method 'onViewClicked'");
    target.tvNotRemove = Utils.castView(view, R.id.tv_not_remove, "field 'tvNotRemove'", TextView.class);
    tvNotRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_remove, "field 'tvIsRemove' and method 'onViewClicked'");
    target.tvIsRemove = Utils.castView(view, R.id.tv_is_remove, "field 'tvIsRemove'", TextView.class);
    tvIsRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.houseTopBrakageRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_top_brakage_recyclerView, "field 'houseTopBrakageRecyclerView'", RecyclerView.class);
    target.pollutionRecyclerview = Utils.findRequiredViewAsType(source, R.id.pollution_recyclerview, "field 'pollutionRecyclerview'", RecyclerView.class);
    target.makeUpRecyclerview = Utils.findRequiredViewAsType(source, R.id.make_up_recyclerview, "field 'makeUpRecyclerview'", RecyclerView.class);
    target.breakPicRecyclerview = Utils.findRequiredViewAsType(source, R.id.breakPicRecyclerview, "field 'breakPicRecyclerview'", RecyclerView.class);
    target.pollutionPicRecyclerview = Utils.findRequiredViewAsType(source, R.id.pollutionPicRecyclerview, "field 'pollutionPicRecyclerview'", RecyclerView.class);
    target.trapPicRecyclerview = Utils.findRequiredViewAsType(source, R.id.trapPicRecyclerview, "field 'trapPicRecyclerview'", RecyclerView.class);
    target.llRemove = Utils.findRequiredViewAsType(source, R.id.ll_remove, "field 'llRemove'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputRemark = Utils.findRequiredViewAsType(source, R.id.et_input_remark, "field 'etInputRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    FactoryTopInfoBrakageStatusActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.tvNotRemove = null;
    target.tvIsRemove = null;
    target.houseTopBrakageRecyclerView = null;
    target.pollutionRecyclerview = null;
    target.makeUpRecyclerview = null;
    target.breakPicRecyclerview = null;
    target.pollutionPicRecyclerview = null;
    target.trapPicRecyclerview = null;
    target.llRemove = null;
    target.tvSubmit = null;
    target.etInputRemark = null;

    // Removing the listeners drops their references to the activity, whose fields were cleared
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNotRemoveView.setOnClickListener(null);
    tvNotRemoveView = null;
    tvIsRemoveView.setOnClickListener(null);
    tvIsRemoveView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
