/*
 * Connects each view field of UploadDrawingsFragments to the view with the matching id in the
 * inflated layout, and sends clicks on the save button to the fragment's onClick. Each lookup
 * throws if the view is missing or has the wrong type. unbind clears the fields and the click
 * listener, and calling it a second time throws.
 */
package com.obbetia.surveycompoen.factory_add.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class UploadDrawingsFragments_ViewBinding implements Unbinder {
  private UploadDrawingsFragments target;

  /**
   * Kept so that unbind can detach the click listener from the save button.
   */
  private View rtvSaveView;

  public UploadDrawingsFragments_ViewBinding(final UploadDrawingsFragments target, View source) {
    this.target = target;

    target.rv_has_pic = Utils.findRequiredViewAsType(source, R.id.rv_has_pic, "field 'rv_has_pic'", RecyclerView.class);
    target.rv_pic_type = Utils.findRequiredViewAsType(source, R.id.rv_pic_type, "field 'rv_pic_type'", RecyclerView.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.rlBuildingTitle = Utils.findRequiredViewAsType(source, R.id.rl_building_title, "field 'rlBuildingTitle'", RelativeLayout.class);
    target.rl_build_pic_child = Utils.findRequiredViewAsType(source, R.id.rl_build_pic_child, "field 'rl_build_pic_child'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_save, "method 'onClick'");
    rtvSaveView = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous one has been
    // handled, which makes it less likely that toSave sends twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadDrawingsFragments target = this.target;
    // A null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_has_pic = null;
    target.rv_pic_type = null;
    target.rv_img = null;
    target.tvBottom = null;
    target.view1 = null;
    target.rlBuildingTitle = null;
    target.rl_build_pic_child = null;

    rtvSaveView.setOnClickListener(null);
    rtvSaveView = null;
  }
}
