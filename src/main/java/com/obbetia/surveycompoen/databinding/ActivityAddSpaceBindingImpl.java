/*
 * Concrete binding for activity_add_space, built like the cistern binding: a static id-to-slot
 * table drives mapBindings, the resulting array is cast into the parent's fields, and the title
 * bar binding in slot 1 receives forwarded invalidation, dirty checks, the lifecycle owner and
 * execution. It adds the name variable, which can be set directly or through setVariable with
 * BR.name. setName only stores the value; it sets no dirty bit and requests no rebind, and
 * executeBindings does not read it.
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.BR;

public class ActivityAddSpaceBindingImpl extends ActivityAddSpaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 23 slots: root at 0, the title bar include at 1 and the id views at 2 through 22; the
        // count passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.surveycompoen.R.layout.inclue_survey_title_bar});
        // Id-to-slot table; for example R.id.et_height maps to 21, so etHeight comes from
        // bindings[21] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tvTitleRevise, 2);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.ll_area, 3);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_name, 4);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_space_area, 5);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_use, 6);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_use, 7);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_cover, 8);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_cover, 9);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_cover_yes, 10);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_cover_no, 11);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_cover_remove, 12);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_cover_remove, 13);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_cover_remove_yes, 14);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_cover_remove_no, 15);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_drawing, 16);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_drawing, 17);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_drawing_yes, 18);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_drawing_no, 19);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_height, 20);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_height, 21);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rtv_save, 22);
    }
    /**
     * Root LinearLayout from slot 0, kept only so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the title bar binding as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[17]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (com.obbetia.surveycompoen.view.RoundTextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then stores this binding on the root view
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, listed below as the null flag, in place of the all-ones
                // starting mask; the title bar gets its own invalidateAll.
                mDirtyFlags = 0x4L;
        }
        rlSpaceTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this mask is non-zero or the title bar binding still has bindings pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlSpaceTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            // A value that is not a String makes this cast throw ClassCastException.
            setName((String) variable);
        }
        else {
            // Any id other than BR.name is reported as unknown by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Only assigns the field; the dirty mask and pending rebind state stay as they were.
        this.mName = Name;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar's observers share this binding's lifecycle.
        rlSpaceTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding; other ids produce no change and false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlSpaceTitle((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlSpaceTitle(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding RlSpaceTitle, int fieldId) {
        // A BR._all change from the title bar sets flag 0 and returns true so the runtime
        // schedules a rebind.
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
            // The mask is cleared first so a change during execution is marked again; then the
            // title bar binding's pending bindings are run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlSpaceTitle);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the mask with 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlSpaceTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
