/*
 * Connects a DistributionInnerActivity to its views. The constructor looks up six views by id into
 * the activity's fields and routes clicks on the commit text and the back icon to its onclick
 * method. unbind clears those fields, detaches both listeners and fails if called again.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class DistributionInnerActivity_ViewBinding implements Unbinder {
  private DistributionInnerActivity target;

  private View commitView;

  private View backView;

  public DistributionInnerActivity_ViewBinding(DistributionInnerActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DistributionInnerActivity_ViewBinding(final DistributionInnerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    commitView = view;
    // Both listeners call the same onclick, which branches on the view id; the debouncing listener
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // The signature layout is bound without a click listener, and the activity only hides it.
    target.clSignature = Utils.findRequiredViewAsType(source, R.id.cl_signature, "field 'clSignature'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionInnerActivity target = this.target;
    // target is the bound flag: once it is nulled, a second unbind throws instead of touching the
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHint = null;
    target.tv_commit = null;
    target.rvPics = null;
    target.mScrollView = null;
    target.clSignature = null;

    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
