/*
 * Declares the typed fields for R.layout.activity_factory_information: a SegmentTabLayout, an
 * included white title bar and a NoScrollViewPager. The inflate and bind overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that hand the layout id to ViewDataBinding. The constructor stores the views and registers the
 * title bar as a contained binding.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.factory_add.widget.NoScrollViewPager;

public abstract class ActivityFactoryInformationBinding extends ViewDataBinding {
    /**
     * SegmentTabLayout from the com.flyco.tablayout library, taken from the view with
     * R.id.stl_tab.
     */
    @NonNull
    public final SegmentTabLayout stlTab;
    /**
     * Binding of the included white title bar, not a plain view.
     */
    @NonNull
    public final IncludeWhiteTitleBarBinding titleLayout;
    /**
     * The NoScrollViewPager view from the layout.
     */
    @NonNull
    public final NoScrollViewPager viewpager;
    /**
     * Subclasses pass views positionally, so this parameter order is fixed.
     */
    protected ActivityFactoryInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SegmentTabLayout stlTab, IncludeWhiteTitleBarBinding titleLayout,
        NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stlTab = stlTab;
        this.titleLayout = titleLayout;
        // Registers the title bar right after it is assigned, so the field is non-null when
        // registered.
        setContainedBinding(this.titleLayout);
        this.viewpager = viewpager;
    }
    /**
     * With attachToRoot true, the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityFactoryInformationBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFactoryInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryInformationBinding>inflateInternal(inflater, R.layout.activity_factory_information, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent; the caller must attach getRoot().
     */
    @NonNull
    public static ActivityFactoryInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFactoryInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryInformationBinding>inflateInternal(inflater, R.layout.activity_factory_information, null, false, component);
    }
    /**
     * The cast assumes the view was inflated from R.layout.activity_factory_information.
     */
    public static ActivityFactoryInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFactoryInformationBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityFactoryInformationBinding)bind(component, view, R.layout.activity_factory_information);
    }
}
