/*
 * Connects the back, record and submit views of RectificationActivity to its onClick, each through
 * a debouncing click listener. The one-argument constructor looks the views up in the window's
 * decor view. unbind removes the three listeners and drops every reference. It can run only once,
 * because target is cleared on the first call and a second call throws.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwwork.R;

public class RectificationActivity_ViewBinding implements Unbinder {
  private RectificationActivity target;

  private View ivBackView;

  private View tvRightView;

  private View mRectificationButView;

  public RectificationActivity_ViewBinding(RectificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RectificationActivity_ViewBinding(final RectificationActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required: a layout without this id fails here, and the text names the bound
    // method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRectificationBut, "method 'onClick'");
    mRectificationButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the listeners stops later clicks from reaching an activity whose bindings are gone.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    mRectificationButView.setOnClickListener(null);
    mRectificationButView = null;
  }
}
