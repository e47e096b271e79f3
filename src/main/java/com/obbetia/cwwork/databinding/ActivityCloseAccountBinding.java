/*
 * Gives callers a typed way into the activity_close_account layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_close_account, and both bind overloads
 * end in the base bind with the same id. The data binding mapper therefore picks the concrete
 * subclass from the layout id, so it is never named here. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.R;

/**
 * Binding for activity_close_account. The layout has no id views and no variables; only the root
 * is reachable, through getRoot.
 */
public abstract class ActivityCloseAccountBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes 0
   * because this layout observes nothing.
   */
  protected ActivityCloseAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, R.layout.activity_close_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, R.layout.activity_close_account, null, false, component);
  }

  /**
   * view must be the root of an activity_close_account inflation.
   */
  public static ActivityCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_close_account. A null result stays
    // null, and a binding for another layout throws ClassCastException.
    return (ActivityCloseAccountBinding)bind(component, view, R.layout.activity_close_account);
  }
}
