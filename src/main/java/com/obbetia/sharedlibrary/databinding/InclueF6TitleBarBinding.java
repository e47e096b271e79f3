/*
 * Exposes the views of the inclue_f6_title_bar layout as final fields of a data-binding object:
 * back and more icons, a right-hand text and a title text. The root container is not exposed as a
 * field. Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads wrap a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the four views
 * and passes them to the protected constructor.
 */
package com.obbetia.sharedlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.sharedlibrary.R;

public abstract class InclueF6TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view field is assigned once; the subclass must pass the found views in this parameter
   * order.
   */
  protected InclueF6TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InclueF6TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InclueF6TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, but root can still supply layout
    // parameters during inflation.
    return ViewDataBinding.<InclueF6TitleBarBinding>inflateInternal(inflater, R.layout.inclue_f6_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static InclueF6TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InclueF6TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<InclueF6TitleBarBinding>inflateInternal(inflater, R.layout.inclue_f6_title_bar, null, false, component);
  }

  public static InclueF6TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InclueF6TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the inclue_f6_title_bar layout id, so the given view must come from that
    // layout for the cast to this type to hold.
    return (InclueF6TitleBarBinding)bind(component, view, R.layout.inclue_f6_title_bar);
  }
}
