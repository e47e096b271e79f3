/*
 * Declares the typed handle for the popup_ordernode_detail layout. Every inflate and bind factory
 * goes through ViewDataBinding with that layout id, and the generated subclass's constructor fills
 * the seven view fields once. The overloads without a component pass DataBindingUtil's default
 * component, while the deprecated ones take one explicitly.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.R;

/**
 * Typed view holder for popup_ordernode_detail: a bottom sheet picking a settlement type and a
 * time; view is the dimmed area above it.
 */
public abstract class PopupOrdernodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  /**
   * Called only by the subclass, which passes views already found in the inflated tree;
   * _localFieldCount is how many observable fields the binding tracks and is passed straight to
   * ViewDataBinding.
   */
  protected PopupOrdernodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llSelectTime, LinearLayout llSelectType, TextView tvConfirm,
      TextView tvTime, TextView tvType, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llSelectTime = llSelectTime;
    this.llSelectType = llSelectType;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.view = view;
  }

  @NonNull
  public static PopupOrdernodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOrdernodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it; root may be null.
    return ViewDataBinding.<PopupOrdernodeDetailBinding>inflateInternal(inflater, R.layout.popup_ordernode_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOrdernodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOrdernodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<PopupOrdernodeDetailBinding>inflateInternal(inflater, R.layout.popup_ordernode_detail, null, false, component);
  }

  /**
   * view must be the root of an popup_ordernode_detail inflation.
   */
  public static PopupOrdernodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOrdernodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast holds because that id
    // belongs to this class.
    return (PopupOrdernodeDetailBinding)bind(component, view, R.layout.popup_ordernode_detail);
  }
}
