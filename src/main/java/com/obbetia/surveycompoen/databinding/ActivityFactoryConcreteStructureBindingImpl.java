/*
 * Fills the fields declared by ActivityFactoryConcreteStructureBinding from the inflated view tree
 * and keeps its two included layouts in step: a title bar and a child view of type
 * LlConcretePicinfoChildViewBinding. The static tables give mapBindings a nine-slot layout with
 * each include placed inside a different container. The private constructor casts slots into the
 * parent's arguments, then calls invalidateAll. mDirtyFlags uses one bit per include plus one for
 * full invalidation. executeBindings clears the bits under the lock, then runs the title bar and
 * then the child view.
 */
package com.obbetia.surveycompoen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obbetia.surveycompoen.BR;
import com.obbetia.surveycompoen.R;

public class ActivityFactoryConcreteStructureBindingImpl extends ActivityFactoryConcreteStructureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 an inner LinearLayout, 2 the title bar
        // binding, 3 the child view binding, and 4 to 8 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar include sits inside slot 0, and its binding is stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {2},
            new int[] {R.layout.inclue_survey_title_bar});
        // The child view include sits inside slot 1, the inner LinearLayout, and its binding is
        // stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"ll_concrete_picinfo_child_view"},
            new int[] {3},
            new int[] {R.layout.ll_concrete_picinfo_child_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 must match the indexes cast in the private constructor; for example slot 8,
        // R.id.tv_confirm, becomes tvConfirm.
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.recyclerview_structure, 5);
        sViewsWithIds.put(R.id.tv_pic_title, 6);
        sViewsWithIds.put(R.id.recyclerview_pic, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner LinearLayout at slot 1 that contains the child view include; it has no public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFactoryConcreteStructureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 2 gives localFieldId 0 to llChildView and 1 to titleBar, matching the
     * cases in onFieldChange. Traced: slot 3 becomes llChildView, slot 7 recyclerviewPic, slot 5
     * recyclerviewStructure, slot 2 titleBar, slot 8 tvConfirm, slot 4 tvName and slot 6
     * tvPicTitle.
     */
    private ActivityFactoryConcreteStructureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.obbetia.surveycompoen.databinding.LlConcretePicinfoChildViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both LinearLayouts have their tags cleared once mapping has located them; setRootTag
        // then records this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call, made after all fields exist, narrows
        // it to 0x4.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, then invalidates both includes and schedules a rebind; both include
     * fields must already be set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        llChildView.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit, else if the title bar has work, else if the child
     * view has work.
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
        if (llChildView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The owner is passed to both includes, so each follows this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        llChildView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * localFieldId 0 routes to the child view and 1 to the title bar; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlChildView((com.obbetia.surveycompoen.databinding.LlConcretePicinfoChildViewBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notice from the child view sets bit 0x1; other field ids are not marked.
     */
    private boolean onChangeLlChildView(LlConcretePicinfoChildViewBinding LlChildView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all notice from the title bar sets bit 0x2; other field ids are not marked.
     */
    private boolean onChangeTitleBar(InclueSurveyTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits first, so changes raised while the includes run are kept, then executes the
     * title bar before the child view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(llChildView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llChildView
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
