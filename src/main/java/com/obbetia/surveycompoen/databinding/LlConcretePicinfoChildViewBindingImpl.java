/*
 * Fills the parent's fifteen view fields from an inflated ll_concrete_picinfo_child_view tree and
 * answers the library's rebind queries. The public constructor has mapBindings collect sixteen
 * slots and casts slots 1 to 15 for the parent. It keeps the root LinearLayout from slot 0, tags
 * the root and queues the first rebind. mDirtyFlags is the only state its methods share, and each
 * reads or writes it inside synchronized(this).
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.R;

/**
 * Binds ll_concrete_picinfo_child_view. There are no variables, so a rebind only clears the dirty
 * flags.
 */
public class LlConcretePicinfoChildViewBindingImpl extends LlConcretePicinfoChildViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the casts in the private constructor: 1 to 4 are EditTexts, 5 to 9
        // LinearLayouts, 10 and 11 RecyclerViews, 12 to 15 TextViews.
        sViewsWithIds.put(R.id.et_input_design_year, 1);
        sViewsWithIds.put(R.id.et_input_estimate_area, 2);
        sViewsWithIds.put(R.id.et_input_height, 3);
        sViewsWithIds.put(R.id.et_input_layer, 4);
        sViewsWithIds.put(R.id.ll_child_view_content, 5);
        sViewsWithIds.put(R.id.ll_design_year, 6);
        sViewsWithIds.put(R.id.ll_estimate_year, 7);
        sViewsWithIds.put(R.id.ll_pati_pic, 8);
        sViewsWithIds.put(R.id.ll_toroof_content, 9);
        sViewsWithIds.put(R.id.recycler_to_roof, 10);
        sViewsWithIds.put(R.id.recyclerview_pic, 11);
        sViewsWithIds.put(R.id.tv_design_year, 12);
        sViewsWithIds.put(R.id.tv_estimate_area, 13);
        sViewsWithIds.put(R.id.tv_select_year, 14);
        sViewsWithIds.put(R.id.tv_to_roof, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LlConcretePicinfoChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids above; an id missing from the inflated tree leaves
        // its slot null, and the cast of null passes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LlConcretePicinfoChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing is registered for change callbacks, hence onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later getBinding on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a flag set by invalidateAll on another thread is seen; the
            // field starts as all ones, so this is true from construction until the first
            // executeBindings.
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
