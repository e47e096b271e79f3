/*
 * Declares the typed fields for R.layout.activity_factory_concrete_structure, among them two
 * included layouts: a title bar and an LlConcretePicinfoChildViewBinding. The inflate and bind
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that hand the layout id to ViewDataBinding. The constructor assigns
 * each view and registers both included bindings as contained, so this binding tracks them.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

public abstract class ActivityFactoryConcreteStructureBinding extends ViewDataBinding {
    /**
     * Binding of the included ll_concrete_picinfo_child_view layout; its views are reached through
     * this object.
     */
    @NonNull
    public final LlConcretePicinfoChildViewBinding llChildView;
    @NonNull
    public final RecyclerView recyclerviewPic;
    @NonNull
    public final RecyclerView recyclerviewStructure;
    /**
     * Binding of the included title bar layout.
     */
    @NonNull
    public final InclueSurveyTitleBarBinding titleBar;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPicTitle;
    /**
     * Subclasses pass arguments in this order, so reordering parameters would silently swap which
     * view lands in which field.
     */
    protected ActivityFactoryConcreteStructureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LlConcretePicinfoChildViewBinding llChildView,
        RecyclerView recyclerviewPic, RecyclerView recyclerviewStructure,
        InclueSurveyTitleBarBinding titleBar, TextView tvConfirm, TextView tvName,
        TextView tvPicTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChildView = llChildView;
        // Each included binding is registered right after its field is set, so neither is null
        // when passed to setContainedBinding.
        setContainedBinding(this.llChildView);
        this.recyclerviewPic = recyclerviewPic;
        this.recyclerviewStructure = recyclerviewStructure;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvPicTitle = tvPicTitle;
    }
    /**
     * With attachToRoot true, the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityFactoryConcreteStructureBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteStructureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryConcreteStructureBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_structure, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityFactoryConcreteStructureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteStructureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryConcreteStructureBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_structure, null, false, component);
    }
    /**
     * The cast assumes the view was inflated from R.layout.activity_factory_concrete_structure.
     */
    public static ActivityFactoryConcreteStructureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFactoryConcreteStructureBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityFactoryConcreteStructureBinding)bind(component, view, R.layout.activity_factory_concrete_structure);
    }
}
