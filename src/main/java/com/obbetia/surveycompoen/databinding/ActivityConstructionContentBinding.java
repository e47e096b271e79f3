/*
 * Binding for activity_construction_content with no view fields or variables, so it serves to
 * inflate the layout or wrap an inflated one and reach the root through getRoot.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

public abstract class ActivityConstructionContentBinding extends ViewDataBinding {
  protected ActivityConstructionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are mapped, so the constructor only hands its arguments to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityConstructionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstructionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityConstructionContentBinding>inflateInternal(inflater, R.layout.activity_construction_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConstructionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConstructionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityConstructionContentBinding>inflateInternal(inflater, R.layout.activity_construction_content, null, false, component);
  }

  public static ActivityConstructionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConstructionContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_construction_content layout; the cast
    // narrows the base result to this type.
    return (ActivityConstructionContentBinding)bind(component, view, R.layout.activity_construction_content);
  }
}
