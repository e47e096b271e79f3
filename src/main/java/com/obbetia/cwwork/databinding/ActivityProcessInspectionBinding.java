/*
 * Holds typed references for activity_process_inspection: an included white title bar binding, a
 * sliding tab layout and a view pager. Static inflate overloads build the layout and binding
 * together, and bind wraps an inflated tree. Overloads without a component fall through to
 * DataBindingUtil.getDefaultComponent(), and all end in ViewDataBinding, which creates the
 * concrete subclass through the protected constructor.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding;

public abstract class ActivityProcessInspectionBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title bar, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding mIncludeTitleBar;

  @NonNull
  public final SlidingTabLayout mProcessInspectionTabLayout;

  @NonNull
  public final ViewPager mProcessInspectionVp;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the tab layout, pager
   * and nested binding arrive already cast.
   */
  protected ActivityProcessInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeWhiteTitleBarBinding mIncludeTitleBar,
      SlidingTabLayout mProcessInspectionTabLayout, ViewPager mProcessInspectionVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIncludeTitleBar = mIncludeTitleBar;
    // Needs the field set first; registers the included binding as this one's child, so its
    // rebinds are driven from here.
    setContainedBinding(this.mIncludeTitleBar);
    this.mProcessInspectionTabLayout = mProcessInspectionTabLayout;
    this.mProcessInspectionVp = mProcessInspectionVp;
  }

  @NonNull
  public static ActivityProcessInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false: root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityProcessInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProcessInspectionBinding>inflateInternal(inflater, R.layout.activity_process_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityProcessInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the root view detached.
    return ViewDataBinding.<ActivityProcessInspectionBinding>inflateInternal(inflater, R.layout.activity_process_inspection, null, false, component);
  }

  public static ActivityProcessInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast holds for a tree inflated from
    // activity_process_inspection.
    return (ActivityProcessInspectionBinding)bind(component, view, R.layout.activity_process_inspection);
  }
}
