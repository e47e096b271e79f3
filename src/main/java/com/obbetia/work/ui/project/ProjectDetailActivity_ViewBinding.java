/*
 * Connects ProjectDetailActivity's fields to the views in its layout and routes taps on the back
 * icon to its onclick method. The constructor finds each required view by id and assigns it to the
 * matching field. unbind reverses this by clearing every field and the click listener, and it may
 * run only once per instance.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class ProjectDetailActivity_ViewBinding implements Unbinder {
  private ProjectDetailActivity target;

  private View viewIvBack;

  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is missing, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Butter Knife's debouncing listener drops a second click posted before the first one
    // finishes, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mRVWork = Utils.findRequiredViewAsType(source, R.id.recycler_view_work, "field 'mRVWork'", RecyclerView.class);
    target.mRVFunc = Utils.findRequiredViewAsType(source, R.id.recycler_view_func, "field 'mRVFunc'", RecyclerView.class);
    target.mRvProcess = Utils.findRequiredViewAsType(source, R.id.recycler_view_process, "field 'mRvProcess'", RecyclerView.class);
    target.mRVCheck = Utils.findRequiredViewAsType(source, R.id.recycler_view_check, "field 'mRVCheck'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // A second call throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.mRVWork = null;
    target.mRVFunc = null;
    target.mRvProcess = null;
    target.mRVCheck = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
