/*
 * Binds AddBuildingsFragments' recycler view and refresh layout to views in the given root by id,
 * and nulls them again on unbind. findRequiredViewAsType throws if a view is missing or of the
 * wrong type.
 */
package com.obbetia.surveycompoen.factory_add.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.surveycompoen.R;

/**
 * @package: com.obbetia.surveycompoen.factory_add.fragment
 * @description: 新增厂房
 */

public class AddBuildingsFragments_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  private AddBuildingsFragments target;

  public AddBuildingsFragments_ViewBinding(AddBuildingsFragments target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddBuildingsFragments target = this.target;
    // unbind works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
