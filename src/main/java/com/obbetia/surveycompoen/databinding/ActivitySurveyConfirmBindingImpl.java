/*
 * Wires the views of activity_survey_confirm into the fields of ActivitySurveyConfirmBinding:
 * image views, layouts, texts and plain views, plus the included title bar, which is held here as
 * titleBar. The static tables place each view in a slot of the mapBindings array. The private
 * constructor hands the slots to the base fields and invalidates. Each later pass clears
 * mDirtyFlags under this object's lock and runs titleBar's bindings, since the layout has no
 * variables of its own. Lifecycle owners and invalidation are passed on to titleBar so it stays in
 * step.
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
 * Binds activity_survey_confirm. There are no variables; only the included layouts have bindings
 * to run.
 */
public class ActivitySurveyConfirmBindingImpl extends ActivitySurveyConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the include directly inside it fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Entry i of the three arrays describes one include: its tag, its slot and its layout;
        // there is just the title bar, at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {1},
            new int[] {R.layout.inclue_survey_title_bar});
        // Eleven view ids fill slots 2 to 12 after the include's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_artificial, 2);
        sViewsWithIds.put(R.id.iv_artificial_checked, 3);
        sViewsWithIds.put(R.id.iv_drones, 4);
        sViewsWithIds.put(R.id.iv_drones_checked, 5);
        sViewsWithIds.put(R.id.ll_artificial_view, 6);
        sViewsWithIds.put(R.id.ll_drones_view, 7);
        sViewsWithIds.put(R.id.tv_artificial, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
        sViewsWithIds.put(R.id.tv_drones, 10);
        sViewsWithIds.put(R.id.view_artificial_checked, 11);
        sViewsWithIds.put(R.id.view_drones_checked, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySurveyConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot, the include slot and the eleven id'ed views (1 + 1 + 11); the count
        // has to track the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field for titleBar. The casts run in the base constructor's
        // parameter order, which puts the include slot seventh. The last two slots are passed as
        // plain View, so any view type is accepted there, while the other casts throw
        // ClassCastException if the layout's types differ.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the layout's root, which must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Leaves bit 0x2 set and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending 0x1 bit; the pass runs titleBar
                // in either case.
                mDirtyFlags = 0x2L;
        }
        // titleBar has its own flags, so it is invalidated separately to make its views rebind
        // too.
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
        // A pending pass in titleBar alone is enough to report pending bindings.
        if (titleBar.hasPendingBindings()) {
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
        // Without this, titleBar would keep observing on its old lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; other field ids return false and leave the
        // flags alone.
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
            // Flags are reset before titleBar runs, so anything flagged during that run is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
