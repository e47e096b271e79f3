/*
 * Concrete binding for activity_order_responsible: it finds six views and one included title bar
 * in a single pass, then only relays rebinds to the title bar. mapBindings uses the static tables
 * to fill a seven-slot array, and the constructor casts each slot into the parent's fields before
 * retagging the root and calling invalidateAll. Pending work is tracked in mDirtyFlags under this
 * object's lock: invalidateAll and title-bar change callbacks set bits, and executeBindings clears
 * them. No values are pushed to views because the class holds no variables.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.R;

public class ActivityOrderResponsibleBindingImpl extends ActivityOrderResponsibleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the include, and 2 to 6 are the five views
        // with ids. That makes one root plus one include plus five ids, which is 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is filed under slot 0, the view that contains it, and is assigned binding
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.cwwork.R.layout.inclue_survey_title_bar});
        // Maps view ids to slots; for example, R.id.tv_confirm goes to slot 6 and R.id.tv_name to
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_info, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderResponsibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here must equal the IncludedLayouts size, so both numbers change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderResponsibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to suit the parent's parameter order. For example, ivImg takes
        // bindings[3] and tvConfirm takes bindings[6]; a wrong index would fail the cast when the
        // binding is created.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag mapBindings used to find the view; setRootTag then attaches this
        // binding to the root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the unmapped 0x2, which forces one full rebind.
                mDirtyFlags = 0x2L;
        }
        // The title bar holds its own dirty flags, so it is invalidated directly before the rebind
        // is scheduled.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the title bar is enough to return true.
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
                // Local field 0 is the title bar and is the only tracked field; other ids return
                // false.
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2 intact; returning true tells the runtime to schedule
                    // a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before executeBindingsOn means a change raised during the child's run sets
            // a new bit for another pass.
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
