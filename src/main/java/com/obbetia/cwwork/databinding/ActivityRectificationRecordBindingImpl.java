/*
 * Connects the rectification record screen's view tree to its parent's fields: a refresh
 * container, a list, an empty-state layout and the included title bar. A five-slot table drives
 * mapBindings, and the private constructor casts each slot into a field. Dirty bits in a single
 * long decide when executeBindings runs. That method clears the bits and forwards to the title
 * bar, whose own pending state is also reported by hasPendingBindings.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obbetia.cwwork.R;

public class ActivityRectificationRecordBindingImpl extends ActivityRectificationRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the title bar include, and 2 through 4 are the views
        // mapped below. The 5 given to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 receives the binding object for the included title bar layout, attached to the
        // root at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
        // Ids that need a field but carry no expressions are placed by this map: the refresh
        // layout goes to 2, the list to 3 and the empty layout to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRectificationRecordSRLayout, 2);
        sViewsWithIds.put(R.id.mRectificationRecordList, 3);
        sViewsWithIds.put(R.id.mRectificationRecordNoListLayout, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRectificationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRectificationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. The list comes from 3, the empty layout from 4
        // and the refresh layout from 2, so any change to the table must be mirrored in these
        // casts.
        super(bindingComponent, root, 1
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag used while mapping; setRootTag then ties this binding to the root
        // so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every bit set so the first frame binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2, the catch-all flag in the mapping at the end of the class, and
                // replaces any bits already set.
                mDirtyFlags = 0x2L;
        }
        // The nested title bar tracks its own dirty state, so it is invalidated directly.
        mRectificationRecordBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. If no bit is set, the title bar is still
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mRectificationRecordBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this screen.
        mRectificationRecordBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMRectificationRecordBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRectificationRecordBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding MRectificationRecordBar, int fieldId) {
        // 0 is the "all properties changed" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds bit 0x1 to the flags already set, and returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags before forwarding means a change that arrives during the pass
            // marks new work instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mRectificationRecordBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mRectificationRecordBar
        flag 1 (0x2L): null
    flag mapping end*/
}
