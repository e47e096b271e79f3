package com.obbetia.surveycompoen.factory_add.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obbetia.surveycompoen.BR;

/**
 * 功能：单位及人员信息。Observable so that the two-way bound inputs of the screen follow it: each
 * setter tells the binding which property changed.
 */
public class PersonAddBean extends BaseObservable {
    /**
     * 厂区产权单位
     */
    private String name;
    /**
     * 厂区用电单位
     */
    private String electricCompany;
    /**
     * 创维开发经理
     */
    private String developManager;
    /**
     * 创维踏勘人员
     */
    private String surveyPerson;
    /**
     * Latitude and longitude of the device when saving, as text.
     */
    private String xAxis;
    private String yAxis;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getElectricCompany() {
        return electricCompany;
    }

    public void setElectricCompany(String electricCompany) {
        this.electricCompany = electricCompany;
        notifyPropertyChanged(BR.electricCompany);
    }

    @Bindable
    public String getDevelopManager() {
        return developManager;
    }

    public void setDevelopManager(String developManager) {
        this.developManager = developManager;
        notifyPropertyChanged(BR.developManager);
    }

    @Bindable
    public String getSurveyPerson() {
        return surveyPerson;
    }

    public void setSurveyPerson(String surveyPerson) {
        this.surveyPerson = surveyPerson;
        notifyPropertyChanged(BR.surveyPerson);
    }

    public void setxAxis(String xAxis) {
        this.xAxis = xAxis;
    }

    public void setyAxis(String yAxis) {
        this.yAxis = yAxis;
    }
}
