/*
 * Builds the picinfo binding by walking the inflated views once into an 18-slot array. The array
 * holds two LinearLayouts in slots 0 and 1, the title bar include in slot 2, the child-view
 * include in slot 3, and the id'd views in slots 4 to 17. The private constructor passes these to
 * the base class fields. The layout has no variables, so this class only tracks the two nested
 * bindings. Every invalidate, pending, lifecycle and binding step goes to both. Bit 0x1 records a
 * child-view change, 0x2 a title bar change and 0x4 a full invalidation.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

public class ActivityFactoryConcretePicinfoBindingImpl extends ActivityFactoryConcretePicinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include inside slot 0 fills slot 2 with an inclue_survey_title_bar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {2},
            new int[] {R.layout.inclue_survey_title_bar});
        // The include inside slot 1, the inner LinearLayout, fills slot 3 with the child-view
        // binding.
        sIncludes.setIncludes(1, 
            new String[] {"ll_concrete_picinfo_child_view"},
            new int[] {3},
            new int[] {R.layout.ll_concrete_picinfo_child_view});
        // Pairs each id'd view with its slot; for example, rl_build_pic_child lands in bindings[6]
        // and becomes rlBuildPicChild.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.recyclerview_building, 5);
        sViewsWithIds.put(R.id.rl_build_pic_child, 6);
        sViewsWithIds.put(R.id.recyclerview_building_child, 7);
        sViewsWithIds.put(R.id.recyclerview_structure, 8);
        sViewsWithIds.put(R.id.rl_structure_pic_child, 9);
        sViewsWithIds.put(R.id.recyclerview_structure_child, 10);
        sViewsWithIds.put(R.id.recyclerview_electric, 11);
        sViewsWithIds.put(R.id.rl_electric_pic_child, 12);
        sViewsWithIds.put(R.id.recyclerview_electric_child, 13);
        sViewsWithIds.put(R.id.recyclerview_device, 14);
        sViewsWithIds.put(R.id.rl_device_pic_child, 15);
        sViewsWithIds.put(R.id.recyclerview_device_child, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    /**
     * All bits set at first, so work is pending until invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner LinearLayout that holds the child-view include; it has no id, so it is kept
     * privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFactoryConcretePicinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryConcretePicinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0 is llChildView and local field 1 is titleBar, which
        // is the reverse of their slot order (3 and 2). The arguments follow the parameter order,
        // so rlDevicePicChild takes slot 15 while rlElectricPicChild takes slot 12.
        super(bindingComponent, root, 2
            , (com.obbetia.surveycompoen.databinding.LlConcretePicinfoChildViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, the inner layout's tag is cleared; setRootTag then stores this binding on
        // root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit remains. After a title bar BR._all change the
                // value becomes 0x4 | 0x2 = 0x6.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated before the rebind request, so they are refreshed in
        // the same pass.
        titleBar.invalidateAll();
        llChildView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if its own flags are nonzero, or if either nested binding has work,
        // checking the title bar first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (llChildView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that both included layouts observe against the same lifecycle as
        // this one.
        llChildView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the local field numbers used in the constructor; an unlisted id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlChildView((com.obbetia.surveycompoen.databinding.LlConcretePicinfoChildViewBinding) object, fieldId);
            // Only a BR._all notification, handled below, sets bit 0x2 for the title bar.
            case 1 :
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlChildView(com.obbetia.surveycompoen.databinding.LlConcretePicinfoChildViewBinding LlChildView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes all three bits under the lock, then runs the pending bindings of both nested
            // layouts.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        // Runs after the title bar, in the same order used in invalidateAll.
        executeBindingsOn(llChildView);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id and value is accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

}
