/*
 * Attaches a PhotoAdapter.ViewHolder to the views of its item layout. The constructor looks up
 * four views by id under the given root and stores them in the holder's fields, and unbind sets
 * those fields back to null. unbind works once per binding: a second call throws.
 */
package com.obbetia.surveycompoen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class PhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.ViewHolder target;

  @UiThread
  public PhotoAdapter$ViewHolder_ViewBinding(PhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the stated class, and
    // the quoted field name goes into that error.
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_delete_pic = Utils.findRequiredViewAsType(source, R.id.iv_delete_pic, "field 'iv_delete_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;
    target.iv_pic = null;
    target.iv_delete_pic = null;
    target.tv_title = null;
  }
}
