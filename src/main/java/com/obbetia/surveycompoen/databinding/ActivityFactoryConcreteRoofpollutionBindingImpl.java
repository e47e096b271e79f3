/*
 * Maps a view tree, whose root is a LinearLayout, onto typed fields and keeps its one included
 * title bar in step with it. The static tables tell mapBindings which array slot each view lands
 * in. The private constructor casts those slots into the parent constructor's arguments and ends
 * with invalidateAll, so a first bind is always pending. mDirtyFlags records either a full
 * invalidation or a change reported by the title bar, and executeBindings clears it under the same
 * lock before the title bar runs its own pending bindings.
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

public class ActivityFactoryConcreteRoofpollutionBindingImpl extends ActivityFactoryConcreteRoofpollutionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all: 0 is the root LinearLayout, 1 the included title bar binding, and 2
        // to 6 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 0, and its binding is stored at slot 1,
        // inflated from R.layout.inclue_survey_title_bar.
        sIncludes.setIncludes(0, new String[] {"inclue_survey_title_bar"}, new int[] {1}, new int[] {R.layout.inclue_survey_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot mapBindings fills with that view; these numbers must match the
        // indexes cast in the private constructor.
        sViewsWithIds.put(R.id.recycler_to_roof, 2);
        sViewsWithIds.put(R.id.recyclerview_pic, 3);
        sViewsWithIds.put(R.id.et_input_layer, 4);
        sViewsWithIds.put(R.id.et_input_height, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a title bar change and 0x2 a full invalidation; the all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityFactoryConcreteRoofpollutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 1 reserves localFieldId 0 for the title bar. For example, bindings[5]
     * holds the view with R.id.et_input_height and bindings[4] the one with R.id.et_input_layer; a
     * slot cast to the wrong type throws ClassCastException.
     */
    private ActivityFactoryConcreteRoofpollutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (InclueSurveyTitleBarBinding) bindings[1]
                , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once mapping has located it; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it touches titleBar and schedules a rebind.
        invalidateAll();
    }
    /**
     * Passes the same owner to the title bar, so the included layout follows this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Overwrites the flags with just 0x2, dropping any pending 0x1, then invalidates the title bar
     * and requests a rebind; the lock keeps this from interleaving with executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    /**
     * True while this binding has any dirty bit or the title bar still has work; after
     * construction it stays true until executeBindings resets the flags to 0.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only localFieldId 0, the title bar, is handled; any other id returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true; any other field id returns false
     * without marking.
     */
    private boolean onChangeTitleBar(InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the title bar runs, so a change reported during that run sets a
     * fresh bit rather than being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // flag mapping
        // flag 0 (0x1L): titleBar
        // flag 1 (0x2L): null
}
