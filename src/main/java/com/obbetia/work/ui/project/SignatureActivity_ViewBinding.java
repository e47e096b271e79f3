/*
 * Binds the title text and signature pad into SignatureActivity's fields and sends back, clear and
 * commit clicks to its onclick method through debouncing listeners. Lookups are required, so a
 * missing id or wrong view type throws while binding. unbind nulls both fields, removes the three
 * listeners and clears the target; a second call throws.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;
import com.obbetia.work.view.SignatureView;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  /**
   * The three clickable views have no fields on the activity, so these references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View backView;

  private View clearView;

  private View commitView;

  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap on commit starts only one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onclick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onclick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // Repeated unbinding is rejected before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.signatureView = null;

    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
