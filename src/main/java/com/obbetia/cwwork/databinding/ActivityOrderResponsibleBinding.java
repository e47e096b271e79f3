/*
 * Declares the typed view holder for the activity_order_responsible layout: an image, a
 * RelativeLayout, three text views and an included survey title bar. The concrete subclass locates
 * these views and passes them to the protected constructor, which stores each one in a final
 * field. The static inflate and bind overloads are the only way in; each gives the data binding
 * runtime this layout's resource id. The title bar is registered as a contained binding, so its
 * pending bindings run as part of this binding's rebind.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding;

/**
 * Callers use these field names, while the runtime chooses and builds the concrete implementation.
 */
public abstract class ActivityOrderResponsibleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Arguments come in field declaration order, not layout order. setContainedBinding reads
   * this.titleBar, so it must follow that assignment.
   */
  protected ActivityOrderResponsibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, RelativeLayout rlUserInfo,
      InclueSurveyTitleBarBinding titleBar, TextView tvConfirm, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlUserInfo = rlUserInfo;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the tree is added to root;
   * otherwise root only lends layout parameters.
   */
  @NonNull
  public static ActivityOrderResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component overrides the default and is passed to inflateInternal with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderResponsibleBinding>inflateInternal(inflater, R.layout.activity_order_responsible, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static ActivityOrderResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderResponsibleBinding>inflateInternal(inflater, R.layout.activity_order_responsible, null, false, component);
  }

  /**
   * The view must be the root of an activity_order_responsible tree, because the runtime matches
   * it by that layout id.
   */
  public static ActivityOrderResponsibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderResponsibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderResponsibleBinding)bind(component, view, R.layout.activity_order_responsible);
  }
}
