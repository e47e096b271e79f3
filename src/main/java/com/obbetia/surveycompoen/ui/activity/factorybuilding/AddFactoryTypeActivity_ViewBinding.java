/*
 * Binds AddFactoryTypeActivity's views into its fields by id and routes clicks on the submit, back
 * and factory-title views to its onclick method. The constructor must run after the layout is set,
 * because every lookup is required and throws when its id is missing. unbind undoes all of this
 * once, clearing the fields and detaching the listeners.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class AddFactoryTypeActivity_ViewBinding implements Unbinder {
  private AddFactoryTypeActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View viewFactoryTitle;

  private View viewBack;

  private View viewSubmit;

  public AddFactoryTypeActivity_ViewBinding(AddFactoryTypeActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public AddFactoryTypeActivity_ViewBinding(final AddFactoryTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clFactory = Utils.findRequiredViewAsType(source, R.id.cl_factory, "field 'clFactory'", ConstraintLayout.class);
    // tv_submit is both a bound field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onclick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not run
    // onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_factory_title, "method 'onclick'");
    viewFactoryTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddFactoryTypeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHouseTitle = null;
    target.etName = null;
    target.recyclerView = null;
    target.clFactory = null;
    target.tvSubmit = null;

    // Removing the listeners stops these views from holding references to the activity after
    // unbinding.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFactoryTitle.setOnClickListener(null);
    viewFactoryTitle = null;
  }
}
