/*
 * Wires the views of FactoryInsideInfoActivity's layout into the activity's fields and routes
 * clicks on seven views to the activity's single onViewClicked(View) handler. The constructor
 * looks up every required view in the given root, casts it to the expected widget type, and stores
 * it on the activity. Views that take clicks are also kept in this object's own fields. unbind()
 * later uses those fields to detach the listeners. unbind() may be called once per instance, and
 * it nulls both the activity fields and the kept views.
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

public class FactoryInsideInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is non-null from construction until unbind(), which uses its null state to
   * reject a second call.
   */
  private FactoryInsideInfoActivity target;

  /**
   * Each of the seven View fields below holds a view that got a click listener. They let unbind()
   * remove listeners even for views that have no matching activity field.
   */
  private View viewIvBack;

  private View viewIvAddLintiaoPic;

  private View viewIvLintiaoDelete;

  private View viewTvSubmit;

  private View viewTvNotFixed;

  private View viewTvIsFixed;

  private View viewLlAddHangche;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup fails.
   */
  public FactoryInsideInfoActivity_ViewBinding(FactoryInsideInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from source or the view has the wrong class. A failure
   * part-way leaves the earlier activity fields already assigned.
   */
  public FactoryInsideInfoActivity_ViewBinding(final FactoryInsideInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description ends up in the exception message when the view is missing, naming the
    // field and handler that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind() removes it. ButterKnife's debouncing drops a repeat click that arrives before
    // its re-enable step runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this class calls the same handler, so onViewClicked must tell the
        // views apart, for example by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Fields that need no listener are found and cast in one call, and no extra View reference is
    // kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etLintiaoRemark = Utils.findRequiredViewAsType(source, R.id.et_lintiao_remark, "field 'etLintiaoRemark'", EditText.class);
    target.etInputHangcheNum = Utils.findRequiredViewAsType(source, R.id.et_input_hangche_num, "field 'etInputHangcheNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_lintiao_pic, "field 'ivAddLintiaoPic' and method 'onViewClicked'");
    target.ivAddLintiaoPic = Utils.castView(view, R.id.iv_add_lintiao_pic, "field 'ivAddLintiaoPic'", ImageView.class);
    viewIvAddLintiaoPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout id iv_lintiao_delete is stored under the field ivDeleteLintiao, so a search by
    // either name alone misses the other.
    view = Utils.findRequiredView(source, R.id.iv_lintiao_delete, "field 'ivDeleteLintiao' and method 'onViewClicked'");
    target.ivDeleteLintiao = Utils.castView(view, R.id.iv_lintiao_delete, "field 'ivDeleteLintiao'", ImageView.class);
    viewIvLintiaoDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerViewPrulinType = Utils.findRequiredViewAsType(source, R.id.recyclerView_prulin_type, "field 'recyclerViewPrulinType'", RecyclerView.class);
    target.llHouseFloor = Utils.findRequiredViewAsType(source, R.id.ll_house_floor, "field 'llHouseFloor'", LinearLayout.class);
    // The id ll_fixed_remark lands in the field llFixdeRemark.
    target.llFixdeRemark = Utils.findRequiredViewAsType(source, R.id.ll_fixed_remark, "field 'llFixdeRemark'", LinearLayout.class);
    target.llLintiaoPicView = Utils.findRequiredViewAsType(source, R.id.ll_lintiao_pic_view, "field 'llLintiaoPicView'", LinearLayout.class);
    target.etInputHouseHeight = Utils.findRequiredViewAsType(source, R.id.et_input_house_height, "field 'etInputHouseHeight'", EditText.class);
    target.etInputHouseArea = Utils.findRequiredViewAsType(source, R.id.et_input_house_area, "field 'etInputHouseArea'", EditText.class);
    target.etInputHouseThick = Utils.findRequiredViewAsType(source, R.id.et_input_house_thick, "field 'etInputHouseThick'", EditText.class);
    target.llHouseSize = Utils.findRequiredViewAsType(source, R.id.ll_house_size, "field 'llHouseSize'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // The submit view is cast to Button rather than TextView, so the layout must declare a Button
    // or a subclass of it at this id.
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_fixed, "field 'tvNotFixed' and method 'onViewClicked'");
    target.tvNotFixed = Utils.castView(view, R.id.tv_not_fixed, "field 'tvNotFixed'", TextView.class);
    viewTvNotFixed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_fixed, "field 'tvIsFixed' and method 'onViewClicked'");
    target.tvIsFixed = Utils.castView(view, R.id.tv_is_fixed, "field 'tvIsFixed'", TextView.class);
    viewTvIsFixed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hangcheRecyclerview = Utils.findRequiredViewAsType(source, R.id.hangche_recyclerview, "field 'hangcheRecyclerview'", RecyclerView.class);
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.rv_supplement = Utils.findRequiredViewAsType(source, R.id.rv_supplement, "field 'rv_supplement'", RecyclerView.class);
    // This view only takes clicks and has no activity field. The kept reference in
    // viewLlAddHangche is the only way unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.ll_add_hangche, "method 'onViewClicked'");
    viewLlAddHangche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Undoes the constructor: it clears the activity's view fields, then detaches and drops each
   * kept click view.
   */
  @Override
  public void unbind() {
    FactoryInsideInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is captured in a local first, so the fields below can still be nulled after
    // this binding lets go of it.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etRemark = null;
    target.etLintiaoRemark = null;
    target.etInputHangcheNum = null;
    target.ivAddLintiaoPic = null;
    target.ivDeleteLintiao = null;
    target.tvRight = null;
    target.recyclerViewPrulinType = null;
    target.llHouseFloor = null;
    target.llFixdeRemark = null;
    target.llLintiaoPicView = null;
    target.etInputHouseHeight = null;
    target.etInputHouseArea = null;
    target.etInputHouseThick = null;
    target.llHouseSize = null;
    target.tvSubmit = null;
    target.tvNotFixed = null;
    target.tvIsFixed = null;
    target.hangcheRecyclerview = null;
    target.rv_site = null;
    target.rv_supplement = null;

    // Removing each listener breaks the view-to-activity link held by the anonymous listeners.
    // These calls assume the constructor completed, since a kept view left null here would throw.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAddLintiaoPic.setOnClickListener(null);
    viewIvAddLintiaoPic = null;
    viewIvLintiaoDelete.setOnClickListener(null);
    viewIvLintiaoDelete = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvNotFixed.setOnClickListener(null);
    viewTvNotFixed = null;
    viewTvIsFixed.setOnClickListener(null);
    viewTvIsFixed = null;
    viewLlAddHangche.setOnClickListener(null);
    viewLlAddHangche = null;
  }
}
