/*
 * Concrete binding for activity_order_material_manager: it locates four views and an included
 * title bar once, then only forwards rebinds to that title bar. mapBindings fills a five-slot
 * array using the static include and id tables. The constructor casts the slots into the parent's
 * fields, then retags the root and calls invalidateAll. After that, mDirtyFlags, guarded by this
 * object's lock, is the single record of pending work: invalidateAll and title-bar change
 * callbacks set it, and executeBindings clears it.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.R;

public class ActivityOrderMaterialManagerBindingImpl extends ActivityOrderMaterialManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the include, and 2 to 4 are the
        // smart_refresh, recyclerview and mShipmentRecordNoList views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is listed under slot 0, the view that contains it, and gets binding slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.cwwork.R.layout.inclue_survey_title_bar});
        // Each view id maps to its slot; for example, R.id.recyclerview goes to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.mShipmentRecordNoList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderMaterialManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 here must match the IncludedLayouts size, so both change together when a view
        // with an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderMaterialManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters run opposite to slot order, slots 4, 3, 2 and then 1; a
        // mismatched index would throw ClassCastException at construction.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings relied on; setRootTag then stores this binding on the
        // root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the unmapped bit 0x2, which discards earlier bits and forces one full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps separate dirty state, so it is invalidated directly before this
        // binding requests its rebind.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the title bar is then queried, so pending work
            // in either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, is tracked; any other local id returns false.
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps earlier bits, so a pending 0x2 is not lost; true tells the runtime
                    // a rebind is due.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variable fields here, every id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the title bar runs, so a change raised during that call
            // leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
      /* flag mapping
          flag 0 (0x1L): titleBar
          flag 1 (0x2L): null
        flag mapping end*/
}
