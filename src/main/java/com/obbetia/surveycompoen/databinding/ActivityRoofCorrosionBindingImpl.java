/*
 * Concrete binding for activity_roof_corrosion. mapBindings walks the view tree once and uses the
 * static tables to put the root, the title bar and each view with an id into a 12-element array.
 * The private constructor casts those slots into the parent's fields. No view is bound to an
 * expression, so rebinding only clears mDirtyFlags and forwards to the title bar. The flags are
 * shared state guarded by synchronizing on this: invalidateAll and title bar changes set bits,
 * executeBindings clears them, and hasPendingBindings reads them along with the title bar's state.
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

public class ActivityRoofCorrosionBindingImpl extends ActivityRoofCorrosionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 12 must match the mapBindings count: slot 0 is the root, slot 1 the title bar, and
    // slots 2 to 11 the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
    // For example, R.id.et_area goes to slot 8, which becomes etArea, the parent's first view
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.tv_title_roof_corrosion, 3);
    sViewsWithIds.put(R.id.tv_air_tower_ref, 4);
    sViewsWithIds.put(R.id.rv_corrosion, 5);
    sViewsWithIds.put(R.id.tv_title_corrosion_area, 6);
    sViewsWithIds.put(R.id.ll_corrosion_area, 7);
    sViewsWithIds.put(R.id.et_area, 8);
    sViewsWithIds.put(R.id.tv_corrosion_degree, 9);
    sViewsWithIds.put(R.id.rv_degree, 10);
    sViewsWithIds.put(R.id.tv_commit, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRoofCorrosionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot array has to be built inside the this(...) call, since nothing may run before it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityRoofCorrosionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields; the title bar is field 0 in onFieldChange. Slots are
    // passed in the parent's parameter order, so slot 3 (tv_title_roof_corrosion) comes last.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[8]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags root with this binding so the bind methods can look it up.
    setRootTag(root);
    // Flag 0x2 stays set, so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The title bar is invalidated too, so its views refresh in the same pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The title bar's pending work makes this binding report pending, even with its own flags at
    // 0.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value, because no binding step here reads one.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps any LiveData observed in the title bar tied to the same
    // lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
    // Only BR._all marks flag 0x1 dirty. Any other title bar property returns false and changes
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags first means a change during this pass sets new bits and schedules
      // another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
      flag mapping end*/
}
