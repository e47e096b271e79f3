/*
 * Connects UpdateSNActivity's annotated fields and click handler to its views. The constructor
 * finds the title, input and commit views in source, failing if any one is missing, and assigns
 * them to the activity's fields. It routes taps on the commit button and the back arrow through
 * debouncing listeners to onclick. unbind reverses this by nulling the fields and listeners, and
 * it may run only once.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class UpdateSNActivity_ViewBinding implements Unbinder {
  private UpdateSNActivity target;

  private View commitView;

  private View backView;

  public UpdateSNActivity_ViewBinding(UpdateSNActivity target) {
    // Searches from the window's decor view, so it must run after the content view holding these
    // ids has been set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateSNActivity_ViewBinding(final UpdateSNActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The commit view is both a field and a click source, so it is found once and then cast.
    // Keeping it in commitView lets unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateSNActivity target = this.target;
    // A second call finds target already null and throws, so a double release is caught rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.tv_commit = null;

    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
