/*
 * Finds each view of ConstructionUserActivity's layout by id under a source view, casts it to the
 * field's type and stores it on the activity. The four clickable views are also kept here so that
 * unbind can detach their listeners. Construction must happen after the layout is inflated.
 * Because unbind clears the activity's fields, the activity must not use them afterwards.
 */
package com.obbetia.cwwork.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwwork.R;

/**
 * Binds the views of activity_construction_user to the fields of a ConstructionUserActivity and
 * sends clicks on the back icon, the address and work type rows and the submit button to its
 * onclick method. unbind() reverses this, and may run only once.
 */
public class ConstructionUserActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that is how a second call
   * is detected.
   */
  private ConstructionUserActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view; the other three View fields
   * serve the same purpose.
   */
  private View ivBackView;

  private View mWorkerAddressLayoutView;

  private View mWorkerTypeLayoutView;

  private View mWorkerSubmitButView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public ConstructionUserActivity_ViewBinding(ConstructionUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionUserActivity_ViewBinding(final ConstructionUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    // castView throws if the found view is not an ImageView, naming the field in the message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after an earlier one, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWorkerNameEd = Utils.findRequiredViewAsType(source, R.id.mWorkerNameEd, "field 'mWorkerNameEd'", EditText.class);
    target.mWorkerPhoneEd = Utils.findRequiredViewAsType(source, R.id.mWorkerPhoneEd, "field 'mWorkerPhoneEd'", EditText.class);
    target.mWorkerIdEd = Utils.findRequiredViewAsType(source, R.id.mWorkerIdEd, "field 'mWorkerIdEd'", EditText.class);
    target.mWorkerAddressText = Utils.findRequiredViewAsType(source, R.id.mWorkerAddressText, "field 'mWorkerAddressText'", TextView.class);
    // Same pattern as the back icon: find, cast, remember the view and route its click to onclick,
    // which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.mWorkerAddressLayout, "field 'mWorkerAddressLayout' and method 'onclick'");
    target.mWorkerAddressLayout = Utils.castView(view, R.id.mWorkerAddressLayout, "field 'mWorkerAddressLayout'", LinearLayout.class);
    mWorkerAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mWorkerDetailedAddressEd = Utils.findRequiredViewAsType(source, R.id.mWorkerDetailedAddressEd, "field 'mWorkerDetailedAddressEd'", EditText.class);
    target.mWorkerTypeText = Utils.findRequiredViewAsType(source, R.id.mWorkerTypeText, "field 'mWorkerTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mWorkerTypeLayout, "field 'mWorkerTypeLayout' and method 'onclick'");
    target.mWorkerTypeLayout = Utils.castView(view, R.id.mWorkerTypeLayout, "field 'mWorkerTypeLayout'", LinearLayout.class);
    mWorkerTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mSpecialWorkList = Utils.findRequiredViewAsType(source, R.id.mSpecialWorkList, "field 'mSpecialWorkList'", RecyclerView.class);
    target.mTitleCertificateList = Utils.findRequiredViewAsType(source, R.id.mTitleCertificateList, "field 'mTitleCertificateList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mWorkerSubmitBut, "field 'mWorkerSubmitBut' and method 'onclick'");
    target.mWorkerSubmitBut = Utils.castView(view, R.id.mWorkerSubmitBut, "field 'mWorkerSubmitBut'", TextView.class);
    mWorkerSubmitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the activity's fields can still be nulled
    // below.
    ConstructionUserActivity target = this.target;
    // A second unbind() finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.ivBack = null;
    target.tvTitle = null;
    target.mWorkerNameEd = null;
    target.mWorkerPhoneEd = null;
    target.mWorkerIdEd = null;
    target.mWorkerAddressText = null;
    target.mWorkerAddressLayout = null;
    target.mWorkerDetailedAddressEd = null;
    target.mWorkerTypeText = null;
    target.mWorkerTypeLayout = null;
    target.mSpecialWorkList = null;
    target.mTitleCertificateList = null;
    target.mWorkerSubmitBut = null;

    // Detaching the listeners drops the views' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    mWorkerAddressLayoutView.setOnClickListener(null);
    mWorkerAddressLayoutView = null;
    mWorkerTypeLayoutView.setOnClickListener(null);
    mWorkerTypeLayoutView = null;
    mWorkerSubmitButView.setOnClickListener(null);
    mWorkerSubmitButView = null;
  }
}
