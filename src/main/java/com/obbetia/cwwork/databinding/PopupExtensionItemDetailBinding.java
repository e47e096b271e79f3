/*
 * Holds typed references to the four id-bearing views of the popup_extension_item_detail layout
 * and offers static factories that inflate or bind it. The inflate overloads end in
 * inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.popup_extension_item_detail. This layout has no includes, so the constructor only
 * stores the views and registers no contained binding.
 */
package com.obbetia.cwwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;

/**
 * Typed view holder for popup_extension_item_detail: a bottom sheet with a title, a close button
 * and the item list; view is the dimmed area above it.
 */
public abstract class PopupExtensionItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  protected PopupExtensionItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView recyclerview, TextView tvTitle,
      View view) {
    // _localFieldCount comes from the subclass; for this layout it is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static PopupExtensionItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; it is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupExtensionItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root, attachToRoot and component straight to inflateInternal.
    return ViewDataBinding.<PopupExtensionItemDetailBinding>inflateInternal(inflater, R.layout.popup_extension_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopupExtensionItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupExtensionItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the popup root is detached and carries no parent layout
    // params.
    return ViewDataBinding.<PopupExtensionItemDetailBinding>inflateInternal(inflater, R.layout.popup_extension_item_detail, null, false, component);
  }

  /**
   * view must be the root of an popup_extension_item_detail inflation.
   */
  public static PopupExtensionItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupExtensionItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (PopupExtensionItemDetailBinding)bind(component, view, R.layout.popup_extension_item_detail);
  }
}
