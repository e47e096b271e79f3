/*
 * Builds the concrete roofing binding from an inflated view tree. Static tables place the root, an
 * inner LinearLayout, three included layouts and twenty-two id-bearing views into a 27-slot array,
 * and the constructor casts each slot into the parent's matching field. Three local fields are
 * observed, one per included binding, and each maps to its own bit in mDirtyFlags, with 0x8 kept
 * for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding first and then titleBar, llHunRoofInfo and
 * llCaiRoofInfo in that order.
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

public class ActivityFactoryConcreteRoofingBindingImpl extends ActivityFactoryConcreteRoofingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 an inner LinearLayout; slot 1 holds the two roof info
        // includes in slots 3 and 4, while the root's include puts the title bar in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_include_plan_hun_roof_info", "layout_include_plan_cai_roof_info"},
            new int[] {3, 4},
            new int[] {R.layout.layout_include_plan_hun_roof_info,
                R.layout.layout_include_plan_cai_roof_info});
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {2},
            new int[] {R.layout.inclue_survey_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 26 hold views found by id; for instance R.id.et_input_east_west_slope maps to
        // slot 25, which the constructor passes as etInputEastWestSlope.
        sViewsWithIds.put(R.id.recycler_to_roof, 5);
        sViewsWithIds.put(R.id.tv_is_punch, 6);
        sViewsWithIds.put(R.id.rg_leakage_points, 7);
        sViewsWithIds.put(R.id.rb_leakage_points_yes, 8);
        sViewsWithIds.put(R.id.rb_leakage_points_no, 9);
        sViewsWithIds.put(R.id.tv_pic_title, 10);
        sViewsWithIds.put(R.id.recyclerview_pic, 11);
        sViewsWithIds.put(R.id.ll_angle_title, 12);
        sViewsWithIds.put(R.id.ll_angle_recycler, 13);
        sViewsWithIds.put(R.id.et_input_layer, 14);
        sViewsWithIds.put(R.id.et_input_height, 15);
        sViewsWithIds.put(R.id.et_remark, 16);
        sViewsWithIds.put(R.id.rg_roof_angle, 17);
        sViewsWithIds.put(R.id.rb_angle_yes, 18);
        sViewsWithIds.put(R.id.rb_angle_no, 19);
        sViewsWithIds.put(R.id.ll_single_slope, 20);
        sViewsWithIds.put(R.id.et_input_single_slope, 21);
        sViewsWithIds.put(R.id.ll_north_south_slope, 22);
        sViewsWithIds.put(R.id.et_input_north_south_slope, 23);
        sViewsWithIds.put(R.id.ll_east_west_slope, 24);
        sViewsWithIds.put(R.id.et_input_east_west_slope, 25);
        sViewsWithIds.put(R.id.tv_confirm, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // status bits
    private long mDirtyFlags = -1L;


    public ActivityFactoryConcreteRoofingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryConcreteRoofingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observed included bindings, handled in onFieldChange as local
        // ids 0 to 2.
        super(bindingComponent, root, 3
            , (EditText) bindings[25]
            , (EditText) bindings[15]
            , (EditText) bindings[14]
            , (EditText) bindings[23]
            , (EditText) bindings[21]
            , (EditText) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (LayoutIncludePlanCaiRoofInfoBinding) bindings[4]
            , (LinearLayout) bindings[24]
            , (LayoutIncludePlanHunRoofInfoBinding) bindings[3]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[20]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[11]
            , (RadioGroup) bindings[7]
            , (RadioGroup) bindings[17]
            , (InclueSurveyTitleBarBinding) bindings[2]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout hosting the two roof info includes has its tag cleared like the
        // root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the three included bindings are invalidated
                // separately just below.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        llHunRoofInfo.invalidateAll();
        llCaiRoofInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding is asked in turn, and the first with pending work ends the check.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (llHunRoofInfo.hasPendingBindings()) {
            return true;
        }
        if (llCaiRoofInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist, so any id is reported handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        llHunRoofInfo.setLifecycleOwner(lifecycleOwner);
        llCaiRoofInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the flag mapping below: 0 is llHunRoofInfo, 1 is titleBar and 2 is
        // llCaiRoofInfo. For example, a whole-binding change from llCaiRoofInfo arrives as id 2
        // and sets bit 0x4; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlHunRoofInfo((LayoutIncludePlanHunRoofInfoBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((InclueSurveyTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeLlCaiRoofInfo((LayoutIncludePlanCaiRoofInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHunRoofInfo(LayoutIncludePlanHunRoofInfoBinding LlHunRoofInfo, int fieldId) {
        // Only BR._all marks this included binding dirty; a single-property change is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCaiRoofInfo(LayoutIncludePlanCaiRoofInfoBinding LlCaiRoofInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the included bindings run lets a change flagged during their run set
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(llHunRoofInfo);
        executeBindingsOn(llCaiRoofInfo);
    }
    /* flag mapping
        flag 0 (0x1L): llHunRoofInfo
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): llCaiRoofInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
