/*
 * Exposes typed, non-null references to the inspection-application layout's input field, image
 * list, row containers, text views and included survey title bar, and provides static factories
 * for activity_order_apply_for_inspection. The inflate and bind overloads that take no component
 * look up DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * this layout id to ViewDataBinding and cast the returned binding. A subclass provides the located
 * views through the protected constructor, which then ties the title bar's binding to this one as
 * its container.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding;

public abstract class ActivityOrderApplyForInspectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RecyclerView imgRecyclerview;

  @NonNull
  public final LinearLayout llCheckTime;

  @NonNull
  public final LinearLayout llScanNormal;

  @NonNull
  public final LinearLayout llScanSpecial;

  @NonNull
  public final LinearLayout llSn;

  @NonNull
  public final LinearLayout llVertify;

  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAllScanNum;

  @NonNull
  public final TextView tvApplyResponsible;

  @NonNull
  public final TextView tvCheckResponsible;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormalScanNum;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSpecialScanNum;

  @NonNull
  public final TextView tvSpectionTime;

  @NonNull
  public final TextView tvVerifyRemark;

  /**
   * All nineteen views are passed in alphabetical field order rather than layout order; the
   * implementation picks each one by its slot index, so reordering parameters here means
   * reordering its casts too.
   */
  protected ActivityOrderApplyForInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDesc, RecyclerView imgRecyclerview, LinearLayout llCheckTime,
      LinearLayout llScanNormal, LinearLayout llScanSpecial, LinearLayout llSn,
      LinearLayout llVertify, InclueSurveyTitleBarBinding titleBar, TextView tvAllScanNum,
      TextView tvApplyResponsible, TextView tvCheckResponsible, TextView tvConfirm,
      TextView tvMethod, TextView tvName, TextView tvNormalScanNum, TextView tvRequest,
      TextView tvSpecialScanNum, TextView tvSpectionTime, TextView tvVerifyRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.imgRecyclerview = imgRecyclerview;
    this.llCheckTime = llCheckTime;
    this.llScanNormal = llScanNormal;
    this.llScanSpecial = llScanSpecial;
    this.llSn = llSn;
    this.llVertify = llVertify;
    this.titleBar = titleBar;
    // Makes this binding the parent of the title bar binding, the only nested binding in this
    // layout.
    setContainedBinding(this.titleBar);
    this.tvAllScanNum = tvAllScanNum;
    this.tvApplyResponsible = tvApplyResponsible;
    this.tvCheckResponsible = tvCheckResponsible;
    this.tvConfirm = tvConfirm;
    this.tvMethod = tvMethod;
    this.tvName = tvName;
    this.tvNormalScanNum = tvNormalScanNum;
    this.tvRequest = tvRequest;
    this.tvSpecialScanNum = tvSpecialScanNum;
    this.tvSpectionTime = tvSpectionTime;
    this.tvVerifyRemark = tvVerifyRemark;
  }

  @NonNull
  public static ActivityOrderApplyForInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderApplyForInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderApplyForInspectionBinding>inflateInternal(inflater, R.layout.activity_order_apply_for_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderApplyForInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root view for the caller to
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderApplyForInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the four-argument overload, but with no parent to take layout parameters
    // from.
    return ViewDataBinding.<ActivityOrderApplyForInspectionBinding>inflateInternal(inflater, R.layout.activity_order_apply_for_inspection, null, false, component);
  }

  public static ActivityOrderApplyForInspectionBinding bind(@NonNull View view) {
    // view should be the root of an activity_order_apply_for_inspection hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderApplyForInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding's bind returns for this layout id.
    return (ActivityOrderApplyForInspectionBinding)bind(component, view, R.layout.activity_order_apply_for_inspection);
  }
}
