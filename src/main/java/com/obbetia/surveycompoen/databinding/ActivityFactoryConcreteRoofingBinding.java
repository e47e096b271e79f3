/*
 * Exposes the views of the concrete roofing layout as typed, non-null fields: six text inputs,
 * five LinearLayout sections, two radio groups, four radio buttons, two lists, three text labels
 * and three included layout bindings. The constructor stores each argument and registers the three
 * included bindings as contained ones. The static inflate and bind overloads fill in the default
 * component when none is given and hand the roofing layout resource to ViewDataBinding, which
 * yields the concrete subclass.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.surveycompoen.R;

public abstract class ActivityFactoryConcreteRoofingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputEastWestSlope;
    @NonNull
    public final EditText etInputHeight;
    @NonNull
    public final EditText etInputLayer;
    @NonNull
    public final EditText etInputNorthSouthSlope;
    @NonNull
    public final EditText etInputSingleSlope;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LinearLayout llAngleRecycler;
    @NonNull
    public final LinearLayout llAngleTitle;
    /**
     * Despite its ll prefix this holds the binding of an included layout, not a LinearLayout; its
     * views are reached through that binding's fields.
     */
    @NonNull
    public final LayoutIncludePlanCaiRoofInfoBinding llCaiRoofInfo;
    @NonNull
    public final LinearLayout llEastWestSlope;
    /**
     * Like llCaiRoofInfo, this is the binding of an included layout rather than a view.
     */
    @NonNull
    public final LayoutIncludePlanHunRoofInfoBinding llHunRoofInfo;
    @NonNull
    public final LinearLayout llNorthSouthSlope;
    @NonNull
    public final LinearLayout llSingleSlope;
    @NonNull
    public final RadioButton rbAngleNo;
    @NonNull
    public final RadioButton rbAngleYes;
    @NonNull
    public final RadioButton rbLeakagePointsNo;
    @NonNull
    public final RadioButton rbLeakagePointsYes;
    @NonNull
    public final RecyclerView recyclerToRoof;
    @NonNull
    public final RecyclerView recyclerviewPic;
    @NonNull
    public final RadioGroup rgLeakagePoints;
    @NonNull
    public final RadioGroup rgRoofAngle;
    @NonNull
    public final InclueSurveyTitleBarBinding titleBar;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvIsPunch;
    @NonNull
    public final TextView tvPicTitle;

    /**
     * Parameters come in alphabetical field order, not layout order, so the subclass must pass
     * each view in the matching position; swapping two arguments of the same type still compiles
     * but wires the wrong view.
     */
    protected ActivityFactoryConcreteRoofingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInputEastWestSlope, EditText etInputHeight, EditText etInputLayer, EditText etInputNorthSouthSlope,
            EditText etInputSingleSlope, EditText etRemark, LinearLayout llAngleRecycler, LinearLayout llAngleTitle,
            LayoutIncludePlanCaiRoofInfoBinding llCaiRoofInfo, LinearLayout llEastWestSlope,
            LayoutIncludePlanHunRoofInfoBinding llHunRoofInfo, LinearLayout llNorthSouthSlope,
            LinearLayout llSingleSlope, RadioButton rbAngleNo, RadioButton rbAngleYes, RadioButton rbLeakagePointsNo,
            RadioButton rbLeakagePointsYes, RecyclerView recyclerToRoof, RecyclerView recyclerviewPic,
            RadioGroup rgLeakagePoints, RadioGroup rgRoofAngle, InclueSurveyTitleBarBinding titleBar, TextView tvConfirm,
            TextView tvIsPunch, TextView tvPicTitle) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 3, one
        // per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputEastWestSlope = etInputEastWestSlope;
        this.etInputHeight = etInputHeight;
        this.etInputLayer = etInputLayer;
        this.etInputNorthSouthSlope = etInputNorthSouthSlope;
        this.etInputSingleSlope = etInputSingleSlope;
        this.etRemark = etRemark;
        this.llAngleRecycler = llAngleRecycler;
        this.llAngleTitle = llAngleTitle;
        this.llCaiRoofInfo = llCaiRoofInfo;
        // Each included binding is registered as contained right after it is stored, so rebinds it
        // requests are routed through this binding.
        setContainedBinding(this.llCaiRoofInfo);
        this.llEastWestSlope = llEastWestSlope;
        this.llHunRoofInfo = llHunRoofInfo;
        setContainedBinding(this.llHunRoofInfo);
        this.llNorthSouthSlope = llNorthSouthSlope;
        this.llSingleSlope = llSingleSlope;
        this.rbAngleNo = rbAngleNo;
        this.rbAngleYes = rbAngleYes;
        this.rbLeakagePointsNo = rbLeakagePointsNo;
        this.rbLeakagePointsYes = rbLeakagePointsYes;
        this.recyclerToRoof = recyclerToRoof;
        this.recyclerviewPic = recyclerviewPic;
        this.rgLeakagePoints = rgLeakagePoints;
        this.rgRoofAngle = rgRoofAngle;
        this.titleBar = titleBar;
        // The title bar is registered the same way.
        setContainedBinding(this.titleBar);
        this.tvConfirm = tvConfirm;
        this.tvIsPunch = tvIsPunch;
        this.tvPicTitle = tvPicTitle;
    }

    @NonNull
    public static ActivityFactoryConcreteRoofingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFactoryConcreteRoofingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityFactoryConcreteRoofingBinding)ViewDataBinding.<ActivityFactoryConcreteRoofingBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityFactoryConcreteRoofingBinding)ViewDataBinding.<ActivityFactoryConcreteRoofingBinding>inflateInternal(inflater, R.layout.activity_factory_concrete_roofing, null, false, component);
    }

    @NonNull
    public static ActivityFactoryConcreteRoofingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFactoryConcreteRoofingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_factory_concrete_roofing.
        return (ActivityFactoryConcreteRoofingBinding)bind(component, view,R.layout.activity_factory_concrete_roofing);
    }
}
