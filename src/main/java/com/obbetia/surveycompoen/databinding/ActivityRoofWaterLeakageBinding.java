/*
 * Holds typed references to the views of the activity_roof_water_leakage layout and provides
 * static factories that inflate that layout or bind an existing view tree. The layout asks three
 * yes-or-no questions, each a RadioGroup with a yes and a no RadioButton, next to two
 * RecyclerViews, hint and title texts, a commit row and the included title bar. All fields are
 * final and are set once by the protected constructor, which a concrete subclass calls with views
 * already cast from the inflated tree. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityRoofWaterLeakageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSurveyManual;
    /**
     * The radio buttons come in yes/no pairs, one pair for each of rgLeakagePoints,
     * rgOwnerPermission and rgWaterProof.
     */
    @NonNull
    public final android.widget.RadioButton rbLeakagePointsNo;
    @NonNull
    public final android.widget.RadioButton rbLeakagePointsYes;
    @NonNull
    public final android.widget.RadioButton rbOwnerPermissionNo;
    @NonNull
    public final android.widget.RadioButton rbOwnerPermissionYes;
    @NonNull
    public final android.widget.RadioButton rbWaterProofNo;
    @NonNull
    public final android.widget.RadioButton rbWaterProofYes;
    /**
     * Reading which button is checked goes through these groups; the binding itself tracks no
     * selection.
     */
    @NonNull
    public final android.widget.RadioGroup rgLeakagePoints;
    @NonNull
    public final android.widget.RadioGroup rgOwnerPermission;
    @NonNull
    public final android.widget.RadioGroup rgWaterProof;
    @NonNull
    public final android.widget.RelativeLayout rlCommit;
    /**
     * Only the RecyclerView widgets are held here; any adapter or layout manager is attached by
     * the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLeakagePoints;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWaterProof;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Included layout binding; it is observed as a child, not as a plain view.
     */
    @NonNull
    public final com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvHintLeakagePoints;
    @NonNull
    public final android.widget.TextView tvHintWaterProof;
    @NonNull
    public final android.widget.TextView tvTitleLeakagePoints;
    @NonNull
    public final android.widget.TextView tvTitleOwnerPermission;
    @NonNull
    public final android.widget.TextView tvTitleWaterProof;
  /**
   * A subclass supplies the views in this parameter order; _localFieldCount tells ViewDataBinding
   * how many observed fields to track.
   */
  protected ActivityRoofWaterLeakageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSurveyManual
        , android.widget.RadioButton rbLeakagePointsNo
        , android.widget.RadioButton rbLeakagePointsYes
        , android.widget.RadioButton rbOwnerPermissionNo
        , android.widget.RadioButton rbOwnerPermissionYes
        , android.widget.RadioButton rbWaterProofNo
        , android.widget.RadioButton rbWaterProofYes
        , android.widget.RadioGroup rgLeakagePoints
        , android.widget.RadioGroup rgOwnerPermission
        , android.widget.RadioGroup rgWaterProof
        , android.widget.RelativeLayout rlCommit
        , androidx.recyclerview.widget.RecyclerView rvLeakagePoints
        , androidx.recyclerview.widget.RecyclerView rvWaterProof
        , androidx.core.widget.NestedScrollView scrollView
        , com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding titleBar
        , android.widget.TextView tvCommit
        , android.widget.TextView tvHintLeakagePoints
        , android.widget.TextView tvHintWaterProof
        , android.widget.TextView tvTitleLeakagePoints
        , android.widget.TextView tvTitleOwnerPermission
        , android.widget.TextView tvTitleWaterProof
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSurveyManual = clSurveyManual;
        this.rbLeakagePointsNo = rbLeakagePointsNo;
        this.rbLeakagePointsYes = rbLeakagePointsYes;
        this.rbOwnerPermissionNo = rbOwnerPermissionNo;
        this.rbOwnerPermissionYes = rbOwnerPermissionYes;
        this.rbWaterProofNo = rbWaterProofNo;
        this.rbWaterProofYes = rbWaterProofYes;
        this.rgLeakagePoints = rgLeakagePoints;
        this.rgOwnerPermission = rgOwnerPermission;
        this.rgWaterProof = rgWaterProof;
        this.rlCommit = rlCommit;
        this.rvLeakagePoints = rvLeakagePoints;
        this.rvWaterProof = rvWaterProof;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        // Registers the title bar as a contained binding once it is assigned, so its changes and
        // lifecycle calls are tied to this binding.
        setContainedBinding(this.titleBar);
        this.tvCommit = tvCommit;
        this.tvHintLeakagePoints = tvHintLeakagePoints;
        this.tvHintWaterProof = tvHintWaterProof;
        this.tvTitleLeakagePoints = tvTitleLeakagePoints;
        this.tvTitleOwnerPermission = tvTitleOwnerPermission;
        this.tvTitleWaterProof = tvTitleWaterProof;
    }

    @NonNull
    public static ActivityRoofWaterLeakageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the global default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoofWaterLeakageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_roof_water_leakage under root. With attachToRoot true the new tree is
        // added to root; otherwise root only supplies layout parameters.
        return (ActivityRoofWaterLeakageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obbetia.surveycompoen.R.layout.activity_roof_water_leakage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRoofWaterLeakageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent view and without attaching it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoofWaterLeakageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The caller must place the binding's root view in a hierarchy, for example through
        // setContentView.
        return (ActivityRoofWaterLeakageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obbetia.surveycompoen.R.layout.activity_roof_water_leakage, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRoofWaterLeakageBinding bind(@NonNull android.view.View view) {
        // For a view tree already inflated from activity_roof_water_leakage.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoofWaterLeakageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding pick the binding class for this layout, and the cast
        // relies on that class being a subclass of this one.
        return (ActivityRoofWaterLeakageBinding)bind(bindingComponent, view, com.obbetia.surveycompoen.R.layout.activity_roof_water_leakage);
    }

}
