/*
 * Fills the fields declared by ActivityFactoryInformationBinding from the inflated view tree and
 * keeps the included white title bar in step. The static tables give mapBindings four slots. The
 * private constructor casts them into the parent's arguments and finishes with invalidateAll, so a
 * first bind is always pending. mDirtyFlags holds 0x1 for a title bar change and 0x2 for full
 * invalidation; it is read and written under the binding's lock, and executeBindings clears it
 * before running the title bar's bindings.
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

public class ActivityFactoryInformationBindingImpl extends ActivityFactoryInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the title bar binding, 2 the tab layout and 3
        // the view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0, and its binding, inflated from
        // R.layout.include_white_title_bar, is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_white_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 2 becomes
        // stlTab and slot 3 viewpager.
        sViewsWithIds.put(R.id.stl_tab, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFactoryInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 gives titleLayout localFieldId 0; the arguments follow the parent's
     * order of stlTab, titleLayout, viewpager.
     */
    private ActivityFactoryInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
            , (com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            , (com.obbetia.surveycompoen.factory_add.widget.NoScrollViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has located it; setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, invalidates the title bar, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the title bar reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included title bar follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only localFieldId 0, titleLayout, is handled; others return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true; a single field id returns false unmarked.
     */
    private boolean onChangeTitleLayout(IncludeWhiteTitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits before the title bar executes, so changes raised during that run set new
     * bits.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
