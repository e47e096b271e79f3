/*
 * Holds typed references to the views of the activity_order_responsible_replace layout: an input
 * field, a back image, a refreshable list and a confirm text. The static inflate methods build the
 * layout and its binding in one step, and bind wraps a view tree that is already inflated. Both
 * paths end in ViewDataBinding, which creates the concrete subclass and passes the views to the
 * protected constructor. Overloads without a component argument fall through to the ones that take
 * DataBindingUtil.getDefaultComponent().
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;

public abstract class ActivityOrderResponsibleReplaceBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so each keeps pointing at the same
   * view for the life of the binding.
   */
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views arrive already looked up and cast, and are stored as given.
   */
  protected ActivityOrderResponsibleReplaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputPhone, ImageView ivBack, RecyclerView recyclerview,
      SmartRefreshLayout smartRefresh, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityOrderResponsibleReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityOrderResponsibleReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderResponsibleReplaceBinding>inflateInternal(inflater, R.layout.activity_order_responsible_replace, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderResponsibleReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityOrderResponsibleReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view detached, with no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityOrderResponsibleReplaceBinding>inflateInternal(inflater, R.layout.activity_order_responsible_replace, null, false, component);
  }

  public static ActivityOrderResponsibleReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderResponsibleReplaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding class; the cast holds for a
    // tree inflated from activity_order_responsible_replace.
    return (ActivityOrderResponsibleReplaceBinding)bind(component, view, R.layout.activity_order_responsible_replace);
  }
}
