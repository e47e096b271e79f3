/*
 * Gives typed access to the views of the activity_add_architectrue_type layout and provides the
 * static factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind, so callers get a
 * concrete subclass whose constructor fills these final fields. The included title bar is held as
 * its own binding and linked to this one as a contained binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

public abstract class ActivityAddArchitectrueTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The title bar comes from an included layout, so this field is a nested binding rather than a
   * View, and its views are reached through it.
   */
  @NonNull
  public final InclueSurveyTitleBarBinding rlTitle;

  @NonNull
  public final TextView rtvSave;

  @NonNull
  public final TextView tvArchitectrueTitle;

  @NonNull
  public final TextView tvName;

  protected ActivityAddArchitectrueTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, RecyclerView recyclerView, InclueSurveyTitleBarBinding rlTitle,
      TextView rtvSave, TextView tvArchitectrueTitle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    // Links the nested binding to this parent, so the title bar's rebind requests are handled here
    // instead of being scheduled on their own.
    setContainedBinding(this.rlTitle);
    this.rtvSave = rtvSave;
    this.tvArchitectrueTitle = tvArchitectrueTitle;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityAddArchitectrueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters, and attachToRoot
    // decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddArchitectrueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddArchitectrueTypeBinding>inflateInternal(inflater, R.layout.activity_add_architectrue_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddArchitectrueTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddArchitectrueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<ActivityAddArchitectrueTypeBinding>inflateInternal(inflater, R.layout.activity_add_architectrue_type, null, false, component);
  }

  public static ActivityAddArchitectrueTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddArchitectrueTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the shared result is cast to this type, so the view
    // must be the root of this layout.
    return (ActivityAddArchitectrueTypeBinding)bind(component, view, R.layout.activity_add_architectrue_type);
  }
}
