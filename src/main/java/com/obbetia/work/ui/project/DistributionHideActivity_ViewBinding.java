/*
 * Connects a DistributionHideActivity to its views. The constructor looks up eight views by id and
 * stores them in the activity's fields. It routes clicks on the commit text, the signature layout
 * and the back icon to the activity's onclick method. unbind undoes this and works once per
 * binding.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class DistributionHideActivity_ViewBinding implements Unbinder {
  private DistributionHideActivity target;

  private View commitView;

  private View signatureView;

  private View backView;

  /**
   * Looks up views under the window's decor view, so the content view must already be set;
   * otherwise the required lookups throw.
   */
  public DistributionHideActivity_ViewBinding(DistributionHideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributionHideActivity_ViewBinding(final DistributionHideActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    commitView = view;
    // All three listeners call the same onclick, which tells the views apart by id; the debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_signature, "field 'cl_signature' and method 'onclick'");
    target.cl_signature = Utils.castView(view, R.id.cl_signature, "field 'cl_signature'", ConstraintLayout.class);
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tv_title_sign = Utils.findRequiredViewAsType(source, R.id.tv_title_sign, "field 'tv_title_sign'", TextView.class);
    // The back icon has no field on the activity, so backView is the only reference kept to it.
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
    DistributionHideActivity target = this.target;
    // target is the bound flag: once it is nulled, a second unbind throws instead of touching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHint = null;
    target.tv_commit = null;
    target.rvPics = null;
    target.mScrollView = null;
    target.ivSignature = null;
    target.cl_signature = null;
    target.tv_title_sign = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that capture target.
    commitView.setOnClickListener(null);
    commitView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
