/*
 * Butter Knife binding that points SurveyOrderChildFragment's recyclerView field at the
 * RecyclerView found under the given root view, and sets it back to null on unbind.
 */
package com.obbetia.surveycompoen.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

/**
 * Binds the views by id. A missing view makes the constructor throw.
 */
public class SurveyOrderChildFragment_ViewBinding implements Unbinder {
  private SurveyOrderChildFragment target;

  public SurveyOrderChildFragment_ViewBinding(SurveyOrderChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SurveyOrderChildFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
