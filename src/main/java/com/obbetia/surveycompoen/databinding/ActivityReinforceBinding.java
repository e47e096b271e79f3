/*
 * Holds typed references to the views of the activity_reinforce layout, so callers reach them
 * without findViewById. The views are two yes/no radio groups with their title labels, a scroll
 * container, a commit row and an included title bar. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already
 * inflated. Both paths return the concrete subclass, which fills these final fields through the
 * protected constructor. The title bar is itself a binding and is registered as contained, so its
 * rebinds and lifecycle follow this one.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

public abstract class ActivityReinforceBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAllowNo;

  @NonNull
  public final RadioButton rbAllowYes;

  @NonNull
  public final RadioButton rbHaveNo;

  @NonNull
  public final RadioButton rbHaveYes;

  @NonNull
  public final RadioGroup rgAllow;

  @NonNull
  public final RadioGroup rgHave;

  @NonNull
  public final RelativeLayout rlCommit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitleAllow;

  @NonNull
  public final TextView tvTitleHave;

  /**
   * Only stores the references the subclass hands in. _localFieldCount tells the base class how
   * many observed fields it tracks; ActivityReinforceBindingImpl passes 1, for the title bar.
   */
  protected ActivityReinforceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAllowNo, RadioButton rbAllowYes, RadioButton rbHaveNo, RadioButton rbHaveYes,
      RadioGroup rgAllow, RadioGroup rgHave, RelativeLayout rlCommit, NestedScrollView scrollView,
      InclueSurveyTitleBarBinding titleBar, TextView tvCommit, TextView tvTitleAllow,
      TextView tvTitleHave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAllowNo = rbAllowNo;
    this.rbAllowYes = rbAllowYes;
    this.rbHaveNo = rbHaveNo;
    this.rbHaveYes = rbHaveYes;
    this.rgAllow = rgAllow;
    this.rgHave = rgHave;
    this.rlCommit = rlCommit;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    // Must run after titleBar is assigned. It makes this binding the title bar's container, so a
    // rebind the title bar requests is routed through here.
    setContainedBinding(this.titleBar);
    this.tvCommit = tvCommit;
    this.tvTitleAllow = tvTitleAllow;
    this.tvTitleHave = tvTitleHave;
  }

  @NonNull
  public static ActivityReinforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil and defers to the overload
    // that accepts one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReinforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the top view's layout params are not resolved against a parent. It is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityReinforceBinding>inflateInternal(inflater, R.layout.activity_reinforce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReinforceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReinforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReinforceBinding>inflateInternal(inflater, R.layout.activity_reinforce, null, false, component);
  }

  public static ActivityReinforceBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReinforceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by the activity_reinforce layout id. The cast holds only
    // if the view came from that layout.
    return (ActivityReinforceBinding)bind(component, view, R.layout.activity_reinforce);
  }
}
