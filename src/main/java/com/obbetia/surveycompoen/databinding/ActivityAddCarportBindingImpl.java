/*
 * Concrete binding for activity_add_carport: two static tables tell ViewDataBinding.mapBindings
 * where each view goes in a 56-slot array, and the constructor casts those slots into the parent's
 * fields. No variables or expressions are bound here. The only state is mDirtyFlags, which holds a
 * forced-refresh bit and a bit set when the included title bar reports a full change.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to that
 * nested binding, and after field initialization every read or write of the flags happens under
 * this object's lock.
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

public class ActivityAddCarportBindingImpl extends ActivityAddCarportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 56 slots: slot 0 is the root LinearLayout, slot 1 is the included title bar,
        // and slots 2 to 55 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // Slot 0 owns the include, and mapBindings creates the title bar's binding and stores it
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
        // Maps each id to a slot; for example, R.id.et_carport_height goes to slot 26, and the
        // constructor's first view argument casts bindings[26] to EditText for etCarportHeight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleRevise, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.et_parking_area, 4);
        sViewsWithIds.put(R.id.ll_area, 5);
        sViewsWithIds.put(R.id.ll_now_port, 6);
        sViewsWithIds.put(R.id.tv_title2, 7);
        sViewsWithIds.put(R.id.et_old_carport_area, 8);
        sViewsWithIds.put(R.id.ll_to_port, 9);
        sViewsWithIds.put(R.id.tv_title3, 10);
        sViewsWithIds.put(R.id.et_to_install_area, 11);
        sViewsWithIds.put(R.id.ll_future_port, 12);
        sViewsWithIds.put(R.id.tv_title4, 13);
        sViewsWithIds.put(R.id.et_new_install_area, 14);
        sViewsWithIds.put(R.id.ll_future_remove_port, 15);
        sViewsWithIds.put(R.id.tv_title5, 16);
        sViewsWithIds.put(R.id.et_tear_install_area, 17);
        sViewsWithIds.put(R.id.tv_title6, 18);
        sViewsWithIds.put(R.id.et_new_carport_area, 19);
        sViewsWithIds.put(R.id.tv_title7, 20);
        sViewsWithIds.put(R.id.rg_have, 21);
        // The three buttons of rg_have sit at slots 22, 23 and 24, but the constructor passes them
        // as 22, 24, 23 because the parent orders its parameters rbHaveBike, rbHaveBus, rbHaveCar.
        sViewsWithIds.put(R.id.rb_have_bike, 22);
        sViewsWithIds.put(R.id.rb_have_car, 23);
        sViewsWithIds.put(R.id.rb_have_bus, 24);
        sViewsWithIds.put(R.id.tv_title8, 25);
        sViewsWithIds.put(R.id.et_carport_height, 26);
        sViewsWithIds.put(R.id.tv_title9, 27);
        sViewsWithIds.put(R.id.rg_have_tree, 28);
        sViewsWithIds.put(R.id.rb_have_tree_yes, 29);
        sViewsWithIds.put(R.id.rb_have_tree_no, 30);
        sViewsWithIds.put(R.id.ll_tree_info, 31);
        sViewsWithIds.put(R.id.tv_title10, 32);
        sViewsWithIds.put(R.id.et_tree_height, 33);
        sViewsWithIds.put(R.id.tv_title11, 34);
        sViewsWithIds.put(R.id.et_tree_type, 35);
        sViewsWithIds.put(R.id.tv_title12, 36);
        sViewsWithIds.put(R.id.rg_isPlant, 37);
        sViewsWithIds.put(R.id.rb_isPlant_yes, 38);
        sViewsWithIds.put(R.id.rb_isPlant_no, 39);
        sViewsWithIds.put(R.id.tv_title13, 40);
        sViewsWithIds.put(R.id.rg_isRemove, 41);
        sViewsWithIds.put(R.id.rb_isRemove_yes, 42);
        sViewsWithIds.put(R.id.rb_isRemove_no, 43);
        sViewsWithIds.put(R.id.ll_remove_num, 44);
        sViewsWithIds.put(R.id.tv_title14, 45);
        sViewsWithIds.put(R.id.et_transplant_amount, 46);
        sViewsWithIds.put(R.id.tv_title15, 47);
        sViewsWithIds.put(R.id.rg_isCharge, 48);
        sViewsWithIds.put(R.id.rb_isCharge_yes, 49);
        sViewsWithIds.put(R.id.rb_isCharge_no, 50);
        sViewsWithIds.put(R.id.tv_title16, 51);
        sViewsWithIds.put(R.id.rg_isStorage, 52);
        sViewsWithIds.put(R.id.rb_isStorage_yes, 53);
        sViewsWithIds.put(R.id.rb_isStorage_no, 54);
        // Slot 55 is the last one, one below the array size of 56.
        sViewsWithIds.put(R.id.rtv_save, 55);
    }
    /**
     * This is the layout root; it has no field in the parent, and here it is used only to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCarportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 56 matches sIncludes, and mapBindings returns the filled array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityAddCarportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with the title bar at id 0. The casts that
        // follow must match the parent's parameter order, not slot order, which is why the slot
        // numbers look scattered.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[48]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RadioGroup) bindings[52]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (com.obbetia.surveycompoen.view.RoundTextView) bindings[55]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root, so later
        // lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization set every flag bit, and this call narrows them to 0x2, refreshes
        // the title bar and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced; that is harmless
                // because executeBindings does the same work whatever bit is set.
                mDirtyFlags = 0x2L;
        }
        rlCarportTitle.invalidateAll();
        // Schedules a binding pass instead of running one right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the title bar also counts as pending here.
        if (rlCarportTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        rlCarportTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar counted by the constructor's 1; any other id
                // returns false and triggers no rebind.
                return onChangeRlCarportTitle((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlCarportTitle(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding RlCarportTitle, int fieldId) {
        // Only BR._all, which means the whole title bar changed, sets bit 0x1. For example, flags
        // of 0 after a pass become 0x1, and returning true lets the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variable id and value is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change reported during the nested pass sets a
            // fresh bit instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself, so the pass only runs the title bar's pending
        // bindings.
        executeBindingsOn(rlCarportTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlCarportTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
