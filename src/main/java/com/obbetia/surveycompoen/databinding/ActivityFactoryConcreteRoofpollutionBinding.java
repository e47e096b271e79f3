/*
 * Exposes the views of the concrete roof pollution layout as typed, non-null fields: two text
 * inputs, two lists, a confirm label and the included title bar binding. The constructor stores
 * them and registers the title bar as a contained binding. The inflate and bind overloads supply
 * the default component when none is given and pass the roof pollution layout resource to
 * ViewDataBinding.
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

public abstract class ActivityFactoryConcreteRoofpollutionBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputHeight;
    @NonNull
    public final EditText etInputLayer;
    @NonNull
    public final RecyclerView recyclerToRoof;
    @NonNull
    public final RecyclerView recyclerviewPic;
    /**
     * A binding for the included title bar layout, not a plain view.
     */
    @NonNull
    public final InclueSurveyTitleBarBinding titleBar;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Arguments follow alphabetical field order, so the subclass must pass each view in its
     * matching position; the two EditText and the two RecyclerView parameters can be swapped
     * without a compile error.
     */
    protected ActivityFactoryConcreteRoofpollutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInputHeight, EditText etInputLayer, RecyclerView recyclerToRoof, RecyclerView recyclerviewPic,
            InclueSurveyTitleBarBinding titleBar, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputHeight = etInputHeight;
        this.etInputLayer = etInputLayer;
        this.recyclerToRoof = recyclerToRoof;
        this.recyclerviewPic = recyclerviewPic;
        this.titleBar = titleBar;
        // Registers the title bar as contained, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.titleBar);
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static ActivityFactoryConcreteRoofpollutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFactoryConcreteRoofpollutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case nothing is attached and no parent layout parameters
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofpollutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityFactoryConcreteRoofpollutionBinding)ViewDataBinding.<ActivityFactoryConcreteRoofpollutionBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofpollution, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofpollutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFactoryConcreteRoofpollutionBinding)ViewDataBinding.<ActivityFactoryConcreteRoofpollutionBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofpollution, null, false, component);
    }

    @NonNull
    public static ActivityFactoryConcreteRoofpollutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofpollutionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from
        // activity_factory_concrete_roofpollution.
        return (ActivityFactoryConcreteRoofpollutionBinding)bind(component, view,R.layout.activity_factory_concrete_roofpollution);
    }
}
