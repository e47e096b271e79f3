/*
 * Connects the rectification screen's inflated view tree to the typed fields of its parent class,
 * treating the included title bar as a nested binding. The static tables give each view a slot in
 * a nine-element array. mapBindings fills that array, and the private constructor casts each slot
 * into a field. Rebinding runs on a long of dirty bits: invalidateAll and onFieldChange set them,
 * hasPendingBindings reads them together with the title bar's own state, and executeBindings
 * clears them and hands the work to the title bar.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obbetia.cwwork.R;

public class ActivityRectificationBindingImpl extends ActivityRectificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included title bar, and 2 through 8 are the id'd
        // views listed below. The count must match the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (index 0) includes the title bar layout under that tag name, and its binding
        // object is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
        // Maps each view id to its slot so mapBindings can place views that have ids but no
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRectificationMessageLayout, 2);
        sViewsWithIds.put(R.id.mRectificationEngineeringText, 3);
        sViewsWithIds.put(R.id.mRectificationTechnologyText, 4);
        sViewsWithIds.put(R.id.mRectificationOperateText, 5);
        sViewsWithIds.put(R.id.mRectificationImageList, 6);
        sViewsWithIds.put(R.id.mRectificationBut, 7);
        sViewsWithIds.put(R.id.mRectificationNoListLayout, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRectificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array of views and nested bindings that
        // the private constructor casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRectificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case in
        // onFieldChange. Each cast must agree with the slot table, for example slot 7 goes to the
        // first TextView parameter and slot 6 to the RecyclerView.
        super(bindingComponent, root, 1
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root. setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag from the mapping at the end of the class. It
                // replaces any bits already set rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The included bar keeps its own flags, so it has to be invalidated separately.
        mRectificationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title bar counts as pending here even when this class's flags
        // are zero.
        if (mRectificationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true for any id and any value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so its LiveData observation follows this screen's
        // lifecycle.
        mRectificationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMRectificationBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRectificationBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding MRectificationBar, int fieldId) {
        // 0 is the "all properties changed" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 (title bar) on top of whatever is already dirty. Returning
                    // true lets the caller schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // mid-pass sets fresh bits and causes another pass. The only work here is executing
            // the title bar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mRectificationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mRectificationBar
        flag 1 (0x2L): null
    flag mapping end*/
}
