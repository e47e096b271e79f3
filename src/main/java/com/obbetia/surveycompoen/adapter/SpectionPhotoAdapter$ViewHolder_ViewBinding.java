/*
 * Binds the four views of a SpectionPhotoAdapter.ViewHolder by id from its item view and releases
 * them again. The constructor looks up each id in source and casts it to the field's type. unbind
 * may run only once, because a second call finds target already null and throws.
 */
package com.obbetia.surveycompoen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class SpectionPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpectionPhotoAdapter.ViewHolder target;

  @UiThread
  public SpectionPhotoAdapter$ViewHolder_ViewBinding(SpectionPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the quoted field name,
    // so the item layout must contain all four ids.
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_delete_pic = Utils.findRequiredViewAsType(source, R.id.iv_delete_pic, "field 'iv_delete_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpectionPhotoAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields is what makes any later unbind fail instead of
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;
    target.iv_pic = null;
    target.iv_delete_pic = null;
    target.tv_title = null;
  }
}
