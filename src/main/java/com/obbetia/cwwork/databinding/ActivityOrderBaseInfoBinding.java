/*
 * Holds typed, non-null references to the order base-info layout's installation list, text views
 * and included survey title bar, and offers static factories that inflate activity_order_base_info
 * or bind an existing view of it. Overloads lacking a component fetch DataBindingUtil's default
 * one and defer to the deprecated overloads, which hand this layout id to ViewDataBinding and cast
 * the result.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding;

public abstract class ActivityOrderBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewInstall;

  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAllInstalled;

  @NonNull
  public final TextView tvBingwangType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPdfName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvToPreviewpdf;

  @NonNull
  public final TextView tvVoltageNum;

  /**
   * The implementation maps slot indices onto these ten parameters by position, so adding or
   * moving a parameter means changing its casts.
   */
  protected ActivityOrderBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewInstall, InclueSurveyTitleBarBinding titleBar,
      TextView tvAllInstalled, TextView tvBingwangType, TextView tvName, TextView tvPdfName,
      TextView tvPhone, TextView tvRemark, TextView tvToPreviewpdf, TextView tvVoltageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewInstall = recyclerviewInstall;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar binding, the only nested one in this
    // layout.
    setContainedBinding(this.titleBar);
    this.tvAllInstalled = tvAllInstalled;
    this.tvBingwangType = tvBingwangType;
    this.tvName = tvName;
    this.tvPdfName = tvPdfName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvToPreviewpdf = tvToPreviewpdf;
    this.tvVoltageNum = tvVoltageNum;
  }

  @NonNull
  public static ActivityOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new hierarchy to root; false borrows root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBaseInfoBinding>inflateInternal(inflater, R.layout.activity_order_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBaseInfoBinding>inflateInternal(inflater, R.layout.activity_order_base_info, null, false, component);
  }

  public static ActivityOrderBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_order_base_info hierarchy; the result is cast
    // to this type.
    return (ActivityOrderBaseInfoBinding)bind(component, view, R.layout.activity_order_base_info);
  }
}
