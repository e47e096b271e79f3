/*
 * Declares the typed view holder for the activity_order_bid_price layout: an included title-bar
 * binding plus two text views, each stored once by the constructor. Callers get an instance only
 * through the static inflate or bind methods. These pass this layout's resource id to the data
 * binding runtime, which builds the concrete subclass that supplies the views. The title bar is
 * registered as a contained binding, so its pending work is run as part of this binding's rebind.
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

import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding;

public abstract class ActivityOrderBidPriceBinding extends ViewDataBinding {
  @NonNull
  public final InclueSurveyTitleBarBinding titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. setContainedBinding reads
   * this.titleBar, so it must come after that field is assigned or it would register null.
   */
  protected ActivityOrderBidPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InclueSurveyTitleBarBinding titleBar, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses the default component set on DataBindingUtil. When attachToRoot is true, the inflated
   * tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderBidPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBidPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBidPriceBinding>inflateInternal(inflater, R.layout.activity_order_bid_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no container layout parameters
   * until someone adds it.
   */
  @NonNull
  public static ActivityOrderBidPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBidPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBidPriceBinding>inflateInternal(inflater, R.layout.activity_order_bid_price, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_order_bid_price tree, because the runtime
   * resolves the binding by that layout id.
   */
  public static ActivityOrderBidPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBidPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderBidPriceBinding)bind(component, view, R.layout.activity_order_bid_price);
  }
}
