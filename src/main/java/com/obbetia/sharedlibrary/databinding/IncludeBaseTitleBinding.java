/*
 * Exposes the views of the include_base_title layout as final fields of a data-binding object:
 * back and more icons, a right-hand text, a title text and their RelativeLayout container. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor.
 */
package com.obbetia.sharedlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.sharedlibrary.R;

public abstract class IncludeBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view field is assigned once here; the subclass decides which found view fills each
   * parameter, so the argument order matters.
   */
  protected IncludeBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, RelativeLayout rlTitle, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rlTitle = rlTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, but root can still supply layout
    // parameters during inflation.
    return ViewDataBinding.<IncludeBaseTitleBinding>inflateInternal(inflater, R.layout.include_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the view has no parent and no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<IncludeBaseTitleBinding>inflateInternal(inflater, R.layout.include_base_title, null, false, component);
  }

  public static IncludeBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the include_base_title layout id, so the given view must come from that layout
    // for the cast to this type to hold.
    return (IncludeBaseTitleBinding)bind(component, view, R.layout.include_base_title);
  }
}
