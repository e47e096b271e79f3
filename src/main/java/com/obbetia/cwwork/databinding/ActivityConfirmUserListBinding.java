/*
 * Exposes the views of activity_confirm_user_list as final fields. The concrete subclass fills
 * them once, in its constructor, from the array built by mapping the inflated view tree. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into the
 * base bind, both keyed by R.layout.activity_confirm_user_list, so the layout id decides which
 * subclass is built. The title bar field holds the included layout's own binding rather than a
 * View, and the constructor links it to this binding as a contained child.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding;

/**
 * Typed view holder for activity_confirm_user_list: the worker list to confirm, the select-all
 * switch, the identity picker and the empty state.
 */
public abstract class ActivityConfirmUserListBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkAll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSelectIdentity;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is a binding object, not a view; the included title bar's root view is
   * titleBar.getRoot().
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIdentity;

  /**
   * The subclass passes these arguments in this order from fixed array slots, so reordering the
   * parameters here must be matched there or the casts land on the wrong views.
   */
  protected ActivityConfirmUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkAll, LinearLayout llContent, LinearLayout llEmpty,
      LinearLayout llSelectIdentity, RecyclerView recyclerview,
      IncludeWhiteTitleBarBinding titleBar, TextView tvConfirm, TextView tvIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llSelectIdentity = llSelectIdentity;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    // Registers this binding as the include's container, so a rebind the title bar requests is
    // routed through this binding instead of being scheduled on its own.
    setContainedBinding(this.titleBar);
    this.tvConfirm = tvConfirm;
    this.tvIdentity = tvIdentity;
  }

  @NonNull
  public static ActivityConfirmUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<ActivityConfirmUserListBinding>inflateInternal(inflater, R.layout.activity_confirm_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<ActivityConfirmUserListBinding>inflateInternal(inflater, R.layout.activity_confirm_user_list, null, false, component);
  }

  /**
   * view must be the root of an activity_confirm_user_list inflation.
   */
  public static ActivityConfirmUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_confirm_user_list. A null result stays
    // null, and another layout's binding throws ClassCastException.
    return (ActivityConfirmUserListBinding)bind(component, view, R.layout.activity_confirm_user_list);
  }
}
