/*
 * Declares the typed view fields of the rectification record screen and the static ways to create
 * them. The inflate overloads without a component pass the default component to the deprecated
 * overloads, which inflate activity_rectification_record through inflateInternal. bind wraps a
 * view that was already inflated from that layout. A concrete subclass supplies the views through
 * the protected constructor, and the title bar is registered as a nested binding there.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding;

public abstract class ActivityRectificationRecordBinding extends ViewDataBinding {
  @NonNull
  public final InclueSurveyTitleBarBinding mRectificationRecordBar;

  @NonNull
  public final RecyclerView mRectificationRecordList;

  @NonNull
  public final LinearLayout mRectificationRecordNoListLayout;

  @NonNull
  public final SmartRefreshLayout mRectificationRecordSRLayout;

  protected ActivityRectificationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InclueSurveyTitleBarBinding mRectificationRecordBar,
      RecyclerView mRectificationRecordList, LinearLayout mRectificationRecordNoListLayout,
      SmartRefreshLayout mRectificationRecordSRLayout) {
    // _localFieldCount sets how many observable local fields the base class tracks; the subclass
    // passes 1 for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRectificationRecordBar = mRectificationRecordBar;
    // Registers the title bar as a contained binding so its rebind requests are routed through
    // this binding. The field is assigned first so that the registered object is the one stored.
    setContainedBinding(this.mRectificationRecordBar);
    this.mRectificationRecordList = mRectificationRecordList;
    this.mRectificationRecordNoListLayout = mRectificationRecordNoListLayout;
    this.mRectificationRecordSRLayout = mRectificationRecordSRLayout;
  }

  @NonNull
  public static ActivityRectificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRectificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRectificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every creation path ends here or in bind, with the layout id fixed to
    // activity_rectification_record.
    return ViewDataBinding.<ActivityRectificationRecordBinding>inflateInternal(inflater, R.layout.activity_rectification_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRectificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityRectificationRecordBinding>inflateInternal(inflater, R.layout.activity_rectification_record, null, false, component);
  }

  public static ActivityRectificationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRectificationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding was created from activity_rectification_record.
    return (ActivityRectificationRecordBinding)bind(component, view, R.layout.activity_rectification_record);
  }
}
