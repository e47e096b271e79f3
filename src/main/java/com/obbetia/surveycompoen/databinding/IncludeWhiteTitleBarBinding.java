/*
 * Holds typed references to the three views of include_white_title_bar, a back image, a right-hand
 * text and a title text, and the static ways to get a binding: inflate the layout or bind an
 * existing root. The protected constructor only stores the views; there is no nested binding to
 * attach. Each overload ends in a ViewDataBinding helper keyed by
 * R.layout.include_white_title_bar, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

/**
 * Binding for the included white title bar: back button, title and an optional right-hand
 * action.
 */
public abstract class IncludeWhiteTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views; _localFieldCount goes to the base as given (the subclass passes 0).
   */
  protected IncludeWhiteTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and does not receive the view.
    return ViewDataBinding.<IncludeWhiteTitleBarBinding>inflateInternal(inflater, R.layout.include_white_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the other overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<IncludeWhiteTitleBarBinding>inflateInternal(inflater, R.layout.include_white_title_bar, null, false, component);
  }

  /**
   * view must be the root of an include_white_title_bar inflation.
   */
  public static IncludeWhiteTitleBarBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWhiteTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds; the result is then cast to
    // this type.
    return (IncludeWhiteTitleBarBinding)bind(component, view, R.layout.include_white_title_bar);
  }
}
