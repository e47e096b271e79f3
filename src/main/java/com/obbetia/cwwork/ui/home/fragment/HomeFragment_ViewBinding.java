/*
 * Connects HomeFragment's annotated fields to views in its inflated layout and routes taps on the
 * four shortcut tiles to HomeFragment.onViewClicked. The constructor looks up each id in source,
 * casts the view to the field's type and assigns it. The tile views are also kept here so that
 * unbind can detach their listeners. After unbind clears every field and listener, target is null
 * and a second unbind throws.
 */
package com.obbetia.cwwork.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View workJourneyView;

  private View workPicManagerView;

  private View surveyView;

  private View messageView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_work_journey, "field 'llWorkJourney' and method 'onViewClicked'");
    target.llWorkJourney = Utils.castView(view, R.id.ll_work_journey, "field 'llWorkJourney'", LinearLayout.class);
    workJourneyView = view;
    // A debouncing listener drops a rapid repeat tap, so a quick double tap does not run
    // onViewClicked twice; the listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_pic_manager, "field 'llWorkPicManager' and method 'onViewClicked'");
    target.llWorkPicManager = Utils.castView(view, R.id.ll_work_pic_manager, "field 'llWorkPicManager'", LinearLayout.class);
    workPicManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_survey, "field 'llSurvey' and method 'onViewClicked'");
    target.llSurvey = Utils.castView(view, R.id.ll_survey, "field 'llSurvey'", LinearLayout.class);
    surveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener; findRequiredViewAsType does the lookup and cast in one
    // step.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind may run once; later calls fail here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWorkJourney = null;
    target.llWorkPicManager = null;
    target.llSurvey = null;
    target.llMessage = null;
    target.smartRefresh = null;
    target.banner = null;
    target.slidingTablayout = null;
    target.viewpager = null;

    // Removing each listener drops the captured reference to the fragment from the tile views.
    workJourneyView.setOnClickListener(null);
    workJourneyView = null;
    workPicManagerView.setOnClickListener(null);
    workPicManagerView = null;
    surveyView.setOnClickListener(null);
    surveyView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
