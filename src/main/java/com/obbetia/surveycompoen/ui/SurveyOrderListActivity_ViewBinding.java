/*
 * Fills SurveyOrderListActivity's four view fields and wires its back button, then releases them
 * in unbind. Passing only the activity makes its window's decor view the search root. Every lookup
 * requires the view to exist with the expected type, or it throws. The back view is remembered so
 * its click listener can be removed on unbind.
 */
package com.obbetia.surveycompoen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.surveycompoen.R;

public class SurveyOrderListActivity_ViewBinding implements Unbinder {
  private SurveyOrderListActivity target;

  private View ivBackView;

  public SurveyOrderListActivity_ViewBinding(SurveyOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing or mistyped view throws at the point of lookup, leaving the fields after it
   * unassigned.
   */
  public SurveyOrderListActivity_ViewBinding(final SurveyOrderListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a burst of rapid taps and calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SurveyOrderListActivity target = this.target;
    // A null target means unbind already ran. A repeat call throws rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.slidingTablayout = null;
    target.viewpager = null;

    // The listener captures target, so detaching it frees the activity from the back view's
    // reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
