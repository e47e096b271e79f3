/*
 * Builds the concrete binding for activity_construction_plan. mapBindings fills a five-slot array
 * from the view tree using sIncludes and sViewsWithIds, and the constructor casts the slots into
 * the parent's fields. With no variables, the only binding work is keeping mDirtyFlags in step
 * with the included title bar. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to mIncludeTitleBar.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.BR;
import com.obbetia.cwwork.R;

/**
 * Binds activity_construction_plan. There are no variables; only the included layouts have
 * bindings to run.
 */
public class ActivityConstructionPlanBindingImpl extends ActivityConstructionPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the include directly inside it fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 holds a single include, include_white_title_bar, which goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_white_title_bar});
        // Maps ids to slots 2 to 4. For example, R.id.mConstructionPlanSrf maps to slot 4, which
        // the constructor casts to SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mConstructionPlanList, 2);
        sViewsWithIds.put(R.id.mConstructionPlanNoList, 3);
        sViewsWithIds.put(R.id.mConstructionPlanSrf, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConstructionPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root (0), the include (1) and the three id views (2 to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConstructionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the title bar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on that root view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full rebind, so assigning it replaces any narrower pending
                // flag.
                mDirtyFlags = 0x2L;
        }
        mIncludeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here too.
        if (mIncludeTitleBar.hasPendingBindings()) {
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
        // Keeps the title bar's observers on the same lifecycle as this layout.
        mIncludeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched slot; other ids report no change.
                return onChangeMIncludeTitleBar((com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMIncludeTitleBar(com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding MIncludeTitleBar, int fieldId) {
        // Only a whole-binding notification (BR._all) from the include sets flag 0; other ids
        // return false.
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
            // Flags are cleared under the lock before the include runs, so changes made during the
            // pass mark new work instead of being wiped.
            mDirtyFlags = 0;
        }
        // Executes the title bar's bindings within this pass, because its rebinds are routed
        // through this binding.
        executeBindingsOn(mIncludeTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mIncludeTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
