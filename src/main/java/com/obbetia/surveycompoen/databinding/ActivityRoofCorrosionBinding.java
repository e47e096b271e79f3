/*
 * Holds typed references to the views of the activity_roof_corrosion layout. The views are an area
 * input inside its own container, two RecyclerViews with their labels, a scroll container, a
 * commit label and an included title bar. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Each
 * path returns the concrete subclass, whose constructor fills these final fields. The title bar is
 * a nested binding registered as contained, so its rebinds pass through this binding.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

public abstract class ActivityRoofCorrosionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etArea;

  @NonNull
  public final LinearLayout llCorrosionArea;

  @NonNull
  public final RecyclerView rvCorrosion;

  @NonNull
  public final RecyclerView rvDegree;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAirTowerRef;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCorrosionDegree;

  @NonNull
  public final TextView tvTitleCorrosionArea;

  @NonNull
  public final TextView tvTitleRoofCorrosion;

  /**
   * Arguments are positional. Swapping two of the same type, such as rvCorrosion and rvDegree,
   * would still compile but cross-wire the fields, so the subclass must pass them in exactly this
   * order.
   */
  protected ActivityRoofCorrosionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etArea, LinearLayout llCorrosionArea, RecyclerView rvCorrosion, RecyclerView rvDegree,
      NestedScrollView scrollView, InclueSurveyTitleBarBinding titleBar, TextView tvAirTowerRef,
      TextView tvCommit, TextView tvCorrosionDegree, TextView tvTitleCorrosionArea,
      TextView tvTitleRoofCorrosion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArea = etArea;
    this.llCorrosionArea = llCorrosionArea;
    this.rvCorrosion = rvCorrosion;
    this.rvDegree = rvDegree;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    // Runs after titleBar is set, because it makes this binding the title bar's container for
    // rebind requests.
    setContainedBinding(this.titleBar);
    this.tvAirTowerRef = tvAirTowerRef;
    this.tvCommit = tvCommit;
    this.tvCorrosionDegree = tvCorrosionDegree;
    this.tvTitleCorrosionArea = tvTitleCorrosionArea;
    this.tvTitleRoofCorrosion = tvTitleRoofCorrosion;
  }

  @NonNull
  public static ActivityRoofCorrosionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and defers to the overload that accepts
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoofCorrosionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ActivityRoofCorrosionBinding>inflateInternal(inflater, R.layout.activity_roof_corrosion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoofCorrosionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoofCorrosionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoofCorrosionBinding>inflateInternal(inflater, R.layout.activity_roof_corrosion, null, false, component);
  }

  public static ActivityRoofCorrosionBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoofCorrosionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the activity_roof_corrosion layout id. The cast
    // assumes the view was inflated from that layout.
    return (ActivityRoofCorrosionBinding)bind(component, view, R.layout.activity_roof_corrosion);
  }
}
