/*
 * Declares the typed view fields for R.layout.activity_factory_concrete_roofrepair and the static
 * ways to obtain an instance, either by inflating that layout or by binding a view already
 * inflated from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which hands
 * the layout id to ViewDataBinding. The constructor stores the views a subclass passes in and
 * registers the included title bar, so this binding tracks it.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

public abstract class ActivityFactoryConcreteRoofrepairBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputArea;
    @NonNull
    public final EditText etInputDesc;
    @NonNull
    public final LinearLayout mRoofMaintenanceTimeLayout;
    @NonNull
    public final RecyclerView recyclerToRoof;
    /**
     * Holds the binding of the included title bar layout rather than a plain view; its own views
     * are reached through it.
     */
    @NonNull
    public final InclueSurveyTitleBarBinding titleBar;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvSelectYear;
    /**
     * Subclasses pass the views positionally, so the parameters after _localFieldCount must keep
     * this order; _localFieldCount is the number of observed slots the subclass reserves.
     */
    protected ActivityFactoryConcreteRoofrepairBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etInputArea, EditText etInputDesc,
        LinearLayout mRoofMaintenanceTimeLayout, RecyclerView recyclerToRoof,
        InclueSurveyTitleBarBinding titleBar, TextView tvConfirm, TextView tvSelectYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputArea = etInputArea;
        this.etInputDesc = etInputDesc;
        this.mRoofMaintenanceTimeLayout = mRoofMaintenanceTimeLayout;
        this.recyclerToRoof = recyclerToRoof;
        this.titleBar = titleBar;
        // Registers the title bar as a contained binding right after assigning it, so titleBar is
        // already non-null when registered.
        setContainedBinding(this.titleBar);
        this.tvConfirm = tvConfirm;
        this.tvSelectYear = tvSelectYear;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityFactoryConcreteRoofrepairBinding inflate(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofrepairBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryConcreteRoofrepairBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofrepair, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static ActivityFactoryConcreteRoofrepairBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofrepairBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryConcreteRoofrepairBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofrepair, null, false, component);
    }
    /**
     * The cast assumes the view was inflated from R.layout.activity_factory_concrete_roofrepair.
     */
    public static ActivityFactoryConcreteRoofrepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFactoryConcreteRoofrepairBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityFactoryConcreteRoofrepairBinding)bind(component, view, R.layout.activity_factory_concrete_roofrepair);
    }
}
