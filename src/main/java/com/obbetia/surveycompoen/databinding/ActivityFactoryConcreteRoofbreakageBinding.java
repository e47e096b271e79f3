/*
 * Exposes the views of the roof breakage layout as typed, non-null fields and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload hands the layout resource to ViewDataBinding,
 * which yields the concrete subclass that fills the fields from the view tree.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

public abstract class ActivityFactoryConcreteRoofbreakageBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputArea;
    @NonNull
    public final RecyclerView recyclerProtect;
    @NonNull
    public final RecyclerView recyclerviewBreakage;
    @NonNull
    public final RecyclerView recyclerviewBreakagePic;
    /**
     * Holds the binding of the included title bar layout rather than a plain View, so the title
     * bar's own views are reached through its fields.
     */
    @NonNull
    public final InclueSurveyTitleBarBinding titleBar;
    @NonNull
    public final TextView tvConfirm;

    protected ActivityFactoryConcreteRoofbreakageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInputArea, RecyclerView recyclerProtect, RecyclerView recyclerviewBreakage,
            RecyclerView recyclerviewBreakagePic, InclueSurveyTitleBarBinding titleBar, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputArea = etInputArea;
        this.recyclerProtect = recyclerProtect;
        this.recyclerviewBreakage = recyclerviewBreakage;
        this.recyclerviewBreakagePic = recyclerviewBreakagePic;
        this.titleBar = titleBar;
        // Marks this binding as the container of the title bar binding, so a rebind the title bar
        // requests is routed through this binding instead of running on its own.
        setContainedBinding(this.titleBar);
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static ActivityFactoryConcreteRoofbreakageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFactoryConcreteRoofbreakageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofbreakageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityFactoryConcreteRoofbreakageBinding)ViewDataBinding.<ActivityFactoryConcreteRoofbreakageBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofbreakage, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofbreakageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view carries no
        // parent layout parameters.
        return (ActivityFactoryConcreteRoofbreakageBinding)ViewDataBinding.<ActivityFactoryConcreteRoofbreakageBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofbreakage, null, false, component);
    }

    @NonNull
    public static ActivityFactoryConcreteRoofbreakageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofbreakageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from
        // activity_factory_concrete_roofbreakage, since the layout id decides which binding is
        // built for it.
        return (ActivityFactoryConcreteRoofbreakageBinding)bind(component, view,R.layout.activity_factory_concrete_roofbreakage);
    }
}
