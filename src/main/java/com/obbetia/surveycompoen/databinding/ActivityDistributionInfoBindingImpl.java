/*
 * Generated binding for activity_distribution_info. Its static tables tell mapBindings which slot
 * each view goes into. The constructor hands the found views to the base class and schedules a
 * first binding pass. The layout has no variables, so the only binding work belongs to the
 * included title bar. Its invalidation, pending state, lifecycle owner and execution are passed on
 * to that binding.
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

/**
 * Binds activity_distribution_info. There are no variables; only the included layouts have
 * bindings to run.
 */
public class ActivityDistributionInfoBindingImpl extends ActivityDistributionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the include directly inside it fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include in the root (slot 0) uses the inclue_survey_title_bar layout and fills slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
        // Views with ids fill slots 2 to 6, so the array has 7 slots: the root, the include and
        // these five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.tv_add_distribution_line, 4);
        sViewsWithIds.put(R.id.tv_add_title, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDistributionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and puts each view or included binding into its slot in
        // a 7-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDistributionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the title bar binding, watched as local field 0. The casts
        // assume the slot order set up in the static block.
        super(bindingComponent, root, 1
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag. The title bar is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        llBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nothing pending here still counts as pending when the title bar has bindings waiting.
        if (llBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id counts as set and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        llBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding LlBar, int fieldId) {
        // Only a change to the whole title bar (BR._all) sets flag 0x1. Returning true tells
        // ViewDataBinding to schedule a rebind.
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
            // The flags are cleared under the lock before the title bar's own pending bindings
            // run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBar
        flag 1 (0x2L): null
    flag mapping end*/
}
