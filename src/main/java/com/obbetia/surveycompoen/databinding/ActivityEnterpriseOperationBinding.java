/*
 * Gives typed, non-null access to the views of the activity_enterprise_operation layout: twelve
 * EditText inputs, a save TextView and the binding of the included title bar. The inflate
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate the layout through ViewDataBinding.inflateInternal. The bind overloads
 * instead wrap a view tree that is already inflated from that layout. The constructor is
 * protected, so instances come only through these factories, and the implementation subclass finds
 * each view and passes it in.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

public abstract class ActivityEnterpriseOperationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputAverageprice;

  @NonNull
  public final EditText etInputFlatprice;

  @NonNull
  public final EditText etInputMonthpower;

  @NonNull
  public final EditText etInputNetprice;

  @NonNull
  public final EditText etInputPeakprice;

  @NonNull
  public final EditText etInputTipprice;

  @NonNull
  public final EditText etInputUsescale;

  @NonNull
  public final EditText etInputValleyprice;

  @NonNull
  public final EditText etInputYearpower;

  @NonNull
  public final EditText etProgress;

  @NonNull
  public final EditText etRequest;

  @NonNull
  public final EditText etSupport;

  /**
   * Unlike the other fields, this is a nested binding for the included title bar layout, so the
   * bar's own views are reached through it.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding llBar;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observed fields the subclass tracks, handed on to ViewDataBinding.
   */
  protected ActivityEnterpriseOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputAverageprice, EditText etInputFlatprice,
      EditText etInputMonthpower, EditText etInputNetprice, EditText etInputPeakprice,
      EditText etInputTipprice, EditText etInputUsescale, EditText etInputValleyprice,
      EditText etInputYearpower, EditText etProgress, EditText etRequest, EditText etSupport,
      InclueSurveyTitleBarBinding llBar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputAverageprice = etInputAverageprice;
    this.etInputFlatprice = etInputFlatprice;
    this.etInputMonthpower = etInputMonthpower;
    this.etInputNetprice = etInputNetprice;
    this.etInputPeakprice = etInputPeakprice;
    this.etInputTipprice = etInputTipprice;
    this.etInputUsescale = etInputUsescale;
    this.etInputValleyprice = etInputValleyprice;
    this.etInputYearpower = etInputYearpower;
    this.etProgress = etProgress;
    this.etRequest = etRequest;
    this.etSupport = etSupport;
    this.llBar = llBar;
    // Registers the included binding as contained in this one. It reads the field, so it must come
    // after the assignment above.
    setContainedBinding(this.llBar);
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityEnterpriseOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout into parent and returns the binding for its root; the view is added to
    // parent only when attachToParent is true.
    return ViewDataBinding.<ActivityEnterpriseOperationBinding>inflateInternal(inflater, R.layout.activity_enterprise_operation, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEnterpriseOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated on its own and left detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityEnterpriseOperationBinding>inflateInternal(inflater, R.layout.activity_enterprise_operation, null, false, component);
  }

  public static ActivityEnterpriseOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEnterpriseOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over the existing views of this layout instead of inflating new ones; the
    // cast narrows the ViewDataBinding that bind returns.
    return (ActivityEnterpriseOperationBinding)bind(component, view, R.layout.activity_enterprise_operation);
  }
}
