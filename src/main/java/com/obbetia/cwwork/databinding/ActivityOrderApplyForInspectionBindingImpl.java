/*
 * Locates all twenty views of the inspection-application layout in one pass of mapBindings, passes
 * them to the parent constructor, and from then on forwards invalidation, lifecycle and rebind
 * calls to the included survey title bar. It evaluates no binding expressions itself: mDirtyFlags
 * only notes a title bar change (0x1) or a requested full refresh (0x2), executeBindings clears it
 * and runs the title bar's bindings, and hasPendingBindings returns true while either this word or
 * the title bar is dirty.
 */
package com.obbetia.cwwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbetia.cwwork.R;

@SuppressWarnings("unchecked")
public class ActivityOrderApplyForInspectionBindingImpl extends ActivityOrderApplyForInspectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root LinearLayout, 1 the title bar included inside it, and 2 to
        // 19 the id-mapped views below; these indices must match the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.cwwork.R.layout.inclue_survey_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids use the layout's snake_case names while fields are camelCase; tv_name goes to slot
        // 2, which the private constructor passes as the tvName argument.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_request, 3);
        sViewsWithIds.put(R.id.tv_method, 4);
        sViewsWithIds.put(R.id.ll_vertify, 5);
        sViewsWithIds.put(R.id.tv_verify_remark, 6);
        sViewsWithIds.put(R.id.tv_apply_responsible, 7);
        sViewsWithIds.put(R.id.tv_check_responsible, 8);
        sViewsWithIds.put(R.id.ll_check_time, 9);
        sViewsWithIds.put(R.id.tv_spection_time, 10);
        sViewsWithIds.put(R.id.img_recyclerview, 11);
        sViewsWithIds.put(R.id.ll_sn, 12);
        sViewsWithIds.put(R.id.tv_all_scan_num, 13);
        sViewsWithIds.put(R.id.ll_scan_normal, 14);
        sViewsWithIds.put(R.id.tv_normal_scan_num, 15);
        sViewsWithIds.put(R.id.ll_scan_special, 16);
        sViewsWithIds.put(R.id.tv_special_scan_num, 17);
        sViewsWithIds.put(R.id.et_desc, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderApplyForInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrderApplyForInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump around:
        // etDesc comes first but reads slot 18.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's tag from the root view before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass at construction so the title bar is bound without any
        // caller request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 replaces any pending 0x1; executeBindings runs the same work
                // whatever bits are set, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, as reserved by the count of 1 passed to the
                // parent constructor.
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        // Field id 0 marks the title bar dirty, and the true result lets the base class request a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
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
            // Reset happens under the lock and before the child runs, so a change raised during
            // the child's pass keeps its bit.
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
