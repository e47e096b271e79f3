/*
 * Gives callers typed access to fifteen views of ll_concrete_picinfo_child_view: four EditTexts,
 * five LinearLayouts, two RecyclerViews and four TextViews. Every inflate overload ends in
 * inflateInternal and every bind overload in the library's bind, both with this layout's id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor, and the final fields keep them for the
 * binding's life.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

/**
 * Binding for the included building facts block: build year, estimated area, storeys, height,
 * design life, the roof access list and the patio pictures.
 */
public abstract class LlConcretePicinfoChildViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputDesignYear;

  @NonNull
  public final EditText etInputEstimateArea;

  @NonNull
  public final EditText etInputHeight;

  @NonNull
  public final EditText etInputLayer;

  @NonNull
  public final LinearLayout llChildViewContent;

  @NonNull
  public final LinearLayout llDesignYear;

  @NonNull
  public final LinearLayout llEstimateYear;

  @NonNull
  public final LinearLayout llPatiPic;

  @NonNull
  public final LinearLayout llToroofContent;

  /**
   * recyclerToRoof and recyclerviewPic show nothing until the holder gives each a LayoutManager
   * and an Adapter; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerToRoof;

  @NonNull
  public final RecyclerView recyclerviewPic;

  /**
   * The TextViews are plain fields with no bound text; anything shown in them is set by the
   * caller.
   */
  @NonNull
  public final TextView tvDesignYear;

  @NonNull
  public final TextView tvEstimateArea;

  @NonNull
  public final TextView tvSelectYear;

  @NonNull
  public final TextView tvToRoof;

  /**
   * Fifteen views in slot order 1 to 15 of the subclass's bindings array; parameters of the same
   * type sit next to each other, so a swap would compile but wire the wrong view.
   */
  protected LlConcretePicinfoChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputDesignYear, EditText etInputEstimateArea,
      EditText etInputHeight, EditText etInputLayer, LinearLayout llChildViewContent,
      LinearLayout llDesignYear, LinearLayout llEstimateYear, LinearLayout llPatiPic,
      LinearLayout llToroofContent, RecyclerView recyclerToRoof, RecyclerView recyclerviewPic,
      TextView tvDesignYear, TextView tvEstimateArea, TextView tvSelectYear, TextView tvToRoof) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputDesignYear = etInputDesignYear;
    this.etInputEstimateArea = etInputEstimateArea;
    this.etInputHeight = etInputHeight;
    this.etInputLayer = etInputLayer;
    this.llChildViewContent = llChildViewContent;
    this.llDesignYear = llDesignYear;
    this.llEstimateYear = llEstimateYear;
    this.llPatiPic = llPatiPic;
    this.llToroofContent = llToroofContent;
    this.recyclerToRoof = recyclerToRoof;
    this.recyclerviewPic = recyclerviewPic;
    this.tvDesignYear = tvDesignYear;
    this.tvEstimateArea = tvEstimateArea;
    this.tvSelectYear = tvSelectYear;
    this.tvToRoof = tvToRoof;
  }

  @NonNull
  public static LlConcretePicinfoChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlConcretePicinfoChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; the binding returned is the same in both cases.
    return ViewDataBinding.<LlConcretePicinfoChildViewBinding>inflateInternal(inflater, R.layout.ll_concrete_picinfo_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static LlConcretePicinfoChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlConcretePicinfoChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout_ attributes are not applied, so the caller gives layout params
    // when it adds the view.
    return ViewDataBinding.<LlConcretePicinfoChildViewBinding>inflateInternal(inflater, R.layout.ll_concrete_picinfo_child_view, null, false, component);
  }

  /**
   * view must be the root of an ll_concrete_picinfo_child_view inflation.
   */
  public static LlConcretePicinfoChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlConcretePicinfoChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the class registered for this layout id, hence the
    // rule that view is that layout's root.
    return (LlConcretePicinfoChildViewBinding)bind(component, view, R.layout.ll_concrete_picinfo_child_view);
  }
}
