/*
 * Connects the back view of RectificationRecordActivity to its onClick through a debouncing click
 * listener, found in the window's decor view unless another root is given. unbind clears the
 * listener and both references, and throws if called a second time.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwwork.R;

public class RectificationRecordActivity_ViewBinding implements Unbinder {
  private RectificationRecordActivity target;

  private View ivBackView;

  public RectificationRecordActivity_ViewBinding(RectificationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RectificationRecordActivity_ViewBinding(final RectificationRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without iv_back fails here with an error naming onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
