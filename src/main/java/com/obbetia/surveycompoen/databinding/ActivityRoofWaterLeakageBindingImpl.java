/*
 * Binds the roof water-leakage screen to a binding object that holds no variables of its own and
 * only passes its work on to the included title-bar binding. The static tables tell mapBindings
 * which view goes into which slot of a 22-entry array: slot 0 is the root ConstraintLayout, slot 1
 * is the included title bar, and slots 2 to 21 are views looked up by id. The constructor hands
 * those slots to the parent class, tags the root and marks everything dirty. Each later rebind
 * clears the flags and runs the title bar's own bindings.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.surveycompoen.BR;

public class ActivityRoofWaterLeakageBindingImpl extends ActivityRoofWaterLeakageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 22 must equal the array size passed to mapBindings in the constructor.
        // setIncludes at index 0 says the include sits inside the root view and its binding is
        // stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.surveycompoen.R.layout.inclue_survey_title_bar});
        // Each put maps a view id to its slot in the bindings array. The constructor casts these
        // slot numbers back to view types, so renumbering a slot here means changing the matching
        // cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.scroll_view, 2);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.cl_survey_manual, 3);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_water_proof, 4);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_hint_water_proof, 5);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_water_proof, 6);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_water_proof_yes, 7);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_water_proof_no, 8);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rv_water_proof, 9);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_leakage_points, 10);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_hint_leakage_points, 11);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_leakage_points, 12);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_leakage_points_yes, 13);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_leakage_points_no, 14);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rv_leakage_points, 15);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_owner_permission, 16);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_owner_permission, 17);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_owner_permission_yes, 18);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_owner_permission_no, 19);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rl_commit, 20);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_commit, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills a 22-slot array using the two tables
     * above. The private constructor then takes that array.
     */
    public ActivityRoofWaterLeakageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRoofWaterLeakageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only field 0, the included title bar, is observed, which
        // matches the single case in onFieldChange. The casts follow the parent constructor's
        // parameter order, not slot order; for example, slot 3 (cl_survey_manual) is passed first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout left on the root view, and then setRootTag links this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state and requests the first rebind. Without this call, nothing
        // would schedule an initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit. Assigning it replaces any pending 0x1
                // title-bar bit instead of ORing with it, and the next line invalidates the child
                // directly instead.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are nonzero. The lock is released
        // before the title bar is asked about its own pending work.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding keeps no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to the included title bar.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is watched. Any other id returns false, which
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true so that a rebind is
        // scheduled. Single-property changes of the title bar are ignored here.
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
            // The flags are cleared without being read because this layout has no expressions of
            // its own; the pass only runs the title bar's pending bindings.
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
