/*
 * Binds the view fields of a FactoryTopInfoThickPicActivity to views found by id under a root
 * view, and routes clicks on the back, add-photo, delete and submit views to its onViewClicked.
 * Every lookup is required and throws when an id is missing or the view is of the wrong class, so
 * the layout must contain all ten ids. unbind nulls those fields and detaches the four listeners,
 * and may be called only once.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class FactoryTopInfoThickPicActivity_ViewBinding implements Unbinder {
  private FactoryTopInfoThickPicActivity target;

  /**
   * These clickable views are saved only so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View ivAddThickPicView;

  private View ivThickDeleteView;

  private View tvSubmitView;

  /**
   * Uses the decor view of the activity's window as the search root, so the layout must already be
   * set when this runs.
   */
  public FactoryTopInfoThickPicActivity_ViewBinding(FactoryTopInfoThickPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryTopInfoThickPicActivity_ViewBinding(final FactoryTopInfoThickPicActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivMore is only looked up; no click listener is attached to it.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_thick_pic, "field 'ivAddThickPic' and method 'onViewClicked'");
    target.ivAddThickPic = Utils.castView(view, R.id.iv_add_thick_pic, "field 'ivAddThickPic'", ImageView.class);
    ivAddThickPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id iv_thick_delete fills the field named ivDelete, while the saved view keeps
    // the id-based name ivThickDeleteView.
    view = Utils.findRequiredView(source, R.id.iv_thick_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_thick_delete, "field 'ivDelete'", ImageView.class);
    ivThickDeleteView = view;
    // Like the other three, this listener ignores a tap that follows another too quickly, and it
    // forwards the view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etInputHouseHeight = Utils.findRequiredViewAsType(source, R.id.et_input_house_height, "field 'etInputHouseHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHouseSize = Utils.findRequiredViewAsType(source, R.id.ll_house_size, "field 'llHouseSize'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FactoryTopInfoThickPicActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.ivAddThickPic = null;
    target.ivDelete = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.etInputHouseHeight = null;
    target.tvSubmit = null;
    target.llHouseSize = null;

    // The saved views are used here because the activity's fields no longer point at them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddThickPicView.setOnClickListener(null);
    ivAddThickPicView = null;
    ivThickDeleteView.setOnClickListener(null);
    ivThickDeleteView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
