/*
 * Connects FactoryTopInfoActivity's layout to the activity: it fills its view fields and sends
 * clicks on fifteen views to its one onViewClicked(View) method. The constructor resolves each id
 * against a root view, casts the result to the declared widget class, and assigns it to the
 * activity. For clickable views, it also installs a debounced listener and keeps the view in a
 * private field. unbind() works in reverse. It rejects a repeat call, nulls the activity's view
 * fields, then removes every listener through the kept references. Thirteen clickable views also
 * appear as activity fields, and two take clicks only.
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

public class FactoryTopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind(). Its null state is the guard that stops
   * unbind() from running twice.
   */
  private FactoryTopInfoActivity target;

  /**
   * This and the fourteen fields after it keep every view that received a click listener. unbind()
   * relies on them, especially for the two click-only views that the activity has no field for.
   */
  private View viewIvBack;

  private View viewLlCaigangwaThick;

  private View viewLlTopZdwSitution;

  private View viewLlTopZdw;

  private View viewTvSubmit;

  private View viewTvHasLadder;

  private View viewTvNoLadder;

  private View viewTvHasZdw;

  private View viewTvNoZdw;

  private View viewIvAddPic;

  private View viewIvEditImg;

  private View viewIvAddThickPic;

  private View viewIvThickDelete;

  private View viewLlHouseTopScenePicInfo;

  private View viewLlTopBrakageStatus;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is in place.
   */
  public FactoryTopInfoActivity_ViewBinding(FactoryTopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order. A missing id or a wrong view class throws at that point, and the fields
   * assigned before it stay set on the activity.
   */
  public FactoryTopInfoActivity_ViewBinding(final FactoryTopInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used to build the error message when the view is missing or
    // mistyped.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The listener holds the final target, so until unbind() the view keeps the activity alive.
    // ButterKnife's debouncing ignores a second click that comes before its re-enable step has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All fifteen listeners call the same method, which has to branch on which view was
        // clicked.
        target.onViewClicked(clicked);
      }
    });
    // Views that don't take clicks are located and cast in one step, and no extra reference is
    // kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerViewPrulinType = Utils.findRequiredViewAsType(source, R.id.recyclerView_prulin_type, "field 'recyclerViewPrulinType'", RecyclerView.class);
    target.llHouseFloor = Utils.findRequiredViewAsType(source, R.id.ll_house_floor, "field 'llHouseFloor'", LinearLayout.class);
    target.llLadder = Utils.findRequiredViewAsType(source, R.id.ll_ladder, "field 'llLadder'", LinearLayout.class);
    // A LinearLayout row is made clickable here. Taps anywhere on the row reach onViewClicked with
    // the row itself as the argument.
    view = Utils.findRequiredView(source, R.id.ll_caigangwa_thick, "field 'llCaigangwaThick' and method 'onViewClicked'");
    target.llCaigangwaThick = Utils.castView(view, R.id.ll_caigangwa_thick, "field 'llCaigangwaThick'", LinearLayout.class);
    viewLlCaigangwaThick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etInputOtherTypeExt = Utils.findRequiredViewAsType(source, R.id.et_input_other_type_ext, "field 'etInputOtherTypeExt'", EditText.class);
    target.llDronsPicInfo = Utils.findRequiredViewAsType(source, R.id.ll_drons_pic_info, "field 'llDronsPicInfo'", LinearLayout.class);
    target.llArtificialView = Utils.findRequiredViewAsType(source, R.id.ll_artificial_view, "field 'llArtificialView'", LinearLayout.class);
    target.llHouseZhuBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top_zdw_sitution, "field 'llTopZdwSitution' and method 'onViewClicked'");
    target.llTopZdwSitution = Utils.castView(view, R.id.ll_top_zdw_sitution, "field 'llTopZdwSitution'", LinearLayout.class);
    viewLlTopZdwSitution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llZDWinfo = Utils.findRequiredViewAsType(source, R.id.ll_zdw_info, "field 'llZDWinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top_zdw, "field 'llTopZdw' and method 'onViewClicked'");
    target.llTopZdw = Utils.castView(view, R.id.ll_top_zdw, "field 'llTopZdw'", LinearLayout.class);
    viewLlTopZdw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llHouseSize = Utils.findRequiredViewAsType(source, R.id.ll_house_size, "field 'llHouseSize'", LinearLayout.class);
    target.llSloop = Utils.findRequiredViewAsType(source, R.id.ll_sloop, "field 'llSloop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    // Cast to Button, so the layout must provide a Button or a subclass at tv_submit.
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHouseBasicInfoSuccess = Utils.findRequiredViewAsType(source, R.id.iv_house_basic_info_success, "field 'ivHouseBasicInfoSuccess'", ImageView.class);
    target.ivFactoryInfoSuccess = Utils.findRequiredViewAsType(source, R.id.iv_factroy_basic_info_success, "field 'ivFactoryInfoSuccess'", ImageView.class);
    target.ivAccessSituationSuccess = Utils.findRequiredViewAsType(source, R.id.iv_access_situation_success, "field 'ivAccessSituationSuccess'", ImageView.class);
    target.ivZDWSituationSuccess = Utils.findRequiredViewAsType(source, R.id.iv_zdw_situation_success, "field 'ivZDWSituationSuccess'", ImageView.class);
    target.ivMaintainSituationSuccess = Utils.findRequiredViewAsType(source, R.id.iv_maintain_situation_success, "field 'ivMaintainSituationSuccess'", ImageView.class);
    target.tvHouseBasicInfoType = Utils.findRequiredViewAsType(source, R.id.tv_house_basic_info_type, "field 'tvHouseBasicInfoType'", TextView.class);
    // The TextView with id tv_caigangwa_thick_type is stored in tvAccessSituationType. Code that
    // changes that text goes through this field name.
    target.tvAccessSituationType = Utils.findRequiredViewAsType(source, R.id.tv_caigangwa_thick_type, "field 'tvAccessSituationType'", TextView.class);
    // The TextView with id tv_top_brakage_status is stored in tvFactroyBasicInfoType, not in a
    // field named after the brakage status.
    target.tvFactroyBasicInfoType = Utils.findRequiredViewAsType(source, R.id.tv_top_brakage_status, "field 'tvFactroyBasicInfoType'", TextView.class);
    target.tvMaintainSituationType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_situation, "field 'tvMaintainSituationType'", TextView.class);
    target.tvTopZdwStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_zdw_status, "field 'tvTopZdwStatus'", TextView.class);
    // The paired has/no views for ladder and zdw each get their own listener. Both members of a
    // pair reach the same handler and are told apart there.
    view = Utils.findRequiredView(source, R.id.tv_has_ladder, "field 'tvHasLadder' and method 'onViewClicked'");
    target.tvHasLadder = Utils.castView(view, R.id.tv_has_ladder, "field 'tvHasLadder'", TextView.class);
    viewTvHasLadder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_ladder, "field 'tvNoLadder' and method 'onViewClicked'");
    target.tvNoLadder = Utils.castView(view, R.id.tv_no_ladder, "field 'tvNoLadder'", TextView.class);
    viewTvNoLadder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_zdw, "field 'tvHasZDW' and method 'onViewClicked'");
    target.tvHasZDW = Utils.castView(view, R.id.tv_has_zdw, "field 'tvHasZDW'", TextView.class);
    viewTvHasZdw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_zdw, "field 'tvNoZDW' and method 'onViewClicked'");
    target.tvNoZDW = Utils.castView(view, R.id.tv_no_zdw, "field 'tvNoZDW'", TextView.class);
    viewTvNoZdw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onViewClicked'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    viewIvAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_img, "field 'ivEditImg' and method 'onViewClicked'");
    target.ivEditImg = Utils.castView(view, R.id.iv_edit_img, "field 'ivEditImg'", ImageView.class);
    viewIvEditImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivDeletePic is bound without a listener, so taps on iv_delete are not sent to onViewClicked
    // by this class.
    target.ivDeletePic = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDeletePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_thick_pic, "field 'ivAddThickPic' and method 'onViewClicked'");
    target.ivAddThickPic = Utils.castView(view, R.id.iv_add_thick_pic, "field 'ivAddThickPic'", ImageView.class);
    viewIvAddThickPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout id iv_thick_delete is stored under the field ivDelete, and its clicks are routed
    // like the others.
    view = Utils.findRequiredView(source, R.id.iv_thick_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_thick_delete, "field 'ivDelete'", ImageView.class);
    viewIvThickDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etInputHouseHeight = Utils.findRequiredViewAsType(source, R.id.et_input_house_height, "field 'etInputHouseHeight'", EditText.class);
    target.etSloop = Utils.findRequiredViewAsType(source, R.id.et_sloop, "field 'etSloop'", EditText.class);
    // This click-only view has no activity field. viewLlHouseTopScenePicInfo is the sole reference
    // unbind() can use to detach it.
    view = Utils.findRequiredView(source, R.id.ll_house_top_secne_pic_info, "method 'onViewClicked'");
    viewLlHouseTopScenePicInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Also click-only: the row ll_top_brakage_status is reached only through
    // viewLlTopBrakageStatus. Its text child is separately bound to tvFactroyBasicInfoType above.
    view = Utils.findRequiredView(source, R.id.ll_top_brakage_status, "method 'onViewClicked'");
    viewLlTopBrakageStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor attached. It clears activity fields first and listeners
   * second.
   */
  @Override
  public void unbind() {
    FactoryTopInfoActivity target = this.target;
    // A repeated call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the field clearing below proceed after this binding has dropped its own
    // reference.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.recyclerViewPrulinType = null;
    target.llHouseFloor = null;
    target.llLadder = null;
    target.llCaigangwaThick = null;
    target.etInputOtherTypeExt = null;
    target.llDronsPicInfo = null;
    target.llArtificialView = null;
    target.llHouseZhuBasicInfo = null;
    target.llTopZdwSitution = null;
    target.llZDWinfo = null;
    target.llTopZdw = null;
    target.llHouseSize = null;
    target.llSloop = null;
    target.tvSubmit = null;
    target.ivHouseBasicInfoSuccess = null;
    target.ivFactoryInfoSuccess = null;
    target.ivAccessSituationSuccess = null;
    target.ivZDWSituationSuccess = null;
    target.ivMaintainSituationSuccess = null;
    target.tvHouseBasicInfoType = null;
    target.tvAccessSituationType = null;
    target.tvFactroyBasicInfoType = null;
    target.tvMaintainSituationType = null;
    target.tvTopZdwStatus = null;
    target.tvHasLadder = null;
    target.tvNoLadder = null;
    target.tvHasZDW = null;
    target.tvNoZDW = null;
    target.ivAddPic = null;
    target.ivEditImg = null;
    target.ivDeletePic = null;
    target.ivAddThickPic = null;
    target.ivDelete = null;
    target.etInputHouseHeight = null;
    target.etSloop = null;

    // Clearing each listener removes the views' hold on the activity through the captured target.
    // This step expects all fifteen kept views to be non-null, which holds only if the constructor
    // finished.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlCaigangwaThick.setOnClickListener(null);
    viewLlCaigangwaThick = null;
    viewLlTopZdwSitution.setOnClickListener(null);
    viewLlTopZdwSitution = null;
    viewLlTopZdw.setOnClickListener(null);
    viewLlTopZdw = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvHasLadder.setOnClickListener(null);
    viewTvHasLadder = null;
    viewTvNoLadder.setOnClickListener(null);
    viewTvNoLadder = null;
    viewTvHasZdw.setOnClickListener(null);
    viewTvHasZdw = null;
    viewTvNoZdw.setOnClickListener(null);
    viewTvNoZdw = null;
    viewIvAddPic.setOnClickListener(null);
    viewIvAddPic = null;
    viewIvEditImg.setOnClickListener(null);
    viewIvEditImg = null;
    viewIvAddThickPic.setOnClickListener(null);
    viewIvAddThickPic = null;
    viewIvThickDelete.setOnClickListener(null);
    viewIvThickDelete = null;
    viewLlHouseTopScenePicInfo.setOnClickListener(null);
    viewLlHouseTopScenePicInfo = null;
    viewLlTopBrakageStatus.setOnClickListener(null);
    viewLlTopBrakageStatus = null;
  }
}
