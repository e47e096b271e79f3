/*
 * Binds the OtherPhotoAdapter.ViewHolder's photo and delete ImageViews from the item view when
 * constructed, and clears them again on unbind. Both lookups are required, so a layout without
 * either id fails at binding time instead of leaving a null field.
 */
package com.obbetia.cwwork.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.cwwork.R;

public class OtherPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherPhotoAdapter.ViewHolder target;

  public OtherPhotoAdapter$ViewHolder_ViewBinding(OtherPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_business_other_license, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherPhotoAdapter.ViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDelete = null;
  }
}
