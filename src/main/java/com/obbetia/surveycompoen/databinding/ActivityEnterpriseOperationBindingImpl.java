/*
 * Builds the enterprise-operation binding by walking the inflated view tree once and filling a
 * 15-slot array. Two static tables drive the walk: one places the included title bar in slot 1,
 * and the other places each view that has an id. The private constructor then hands those slots to
 * the base class fields. The layout declares no variables, so dirty tracking only follows the
 * title bar. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to llBar. Bit 0x1 records a title bar change and bit 0x2 records a full invalidation.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

public class ActivityEnterpriseOperationBindingImpl extends ActivityEnterpriseOperationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are laid out as 0 for the root LinearLayout, 1 for the included title bar and
        // 2 to 14 for the id'd views. setIncludes(0, ...) states that the include inside slot 0
        // fills slot 1 with a binding of inclue_survey_title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
        // Each id'd view is stored at the slot it is paired with; for example, et_progress lands
        // in bindings[2] and becomes etProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_progress, 2);
        sViewsWithIds.put(R.id.et_request, 3);
        sViewsWithIds.put(R.id.et_support, 4);
        sViewsWithIds.put(R.id.et_input_yearpower, 5);
        sViewsWithIds.put(R.id.et_input_monthpower, 6);
        sViewsWithIds.put(R.id.et_input_usescale, 7);
        sViewsWithIds.put(R.id.et_input_averageprice, 8);
        sViewsWithIds.put(R.id.et_input_peakprice, 9);
        sViewsWithIds.put(R.id.et_input_flatprice, 10);
        sViewsWithIds.put(R.id.et_input_valleyprice, 11);
        sViewsWithIds.put(R.id.et_input_tipprice, 12);
        sViewsWithIds.put(R.id.et_input_netprice, 13);
        sViewsWithIds.put(R.id.tv_save, 14);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists.
     * The constructor then narrows the value to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnterpriseOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 15 must match the highest slot used plus one (14 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the title bar is observed, as local field 0. The
        // arguments follow the base constructor's parameter order, not slot order:
        // etInputAverageprice is slot 8 but comes first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so that a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-invalidation bit set.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before the rebind request, so its work is done in the
        // same pass.
        llBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then asks the title bar outside the lock.
            // A pending title bar therefore counts even when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding LlBar, int fieldId) {
        // Only the BR._all notification sets bit 0x1 and asks for a rebind; any other field id
        // returns false.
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
            // Clears the flags under the lock; the only binding work left is running the title
            // bar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llBar);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored, and the method reports true for any id
        // and value.
        boolean variableSet = true;
            return variableSet;
    }

}
