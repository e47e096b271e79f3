/*
 * Connects the shipment record details screen to its parent's fields with a six-slot table: root,
 * title bar include, list container, header row, list and empty text. The constructor maps the
 * tree once, casts each slot, ties the binding to the root and marks it dirty. Dirty bits in a
 * single long are set by invalidateAll and onFieldChange. executeBindings clears them and forwards
 * to the title bar, and hasPendingBindings combines these bits with the title bar's own state.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obbetia.cwwork.R;

public class ActivityShipmentRecordDetailsBindingImpl extends ActivityShipmentRecordDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the title bar, and 2 through 5 are the mapped views. The
        // count must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is attached to the root at index 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
        // The container goes to 2, the header to 3, the list to 4 and the empty text to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mShipmentRecordDetailsListLayout, 2);
        sViewsWithIds.put(R.id.mShipmentRecordDetailsListTitle, 3);
        sViewsWithIds.put(R.id.mShipmentRecordDetailsList, 4);
        sViewsWithIds.put(R.id.mShipmentRecordDetailsNoList, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShipmentRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order, so they read slots 4, 2, 3, 5, 1. The RelativeLayout
        // cast uses slot 2 and the LinearLayout cast uses slot 3, which must agree with the view
        // types in the layout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            );
        // The root is cast to RelativeLayout, so the layout's top element has to be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the marker tag used while mapping; setRootTag then lets the binding be found from
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit so the first frame binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag from the mapping at the end of the class. Assignment
                // discards any bits already set.
                mDirtyFlags = 0x2L;
        }
        // The nested bar has its own flags, so it is invalidated explicitly.
        mShipmentRecordDetailsTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; with none set, the title bar's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mShipmentRecordDetailsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this screen.
        mShipmentRecordDetailsTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; other ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMShipmentRecordDetailsTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMShipmentRecordDetailsTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding MShipmentRecordDetailsTitleBar, int fieldId) {
        // 0 is the "all properties changed" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 alongside existing bits; returning true lets the caller
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running means a change made during the pass sets new bits
            // rather than being wiped. The title bar's bindings are the only work done.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mShipmentRecordDetailsTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mShipmentRecordDetailsTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
