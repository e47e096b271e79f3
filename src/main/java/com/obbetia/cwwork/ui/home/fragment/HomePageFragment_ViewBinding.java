/*
 * Assigns HomePageFragment's four annotated view fields from the layout by id and clears them on
 * unbind; no click listeners are attached.
 */
package com.obbetia.cwwork.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.cwwork.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view cannot be cast to the
    // field's type.
    target.mHomeSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mHomeSlidingTabLayout, "field 'mHomeSlidingTabLayout'", SlidingTabLayout.class);
    target.mHomeVp = Utils.findRequiredViewAsType(source, R.id.mHomeVp, "field 'mHomeVp'", ViewPager.class);
    target.mHomeUserName = Utils.findRequiredViewAsType(source, R.id.mHomeUserName, "field 'mHomeUserName'", TextView.class);
    target.mHomeUserType = Utils.findRequiredViewAsType(source, R.id.mHomeUserType, "field 'mHomeUserType'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeSlidingTabLayout = null;
    target.mHomeVp = null;
    target.mHomeUserName = null;
    target.mHomeUserType = null;
  }
}
