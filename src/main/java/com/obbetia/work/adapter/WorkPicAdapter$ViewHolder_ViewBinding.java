/*
 * Connects the four view fields of a WorkPicAdapter.ViewHolder to views found by id inside one
 * item's root view, and clears them again on unbind.
 */
package com.obbetia.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class WorkPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkPicAdapter.ViewHolder target;

  /**
   * Each lookup throws with a message naming the field if the id is missing from the item layout
   * or the view has a different type, so a layout change fails fast here rather than later.
   */
  public WorkPicAdapter$ViewHolder_ViewBinding(WorkPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.iv_delete_img = Utils.findRequiredViewAsType(source, R.id.iv_delete_img, "field 'iv_delete_img'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkPicAdapter.ViewHolder target = this.target;
    // Unbind works only once, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tv_des = null;
    target.iv_delete_img = null;
    target.ll_item = null;
  }
}
