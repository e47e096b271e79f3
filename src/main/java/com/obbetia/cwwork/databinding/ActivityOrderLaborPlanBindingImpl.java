/*
 * Concrete binding for activity_order_labor_plan: it finds six views and one included title bar in
 * a single pass, then only relays rebinds to that title bar. mapBindings fills a seven-slot array
 * from the static tables, and the constructor casts each slot into the parent's fields before
 * retagging the root and calling invalidateAll. Dirty tracking is a single long guarded by this
 * object's lock. invalidateAll, title-bar change callbacks and executeBindings each update that
 * long, and hasPendingBindings reads it. No values are written to views because the class holds no
 * variables.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.R;

public class ActivityOrderLaborPlanBindingImpl extends ActivityOrderLaborPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the include, and 2 to 6 are the five id'd
        // views below. That makes one root plus one include plus five ids, which is 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is filed under slot 0, the view that contains it, and is given binding slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.cwwork.R.layout.include_white_title_bar});
        // Maps each view id to its slot; for example, R.id.ll_empty goes to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.slidingtablayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderLaborPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed here must match the IncludedLayouts size, or slots past the end would be
        // missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderLaborPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of layout order to suit the parent's parameter order. For example,
        // llEmpty takes bindings[6] and slidingtablayout takes bindings[3]; a wrong index would
        // fail the cast at construction.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; setRootTag then stores this
        // binding on the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the unmapped bit 0x2, which forces one full rebind.
                mDirtyFlags = 0x2L;
        }
        // The title bar tracks its own dirty state, so it has to be invalidated on its own before
        // the rebind is requested.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's flags or the title bar's pending work is enough to report
            // true.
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
        // Forwarded so the included binding's observers follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only tracked field; other ids fall through and report
                // false.
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.IncludeWhiteTitleBarBinding TitleBar, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bits already set, so an earlier 0x2 survives; returning true
                    // asks the runtime to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class declares no variables, so the argument is ignored and true is returned for any
        // id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens before executeBindingsOn, so a change raised during it sets a fresh
            // bit rather than being lost.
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
