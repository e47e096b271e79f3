/*
 * Connects the views of FactoryTopInfoZDWActivity to its fields and its click handler. The
 * constructor looks up each view by id in the source view and stores it on the target activity.
 * Clicks on the back and submit views go through debouncing listeners into target.onViewClicked,
 * so both share one handler. unbind clears every field and listener, and it may run only once for
 * each binding.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class FactoryTopInfoZDWActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields. unbind sets it to null, and that null is
   * how a second unbind call is caught and rejected.
   */
  private FactoryTopInfoZDWActivity target;

  /**
   * Held apart from the activity field so that unbind can still remove this view's click listener
   * after the activity's reference has been cleared.
   */
  private View ivBackView;

  private View tvSubmitView;

  public FactoryTopInfoZDWActivity_ViewBinding(FactoryTopInfoZDWActivity target) {
    // Passes the window's decor view as the source, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FactoryTopInfoZDWActivity_ViewBinding(final FactoryTopInfoZDWActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, so the layout must
    // contain every id bound below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FactoryTopInfoZDWActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.recyclerView = null;
    target.tvSubmit = null;

    // Removes the listeners so that these views stop calling into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
