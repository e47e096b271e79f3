/*
 * Concrete binding for the serial-list layout, which nests the title bar binding. The included
 * layout is mapped into the same bindings array as the plain views. The title bar is watched as
 * local field 0, so its changes set bit 0 of mDirtyFlags, while bit 1 stands for invalidate all.
 * Invalidation, pending checks, lifecycle owner and binding passes are each forwarded to the title
 * bar, keeping parent and child in step.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.BR;
import com.obbetia.cwwork.R;

public class ActivityOrderScanSnListBindingImpl extends ActivityOrderScanSnListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 6-slot bindings array; setIncludes says the include lives under slot 0 and
        // its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.cwwork.R.layout.inclue_survey_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold the plain views, since 0 is the root and 1 the included title bar.
        sViewsWithIds.put(R.id.tv_to_scan, 2);
        sViewsWithIds.put(R.id.tv_input_sn_inverter, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderScanSnListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderScanSnListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for the title bar as field 0; arguments follow the parent's
        // field order, so tvToScan at slot 2 comes last.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; the child is invalidated too, so hasPendingBindings
                // stays true until both have run.
                mDirtyFlags = 0x2L;
        }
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
        // Own flags are checked first, then the child's, so a pending title bar alone still
        // reports true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 exists; any other id falls through to false.
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed: bit 0 records it and true asks for a rebind;
            // other property ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change raised during the child's pass sets
        // a bit that survives for the next pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
}
