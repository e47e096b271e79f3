/*
 * Connects the roof obstacle survey layout to the view fields of ActivityRoofObstaclesBinding and
 * keeps the included title bar binding in step with it. A static table gives each view id a slot
 * in a 51-entry array that mapBindings fills from the inflated tree. The private constructor casts
 * each slot into the parent's fields and then forces a first rebind. The layout binds no
 * expressions of its own, so mDirtyFlags only records a full invalidation or a change reported by
 * the title bar. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * the call on to titleBar, so the child is refreshed together with this binding.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.surveycompoen.BR;

public class ActivityRoofObstaclesBindingImpl extends ActivityRoofObstaclesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 51 is the size of the bindings array: slot 0 for the root, slot 1 for the include
        // and slots 2 through 50 for the ids below. It must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The include sits inside the view at slot 0, and its binding lands at slot 1, which the
        // private constructor casts to InclueSurveyTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.surveycompoen.R.layout.inclue_survey_title_bar});
        // Each entry pairs an R.id with a slot, and mapBindings puts the view carrying that id
        // into that slot. Moving an id to another slot also means changing the matching cast in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.scroll_view, 2);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_parapet, 3);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.ll_parapet, 4);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_parapet_east, 5);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_parapet_west, 6);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_parapet_south, 7);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_air_tower, 8);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.ll_air_tower, 9);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_air_tower_num, 10);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_air_tower_size, 11);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_air_tower_height, 12);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_air_tower_pic, 13);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_air_tower_ref, 14);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rv_air_tower, 15);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_large_equipment, 16);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.ll_large_equipment, 17);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_equip_des, 18);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_equip_size, 19);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_equip_height, 20);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_pic_large_equipment, 21);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_ref_large_equipment, 22);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rv_large_equipment, 23);
        // Slot 24 is cast into the first argument of the super call, so the casts follow the
        // parent's parameter order, not slot order.
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.cl_color_steel_tile, 24);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_exhaust_fan, 25);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.ll_exhaust_fan, 26);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_exhaust_fan_dist, 27);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_exhaust_fan_diameter, 28);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_exhaust_fan_height, 29);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_exhaust_fan_width, 30);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_exhaust_fan_space, 31);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_pic_exhaust_fan, 32);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_ref_exhaust_fan, 33);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rv_exhaust_fan, 34);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_daylighting_belt, 35);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.ll_daylighting_belt, 36);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_belt_dist, 37);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_belt_length, 38);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_belt_width, 39);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_belt_space, 40);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_pic_daylighting_belt, 41);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_ref_daylighting_belt, 42);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rv_daylighting_belt, 43);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_title_allow_occlusion, 44);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rg_allow_occlusion, 45);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_yes, 46);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rb_no, 47);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.ll_rate, 48);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.et_rate, 49);
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.tv_commit, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRoofObstaclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root once, filling the array from sIncludes and sViewsWithIds, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityRoofObstaclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar is local field 0. Each cast
        // must match both the view type in the layout and the parent's parameter order, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[49]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioGroup) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, which gets no public field, only this private
        // reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups on the same view return this instance.
        setRootTag(root);
        // Runs after every field is set. By this point the mDirtyFlags initializer has already set
        // all bits, because it runs after the super call. invalidateAll replaces that value with
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit from the title bar is dropped; the
                // child is invalidated directly instead.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings instead of running it now. The child is invalidated first, so
        // the same pass rebinds it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here, because only this binding's
        // executeBindings runs the child.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout has no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle on so the included title bar observes the same owner as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar registered through setContainedBinding, is observed.
        // Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        // Only a change reported for the whole child marks this binding dirty. A change to a
        // single child field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1, so hasPendingBindings reports true until the next
                    // executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the pass sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions to evaluate, the pass only runs the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
