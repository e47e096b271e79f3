/*
 * Keeps four EditText fields and a PersonAddBean in step in both directions. setPersonBean and the
 * bean's property-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes the flags, reads only the bean properties whose bits are set and writes them into the
 * fields, and installs the text watchers on invalidate-all passes. Each watcher calls an
 * InverseBindingListener that reads the field's text and passes it to the matching bean setter,
 * skipping the write when no bean is set. The included title bar is invalidated, checked for
 * pending work and rebound together with this binding.
 */
package com.obbetia.surveycompoen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.surveycompoen.BR;

public class ActivitySurveyBasicPersonAddBindingImpl extends ActivitySurveyBasicPersonAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root RelativeLayout, 1 to 4 are the EditTexts, 5 is the included
        // title bar under the root, and 6 is the save control found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"inclue_survey_title_bar"},
            new int[] {5},
            new int[] {com.obbetia.surveycompoen.R.layout.inclue_survey_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obbetia.surveycompoen.R.id.rtv_save, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etElectricityUnitandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personBean.electricCompany
            //         is personBean.setElectricCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etElectricityUnit);
            // localize variables for thread safety
            // personBean
            com.obbetia.surveycompoen.factory_add.bean.PersonAddBean personBean = mPersonBean;
            // personBean != null
            boolean personBeanJavaLangObjectNull = false;



            personBeanJavaLangObjectNull = (personBean) != (null);
            if (personBeanJavaLangObjectNull) {




                personBean.setElectricCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etOwnershipUnit, whose text goes to setName; executeBindings likewise fills
     * this field from personBean.name.
     */
    private androidx.databinding.InverseBindingListener etOwnershipUnitandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personBean.name
            //         is personBean.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOwnershipUnit);
            // localize variables for thread safety
            // personBean != null
            boolean personBeanJavaLangObjectNull = false;
            // personBean
            com.obbetia.surveycompoen.factory_add.bean.PersonAddBean personBean = mPersonBean;



            personBeanJavaLangObjectNull = (personBean) != (null);
            if (personBeanJavaLangObjectNull) {




                personBean.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * etObbetiaManager feeds developManager.
     */
    private androidx.databinding.InverseBindingListener etObbetiaManagerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personBean.developManager
            //         is personBean.setDevelopManager((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etObbetiaManager);
            // localize variables for thread safety
            // personBean
            com.obbetia.surveycompoen.factory_add.bean.PersonAddBean personBean = mPersonBean;
            // personBean != null
            boolean personBeanJavaLangObjectNull = false;



            // With no bean set, the typed text stays in the field but is stored nowhere.
            personBeanJavaLangObjectNull = (personBean) != (null);
            if (personBeanJavaLangObjectNull) {




                personBean.setDevelopManager(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * etObbetiaSurvey feeds surveyPerson.
     */
    private androidx.databinding.InverseBindingListener etObbetiaSurveyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personBean.surveyPerson
            //         is personBean.setSurveyPerson((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etObbetiaSurvey);
            // localize variables for thread safety
            // personBean != null
            boolean personBeanJavaLangObjectNull = false;
            // personBean
            com.obbetia.surveycompoen.factory_add.bean.PersonAddBean personBean = mPersonBean;



            // As above, a null bean means the surveyPerson text is dropped rather than written.
            personBeanJavaLangObjectNull = (personBean) != (null);
            if (personBeanJavaLangObjectNull) {




                personBean.setSurveyPerson(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings fills the seven slots described by sIncludes and sViewsWithIds before the
     * private constructor takes them.
     */
    public ActivitySurveyBasicPersonAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyBasicPersonAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the title bar and field 1 is the bean, matching
        // updateRegistration(1, ...) and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.obbetia.surveycompoen.view.RoundTextView) bindings[6]
            , (com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) bindings[5]
            );
        // Clears the plain layout tags that the bound views carried, as is done for the root
        // below.
        this.etElectricityUnit.setTag(null);
        this.etOwnershipUnit.setTag(null);
        this.etObbetiaManager.setTag(null);
        this.etObbetiaSurvey.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the invalidate-all bit. Every mask in executeBindings includes
                // it, so all four fields are rewritten and the watchers are installed. For
                // example, with dirtyFlags 0x40, the test 0x40 & 0x46 gives 0x40, which is
                // nonzero, so name is read and written.
                mDirtyFlags = 0x40L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.personBean is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.personBean == variableId) {
            setPersonBean((com.obbetia.surveycompoen.factory_add.bean.PersonAddBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonBean(@Nullable com.obbetia.surveycompoen.factory_add.bean.PersonAddBean PersonBean) {
        // Registers the bean as observed local field 1, so its property changes reach
        // onChangePersonBean. Bit 0x2 is part of every property mask, so a new bean causes all
        // four fields to be refreshed.
        updateRegistration(1, PersonBean);
        this.mPersonBean = PersonBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that personBean changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.personBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is the title bar and 1 is the bean. Any other id returns
        // false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding) object, fieldId);
            case 1 :
                return onChangePersonBean((com.obbetia.surveycompoen.factory_add.bean.PersonAddBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.obbetia.surveycompoen.databinding.InclueSurveyTitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonBean(com.obbetia.surveycompoen.factory_add.bean.PersonAddBean PersonBean, int fieldId) {
        // Each property id gets its own bit: _all sets 0x2, name 0x4, electricCompany 0x8,
        // developManager 0x10 and surveyPerson 0x20. An unlisted property id returns false, and
        // nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.electricCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.developManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.surveyPerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so changes that arrive during this
        // pass set new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personBeanName = null;
        java.lang.String personBeanElectricCompany = null;
        com.obbetia.surveycompoen.factory_add.bean.PersonAddBean personBean = mPersonBean;
        java.lang.String personBeanSurveyPerson = null;
        java.lang.String personBeanDevelopManager = null;

        // 0x7e is the union of bits 1 to 6. If only 0x1 (the title bar) is dirty, no bean property
        // is read.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Each mask combines the bean bit, one property bit and the invalidate-all bit; for
            // example, 0x46 = 0x2 | 0x4 | 0x40. A lone name change gives dirtyFlags 0x4, so only
            // name is read and only etOwnershipUnit is rewritten. With a null bean the local stays
            // null and null is written to the field.
            if ((dirtyFlags & 0x46L) != 0) {
                if (personBean != null) {
                    // read personBean.name
                    personBeanName = personBean.getName();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (personBean != null) {
                    // read personBean.surveyPerson
                    personBeanSurveyPerson = personBean.getSurveyPerson();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (personBean != null) {
                    // read personBean.electricCompany
                    personBeanElectricCompany = personBean.getElectricCompany();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (personBean != null) {
                    // read personBean.developManager
                    personBeanDevelopManager = personBean.getDevelopManager();
                }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // TextViewBindingAdapter.setText leaves the field unchanged when its text already
            // matches, which keeps the watcher's write-back from starting another round of
            // updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etElectricityUnit, personBeanElectricCompany);
        }
        // Watchers are installed only on passes after invalidateAll (bit 0x40), including the
        // first pass after construction. Property-only passes skip this block.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etElectricityUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etElectricityUnitandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOwnershipUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOwnershipUnitandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etObbetiaManager, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etObbetiaManagerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etObbetiaSurvey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etObbetiaSurveyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOwnershipUnit, personBeanName);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etObbetiaManager, personBeanDevelopManager);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etObbetiaSurvey, personBeanSurveyPerson);
        }
        // The title bar is rebound last, after this layout's own fields.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): personBean
        flag 2 (0x4L): personBean.name
        flag 3 (0x8L): personBean.electricCompany
        flag 4 (0x10L): personBean.developManager
        flag 5 (0x20L): personBean.surveyPerson
        flag 6 (0x40L): null
    flag mapping end*/
}
