/*
 * Concrete binding for activity_reinforce. At construction, mapBindings walks the inflated tree
 * once and uses the static tables to put the root, the included title bar and each view with an id
 * into a fixed slot of a 13-element array. The private constructor then passes those slots to the
 * parent. No view here is bound to an expression, so a rebind only clears the dirty bits and
 * forwards to the title bar. mDirtyFlags is shared state guarded by synchronizing on this:
 * invalidateAll and title bar changes set bits, executeBindings clears them, and
 * hasPendingBindings reads them.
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

public class ActivityReinforceBindingImpl extends ActivityReinforceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 13 must equal the count passed to mapBindings: slot 0 is the root, slot 1 the title
    // bar, and slots 2 to 12 the views in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
    // Maps a view id to its slot. For example, R.id.rb_have_yes goes to slot 5, which is cast to
    // RadioButton and passed on as rbHaveYes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.tv_title_have, 3);
    sViewsWithIds.put(R.id.rg_have, 4);
    sViewsWithIds.put(R.id.rb_have_yes, 5);
    sViewsWithIds.put(R.id.rb_have_no, 6);
    sViewsWithIds.put(R.id.tv_title_allow, 7);
    sViewsWithIds.put(R.id.rg_allow, 8);
    sViewsWithIds.put(R.id.rb_allow_yes, 9);
    sViewsWithIds.put(R.id.rb_allow_no, 10);
    sViewsWithIds.put(R.id.rl_commit, 11);
    sViewsWithIds.put(R.id.tv_commit, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityReinforceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Java allows no work before this(...), so the slot array is computed inline as that call's
    // argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityReinforceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; rbAllowNo comes first but is
    // read from slot 10.
    super(bindingComponent, root, 1
      , (android.widget.RadioButton) bindings[10]
      , (android.widget.RadioButton) bindings[9]
      , (android.widget.RadioButton) bindings[6]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.RadioGroup) bindings[8]
      , (android.widget.RadioGroup) bindings[4]
      , (android.widget.RelativeLayout) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags root with this binding so the bind methods can find it later.
    setRootTag(root);
    // Leaves flag 0x2 set, so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the title bar as well lets its views rebind in the same pass.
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
    // Work still pending in the title bar counts as pending here, even when this binding's flags
    // are 0.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the title bar. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
    // Only BR._all, meaning every property changed, sets flag 0x1. Any other property id is
    // ignored and returns false.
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
      // The flags are cleared before the title bar runs, so a change that arrives meanwhile sets
      // fresh bits and schedules another pass.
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
