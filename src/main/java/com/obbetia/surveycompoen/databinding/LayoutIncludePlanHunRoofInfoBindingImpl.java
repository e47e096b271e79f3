/*
 * Fills the parent's twelve view fields from an inflated layout_include_plan_hun_roof_info tree
 * and answers the library's rebind queries. The public constructor has mapBindings collect
 * thirteen slots and casts slots 1 to 12 for the parent. It keeps the root LinearLayout from slot
 * 0 for itself, tags the root and queues the first rebind through invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings share only mDirtyFlags, and each reads or writes it
 * inside synchronized(this).
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

/**
 * Binds layout_include_plan_hun_roof_info. There are no variables, so a rebind only clears the
 * dirty flags.
 */
public class LayoutIncludePlanHunRoofInfoBindingImpl extends LayoutIncludePlanHunRoofInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must line up with the casts in the private constructor: 1 to 7 are EditTexts, 8
        // and 9 LinearLayouts, 10 and 11 RadioButtons, 12 the RadioGroup.
        sViewsWithIds.put(R.id.et_input_isolation_layer, 1);
        sViewsWithIds.put(R.id.et_input_leveling_layer, 2);
        sViewsWithIds.put(R.id.et_input_protect_layer, 3);
        sViewsWithIds.put(R.id.et_input_slope_layer, 4);
        sViewsWithIds.put(R.id.et_input_structure_layer, 5);
        sViewsWithIds.put(R.id.et_input_warm_layer, 6);
        sViewsWithIds.put(R.id.et_input_water_layer, 7);
        sViewsWithIds.put(R.id.ll_hun_content, 8);
        sViewsWithIds.put(R.id.ll_isolation, 9);
        sViewsWithIds.put(R.id.rb_baowen_no, 10);
        sViewsWithIds.put(R.id.rb_baowen_yes, 11);
        sViewsWithIds.put(R.id.rg_baowen_type, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutIncludePlanHunRoofInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above; an id missing from the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutIncludePlanHunRoofInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so no property changes reach onFieldChange, which returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so getBinding on it later returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind queues the pass that calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true from construction until the first
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id counts as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
