/*
 * Wires WorkOrderListActivity's view fields to their layout views and routes clicks on iv_back to
 * onViewClicked. Each lookup uses a findRequired call, so a missing id or wrong view type fails
 * during construction. unbind reverses everything once: it nulls the fields, drops the click
 * listener and refuses a second call.
 */
package com.obbetia.work.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.work.R;

public class WorkOrderListActivity_ViewBinding implements Unbinder {
  private WorkOrderListActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ivBackView;

  public WorkOrderListActivity_ViewBinding(WorkOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkOrderListActivity_ViewBinding(final WorkOrderListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further taps arriving in quick succession after one it has
    // handled, so a double tap does not run finish twice.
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
    WorkOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.slidingTablayout = null;
    target.viewpager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
