/*
 * Concrete binding for activity_add_cistern: a table of view ids to slot numbers is built once per
 * class, the data binding runtime walks the inflated tree into an Object array by those slots, and
 * the constructor casts each slot into the parent's typed fields. No layout variables are
 * declared, so the only binding work is forwarding invalidation, dirty checks, the lifecycle owner
 * and execution to the included title bar binding in slot 1. Dirty state is one long bit mask read
 * and written under a lock on this; invalidateAll and the title bar's change callback set bits and
 * executeBindings clears them.
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.BR;

public class ActivityAddCisternBindingImpl extends ActivityAddCisternBinding {

    /**
     * Records that the root, slot 0, contains one include of inclue_survey_title_bar whose binding
     * is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 32 is the total slot count: root at 0, the include at 1 and the id views at 2 through
        // 31; it must equal the count passed to mapBindings below or slots would be lost or out of
        // range.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.surveycompoen.R.layout.inclue_survey_title_bar});
        // Maps each view id to the slot its view lands in; for example R.id.et_cistern_height goes
        // to slot 14, which is why the constructor reads bindings[14] for etCisternHeight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tvTitleRevise, 2);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.ll_cistern_area, 3);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_name, 4);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_parking_area, 5);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rl_water_title, 6);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_two_content, 7);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rv_img, 8);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.ll_kd, 9);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title10, 10);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.vl_kd, 11);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_cistern_kd, 12);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title11, 13);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_cistern_height, 14);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_have, 15);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_have, 16);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_have_yes, 17);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_have_no, 18);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_cover, 19);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_cover, 20);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_cover_yes, 21);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_cover_no, 22);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_cover_remove, 23);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_cover_remove, 24);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_cover_remove_yes, 25);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_cover_remove_no, 26);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_drawing, 27);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_drawing, 28);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_drawing_yes, 29);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_drawing_no, 30);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rtv_save, 31);
    }
    /**
     * Root LinearLayout from slot 0; it has no id, so the parent class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCisternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 32 entry array using sIncludes
        // and sViewsWithIds, then the private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAddCisternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the title bar binding as field 0, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[16]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.obbetia.surveycompoen.view.RoundTextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root for mapping, now that the array is built.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll touches rlCisternTitle and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with flag 1 alone; the title bar is
                // refreshed by its own invalidateAll below rather than through flag 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so its views are refreshed along with this one.
        rlCisternTitle.invalidateAll();
        // Schedules executeBindings to run later instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding's mask is non-zero or the title bar
        // binding still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlCisternTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true without storing anything, because this layout declares no variables
        // for the id to match.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar binding so its observers follow the same
        // lifecycle.
        rlCisternTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding, registered as contained in the parent
        // constructor; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRlCisternTitle((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlCisternTitle(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding RlCisternTitle, int fieldId) {
        // BR._all signals that the whole title bar binding changed; flag 0 is set and true is
        // returned so the runtime schedules a rebind.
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
            // The mask is cleared before the work runs, so a change arriving during execution sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar binding's pending bindings, the only binding work this class does.
        executeBindingsOn(rlCisternTitle);
    }
    /**
     * Starts fully dirty; the constructor's invalidateAll then narrows it to 0x2L, flag 1 in the
     * mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlCisternTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
