/*
 * Wires the views of activity_distribution_line_add into the fields of
 * ActivityDistributionLineAddBinding and keeps its included title bar binding in step with this
 * one. The static tables tell mapBindings which slot each view fills. The private constructor
 * hands those slots to the base fields and then invalidates everything. After that, each rebind
 * pass only clears mDirtyFlags and runs the title bar's own bindings. The invalidate, change and
 * execute paths all share mDirtyFlags under this object's lock.
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

/**
 * Binds activity_distribution_line_add. There are no variables; only the included layouts have
 * bindings to run.
 */
public class ActivityDistributionLineAddBindingImpl extends ActivityDistributionLineAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the include directly inside it fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays are read in parallel: entry i gives an include's tag, its bindings slot
        // and its layout, so a second include would need an entry added to all three.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
        // Each view id maps to its slot in the bindings array; slots 2 to 4 follow the include's
        // slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_distribution_name, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.tv_title_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDistributionLineAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root (slot 0), the include (slot 1) and three views with ids (slots 2
        // to 4), so it has to grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDistributionLineAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count that covers the included title bar. The casts follow the
        // base constructor's parameter order, not the slot order. If the layout holds a view of
        // another type at one of these slots, the cast throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup of the root's binding finds this
        // object.
        setRootTag(root);
        // Leaves only flag 0x2 set, so the first pass runs even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit; that is harmless because
                // executeBindings runs the include whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its own views are rebound in the coming pass and
        // not only this layout's.
        llBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock; a pending title bar pass counts as pending here even
        // when this object's flags are clear.
        if (llBar.hasPendingBindings()) {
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
        // Forwards the owner so the title bar's bindings follow the same lifecycle as this one.
        llBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding LlBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false and leaves the flags as they are.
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
            // The flags are cleared before the include runs, so a change flagged while the pass is
            // in progress stays set for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBar
        flag 1 (0x2L): null
    flag mapping end*/
}
