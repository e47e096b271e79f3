/*
 * Holds typed references to the views of the activity_roof_pollution layout, including the
 * included title bar binding. It also offers static ways to inflate that layout or to bind a view
 * tree that already exists. Every public field is final and is set once by the protected
 * constructor, which a concrete subclass calls with views already cast from the inflated tree. The
 * inflate and bind overloads that take no component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityRoofPollutionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etDesc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mPollutionSourceImgLayout;
    @NonNull
    public final android.widget.RadioButton rbPollutionSourceNo;
    @NonNull
    public final android.widget.RadioButton rbPollutionSourceYes;
    @NonNull
    public final android.widget.RadioGroup rgPollutionSource;
    @NonNull
    public final android.widget.RelativeLayout rlCommit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInfluence;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPollutionType;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvHintInfluence;
    @NonNull
    public final android.widget.TextView tvTitleInfluence;
    @NonNull
    public final android.widget.TextView tvTitleInfluenceDesc;
    @NonNull
    public final android.widget.TextView tvTitlePollutionSource;
    @NonNull
    public final android.widget.TextView tvTitlePollutionType;
  /**
   * A subclass passes the parameters in this order; _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  protected ActivityRoofPollutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etDesc
        , androidx.constraintlayout.widget.ConstraintLayout mPollutionSourceImgLayout
        , android.widget.RadioButton rbPollutionSourceNo
        , android.widget.RadioButton rbPollutionSourceYes
        , android.widget.RadioGroup rgPollutionSource
        , android.widget.RelativeLayout rlCommit
        , androidx.recyclerview.widget.RecyclerView rvInfluence
        , androidx.recyclerview.widget.RecyclerView rvPollutionType
        , androidx.core.widget.NestedScrollView scrollView
        , com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding titleBar
        , android.widget.TextView tvCommit
        , android.widget.TextView tvHintInfluence
        , android.widget.TextView tvTitleInfluence
        , android.widget.TextView tvTitleInfluenceDesc
        , android.widget.TextView tvTitlePollutionSource
        , android.widget.TextView tvTitlePollutionType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.mPollutionSourceImgLayout = mPollutionSourceImgLayout;
        this.rbPollutionSourceNo = rbPollutionSourceNo;
        this.rbPollutionSourceYes = rbPollutionSourceYes;
        this.rgPollutionSource = rgPollutionSource;
        this.rlCommit = rlCommit;
        this.rvInfluence = rvInfluence;
        this.rvPollutionType = rvPollutionType;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        // Registers the title bar binding just assigned as a child, so changes in it reach this
        // binding's onFieldChange and lifecycle calls can be passed on to it.
        setContainedBinding(this.titleBar);
        this.tvCommit = tvCommit;
        this.tvHintInfluence = tvHintInfluence;
        this.tvTitleInfluence = tvTitleInfluence;
        this.tvTitleInfluenceDesc = tvTitleInfluenceDesc;
        this.tvTitlePollutionSource = tvTitlePollutionSource;
        this.tvTitlePollutionType = tvTitlePollutionType;
    }

    @NonNull
    public static ActivityRoofPollutionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
        // or null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoofPollutionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_roof_pollution under root. When attachToRoot is true, the new tree is
        // added to root.
        return (ActivityRoofPollutionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obbetia.surveycompoen.R.layout.activity_roof_pollution, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRoofPollutionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so any layout parameters on the layout's root element are not
        // resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoofPollutionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because nothing is attached, the caller must add the binding's root view to a hierarchy
        // itself.
        return (ActivityRoofPollutionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obbetia.surveycompoen.R.layout.activity_roof_pollution, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRoofPollutionBinding bind(@NonNull android.view.View view) {
        // Binds a view tree that was already inflated from activity_roof_pollution, for example
        // one passed to setContentView.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoofPollutionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build for the view, and the
        // cast relies on that layout mapping to this class.
        return (ActivityRoofPollutionBinding)bind(bindingComponent, view, com.obbetia.surveycompoen.R.layout.activity_roof_pollution);
    }

}
