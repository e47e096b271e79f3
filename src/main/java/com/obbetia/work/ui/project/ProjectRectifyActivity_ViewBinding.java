/*
 * Connects ProjectRectifyActivity's fields to the views in its layout, and routes taps on the back
 * icon to onclick without storing that icon in any activity field. The constructor looks up each
 * required view by id and casts it to the field's type. unbind clears every field and removes the
 * back icon's click listener. A second call to unbind throws.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class ProjectRectifyActivity_ViewBinding implements Unbinder {
  private ProjectRectifyActivity target;

  private View viewIvBack;

  public ProjectRectifyActivity_ViewBinding(ProjectRectifyActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectRectifyActivity_ViewBinding(final ProjectRectifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rbUn = Utils.findRequiredViewAsType(source, R.id.rb_un, "field 'rbUn'", RadioButton.class);
    target.rbEd = Utils.findRequiredViewAsType(source, R.id.rb_ed, "field 'rbEd'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // The back icon is looked up only to attach the click handler; its reference is kept here so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewIvBack = view;
    // The debouncing listener ignores a repeat click posted before the first one finishes, so
    // finish is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectRectifyActivity target = this.target;
    // Calling unbind again after the fields are cleared throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.rbUn = null;
    target.rbEd = null;
    target.radioGroup = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tv_empty = null;

    // Clears the listener, which holds a reference to the activity, before the view reference
    // itself is dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
