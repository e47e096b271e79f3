/*
 * Fills the fields of ActivityRoofPollutionBinding from the inflated pollution survey layout and
 * ties the included title bar to its rebind cycle. mapBindings places views into 17 slots using
 * the static include and id tables, and the private constructor casts each slot into the parent's
 * fields. The binding has no expressions of its own, so executeBindings only clears mDirtyFlags
 * and runs the title bar. Bit 0x2 marks a full invalidation and bit 0x1 marks a whole-binding
 * change in the title bar.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.surveycompoen.BR;

public class ActivityRoofPollutionBindingImpl extends ActivityRoofPollutionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: root at 0, title bar include at 1, and the fourteen listed ids at 2 through
        // 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include lives inside the root at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.surveycompoen.R.layout.inclue_survey_title_bar});
        // Slot numbers here must agree with the indexes used in the private constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.scroll_view, 2);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_pollution_source, 3);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_pollution_source, 4);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_pollution_source_yes, 5);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_pollution_source_no, 6);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_pollution_type, 7);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rv_pollution_type, 8);
        // mPollutionSourceImgLayout takes slot 9, which becomes the second super argument cast to
        // ConstraintLayout.
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.mPollutionSourceImgLayout, 9);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_influence, 10);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_hint_influence, 11);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rv_influence, 12);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_influence_desc, 13);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_desc, 14);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rl_commit, 15);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_commit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRoofPollutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRoofPollutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, which is local field 0. The casts are in the
        // parent's parameter order, so bindings[14], the et_desc EditText, comes first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root ConstraintLayout has no public field and is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first binding pass once
        // every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; the title bar is refreshed by its own invalidateAll
                // below.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // The rebind is queued, not run, so several invalidations before it runs collapse into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state is included, because the child only runs when this binding
        // executes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout has no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; other ids are ignored and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        // BR._all signals that the whole child changed. Only then is bit 0x1 set and true returned
        // to request a rebind.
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
            mDirtyFlags = 0;
        }
        // Executes the title bar's pending bindings inside this pass, after the flags have been
        // reset.
        executeBindingsOn(titleBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
