/*
 * Concrete binding for the process-inspection layout, which nests the white title bar binding. The
 * include is mapped into the same bindings array as the tab layout and pager. The title bar is
 * watched as local field 0, so its changes set bit 0 of mDirtyFlags, and bit 1 stands for
 * invalidate all. Invalidation, pending checks, lifecycle owner and binding passes are each
 * forwarded to the title bar.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.BR;
import com.obbetia.cwwork.R;

public class ActivityProcessInspectionBindingImpl extends ActivityProcessInspectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, the included title bar at 1, tab layout at 2 and pager at 3;
        // setIncludes ties slot 1 to the include under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_white_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mProcessInspectionTabLayout, 2);
        sViewsWithIds.put(R.id.mProcessInspectionVp, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProcessInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProcessInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar as field 0; the arguments follow the parent's field
        // order.
        super(bindingComponent, root, 1
            , (com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything, while bit 0 is kept for title bar changes; the
                // child is invalidated as well.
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
        // A pending child alone is enough to report true.
        if (mIncludeTitleBar.hasPendingBindings()) {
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
        mIncludeTitleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 exists; any other id returns false.
                return onChangeMIncludeTitleBar((com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMIncludeTitleBar(com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding MIncludeTitleBar, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed: bit 0 records it and true requests a rebind;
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
        // Flags are cleared before the child's pass, so changes raised during it set bits for the
        // next pass.
        executeBindingsOn(mIncludeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mIncludeTitleBar
    flag mapping end*/
}
