/*
 * Binds the view fields of a FactoryTopInfoScenePicActivity to views looked up by id in a layout,
 * and sends clicks on the back, add-picture, delete and submit views to the activity's single
 * onViewClicked method, which tells them apart by view id. Binding must happen after the
 * activity's content is in place, because each lookup is required and throws if its id is absent
 * or the view has another type. unbind undoes the work once: it nulls the activity's fields and
 * detaches the four listeners.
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

public class FactoryTopInfoScenePicActivity_ViewBinding implements Unbinder {
  private FactoryTopInfoScenePicActivity target;

  /**
   * These four fields keep the clickable views so that unbind can still detach their listeners
   * after the activity's own fields are nulled.
   */
  private View ivBackView;

  private View ivAddThickPicView;

  private View ivThickDeleteView;

  private View tvSubmitView;

  /**
   * Searches from the window's decor view, which holds the whole activity content, so it only
   * works once setContentView has inflated the layout.
   */
  public FactoryTopInfoScenePicActivity_ViewBinding(FactoryTopInfoScenePicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryTopInfoScenePicActivity_ViewBinding(final FactoryTopInfoScenePicActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when iv_back is missing or is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener drops a rapid second tap, so one double tap cannot, for instance,
    // start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_thick_pic, "field 'ivAddThickPic' and method 'onViewClicked'");
    target.ivAddThickPic = Utils.castView(view, R.id.iv_add_thick_pic, "field 'ivAddThickPic'", ImageView.class);
    ivAddThickPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thick_delete, "field 'ivThickDelete' and method 'onViewClicked'");
    target.ivThickDelete = Utils.castView(view, R.id.iv_thick_delete, "field 'ivThickDelete'", ImageView.class);
    ivThickDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etInputHouseHeight = Utils.findRequiredViewAsType(source, R.id.et_input_house_height, "field 'etInputHouseHeight'", EditText.class);
    target.llCaigangwaInfo = Utils.findRequiredViewAsType(source, R.id.ll_caigangwa_info, "field 'llCaigangwaInfo'", LinearLayout.class);
    target.llCaigangwaPic = Utils.findRequiredViewAsType(source, R.id.ll_caigangwa_pic, "field 'llCaigangwaPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_top, "field 'recyclerView'", RecyclerView.class);
    target.caigangwarecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_caigangwang, "field 'caigangwarecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FactoryTopInfoScenePicActivity target = this.target;
    // The target marks a live binding: a second call finds it null and throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivAddThickPic = null;
    target.ivThickDelete = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.etInputHouseHeight = null;
    target.llCaigangwaInfo = null;
    target.llCaigangwaPic = null;
    target.tvSubmit = null;
    target.recyclerView = null;
    target.caigangwarecyclerView = null;

    // Listeners are removed through the stored views because the activity fields were set to null
    // just above.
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
