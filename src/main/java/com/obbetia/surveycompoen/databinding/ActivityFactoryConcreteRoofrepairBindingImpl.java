/*
 * Fills the fields declared by ActivityFactoryConcreteRoofrepairBinding from the inflated view
 * tree and keeps the included title bar in step. The static tables give mapBindings an eight-slot
 * layout. The private constructor casts those slots into the parent constructor's arguments and
 * ends with invalidateAll, so a first bind is always pending. mDirtyFlags holds 0x1 after the
 * title bar reports a full change and 0x2 after invalidateAll; every read and write of it takes
 * the binding's lock, and executeBindings clears it before running the title bar's own bindings.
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

public class ActivityFactoryConcreteRoofrepairBindingImpl extends ActivityFactoryConcreteRoofrepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the title bar binding, and 2 to 7 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title bar include lives inside the view at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_to_roof, 2);
        // The id R.id.mRoofMaintenanceTimeLayout goes to slot 3 and becomes the LinearLayout field
        // of the same name.
        sViewsWithIds.put(R.id.mRoofMaintenanceTimeLayout, 3);
        sViewsWithIds.put(R.id.tv_select_year, 4);
        sViewsWithIds.put(R.id.et_input_area, 5);
        sViewsWithIds.put(R.id.et_input_desc, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFactoryConcreteRoofrepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Traced through: slot 5, R.id.et_input_area, feeds etInputArea; slot 6 feeds etInputDesc;
     * slot 3 the LinearLayout; slot 2 recyclerToRoof; slot 1 titleBar; slot 7 tvConfirm; slot 4
     * tvSelectYear. This follows the parent constructor's parameter order, and a local field count
     * of 1 gives the title bar localFieldId 0.
     */
    private ActivityFactoryConcreteRoofrepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once mapping has located it; setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; its initializer runs before this body, so this
        // call leaves it at 0x2.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, invalidates the title bar, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits first under the lock, then asks the title bar; either having work
     * makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Forwards the owner to the title bar, so the included layout follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * localFieldId 0 is the title bar; other ids fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and reports the change; other field ids return false.
     */
    private boolean onChangeTitleBar(InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resetting the flags before executeBindingsOn means a change that arrives while the title bar
     * runs sets a new bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
