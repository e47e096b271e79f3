/*
 * Holds typed references for activity_rectification: an included title bar binding, a button text,
 * three further texts, an image list and two LinearLayout containers. Static inflate overloads
 * build the layout and binding at once, and bind wraps an already inflated tree. Overloads without
 * a component fall through to DataBindingUtil.getDefaultComponent(), and all end in
 * ViewDataBinding, which creates the concrete subclass and passes the views to the protected
 * constructor.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding;

public abstract class ActivityRectificationBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title bar; its views are reached through its own fields, not
   * as views of this layout.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding mRectificationBar;

  /**
   * View fields are final and set once in the constructor, so each keeps the same view for the
   * life of the binding.
   */
  @NonNull
  public final TextView mRectificationBut;

  @NonNull
  public final TextView mRectificationEngineeringText;

  @NonNull
  public final RecyclerView mRectificationImageList;

  @NonNull
  public final LinearLayout mRectificationMessageLayout;

  @NonNull
  public final LinearLayout mRectificationNoListLayout;

  @NonNull
  public final TextView mRectificationOperateText;

  @NonNull
  public final TextView mRectificationTechnologyText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the nested binding and
   * seven views arrive already cast and are stored in field order.
   */
  protected ActivityRectificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InclueSurveyTitleBarBinding mRectificationBar, TextView mRectificationBut,
      TextView mRectificationEngineeringText, RecyclerView mRectificationImageList,
      LinearLayout mRectificationMessageLayout, LinearLayout mRectificationNoListLayout,
      TextView mRectificationOperateText, TextView mRectificationTechnologyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRectificationBar = mRectificationBar;
    // Needs mRectificationBar assigned first; registers it as a child so its rebinds are driven
    // from this binding.
    setContainedBinding(this.mRectificationBar);
    this.mRectificationBut = mRectificationBut;
    this.mRectificationEngineeringText = mRectificationEngineeringText;
    this.mRectificationImageList = mRectificationImageList;
    this.mRectificationMessageLayout = mRectificationMessageLayout;
    this.mRectificationNoListLayout = mRectificationNoListLayout;
    this.mRectificationOperateText = mRectificationOperateText;
    this.mRectificationTechnologyText = mRectificationTechnologyText;
  }

  @NonNull
  public static ActivityRectificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false: root only supplies layout parameters, and the caller attaches the
    // result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRectificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRectificationBinding>inflateInternal(inflater, R.layout.activity_rectification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRectificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRectificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached, with no layout parameters from a container.
    return ViewDataBinding.<ActivityRectificationBinding>inflateInternal(inflater, R.layout.activity_rectification, null, false, component);
  }

  public static ActivityRectificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRectificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast holds for a tree inflated from
    // activity_rectification.
    return (ActivityRectificationBinding)bind(component, view, R.layout.activity_rectification);
  }
}
