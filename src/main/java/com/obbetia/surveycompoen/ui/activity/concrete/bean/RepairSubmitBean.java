/*
 * Repair decision sent to the server: a need code (1 no, 2 yes), a scheme code as text, the area
 * and the years.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.bean;

public class RepairSubmitBean {

    public String orderGuid;

    public String plantId;

    public int type;


    /**
     * 是否需要处理 1-不需要处理；2-需要处理
     */
    public int isRepair;

    /**
     * 处理方案 1-修补破损；2-做保温层；3-结构加固
     */
    public String repairStyle;

    public String repairArea;


    /**
     * 处理年限
     */
    public String repairYear;




}
