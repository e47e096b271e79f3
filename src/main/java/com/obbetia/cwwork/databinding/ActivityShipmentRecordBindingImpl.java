/*
 * Connects the shipment record screen's views to its parent's fields using a five-slot table, with
 * the title bar held as a nested binding. Unlike the rectification screens, the root is a
 * LinearLayout. The constructor maps and casts each slot, then marks everything dirty. Later,
 * invalidateAll and onFieldChange set bits in a single long, and executeBindings clears them and
 * forwards to the title bar. hasPendingBindings reports both this binding's bits and the title
 * bar's own state.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obbetia.cwwork.R;

public class ActivityShipmentRecordBindingImpl extends ActivityShipmentRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, title bar at 1, and the three mapped views at 2 through 4. This
        // count must equal the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits on the root at index 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
        // The refresh layout goes to slot 2, the list to 3 and the empty text to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mShipmentRecordSRLayout, 2);
        sViewsWithIds.put(R.id.mShipmentRecordList, 3);
        sViewsWithIds.put(R.id.mShipmentRecordNoList, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShipmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order (list, empty text, refresh layout, title bar), so
        // they read slots 3, 4, 2, 1. Changing the table means changing these indexes.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            );
        // The root is cast to LinearLayout here, so the layout's top element has to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag used for mapping; setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the mapping at the end of the class. Plain
                // assignment replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested bar separately because it keeps its own flags.
        mShipmentRecordTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set bits mean work is pending; otherwise the title bar decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mShipmentRecordTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this screen's lifecycle owner.
        mShipmentRecordTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMShipmentRecordTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMShipmentRecordTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding MShipmentRecordTitleBar, int fieldId) {
        // 0 is the "all properties changed" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 for the title bar; returning true schedules a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before forwarding, so changes made during the pass trigger another
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mShipmentRecordTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mShipmentRecordTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
