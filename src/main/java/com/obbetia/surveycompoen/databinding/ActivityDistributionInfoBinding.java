/*
 * Abstract data-binding class for the activity_distribution_info layout. It holds typed references
 * to the views with ids and to the included title bar's binding. The static inflate and bind
 * methods all go through ViewDataBinding, using the default component unless one is passed, and
 * return the generated subclass that fills these fields. The fields are final and set once in the
 * constructor.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for activity_distribution_info (also used for the distribution rooms): the
 * list of what was added, the add button and the save button.
 */
public abstract class ActivityDistributionInfoBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout, not a plain view.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding llBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddDistributionLine;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Called by the generated subclass with the views it found in the inflated tree.
   */
  protected ActivityDistributionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InclueSurveyTitleBarBinding llBar, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TextView tvAddDistributionLine, TextView tvAddTitle,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBar = llBar;
    // Links the title bar binding to this one, so a rebind requested by the title bar runs through
    // this binding.
    setContainedBinding(this.llBar);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvAddDistributionLine = tvAddDistributionLine;
    this.tvAddTitle = tvAddTitle;
    this.tvSave = tvSave;
  }

  /**
   * Inflates the layout, optionally attaching it to root, with the default binding component.
   */
  @NonNull
  public static ActivityDistributionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_distribution_info and builds its binding in one step.
    return ViewDataBinding.<ActivityDistributionInfoBinding>inflateInternal(inflater, R.layout.activity_distribution_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityDistributionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributionInfoBinding>inflateInternal(inflater, R.layout.activity_distribution_info, null, false, component);
  }

  /**
   * view must be the root of an activity_distribution_info inflation.
   */
  public static ActivityDistributionInfoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for this layout's root view.
    return (ActivityDistributionInfoBinding)bind(component, view, R.layout.activity_distribution_info);
  }
}
