/*
 * Gives typed, non-null access to the views of the activity_factory_concrete layout: a
 * RecyclerView, two TextViews and the binding of the included title bar. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate the layout. The bind overloads wrap views already inflated from it. The views themselves
 * are found by the implementation subclass and passed to the protected constructor.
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

public abstract class ActivityFactoryConcreteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding for the included title bar layout rather than a single view.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ActivityFactoryConcreteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, InclueSurveyTitleBarBinding titleBar,
      TextView tvConfirm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    // Makes the title bar binding contained in this one. It reads the field, so it must follow the
    // assignment.
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityFactoryConcreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFactoryConcreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Adds the inflated root to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityFactoryConcreteBinding>inflateInternal(inflater, R.layout.activity_factory_concrete, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFactoryConcreteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFactoryConcreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityFactoryConcreteBinding>inflateInternal(inflater, R.layout.activity_factory_concrete, null, false, component);
  }

  public static ActivityFactoryConcreteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFactoryConcreteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the existing views of this layout instead of inflating them; the cast narrows the
    // ViewDataBinding that bind returns.
    return (ActivityFactoryConcreteBinding)bind(component, view, R.layout.activity_factory_concrete);
  }
}
