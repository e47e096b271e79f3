package com.obbetia.work.bean;

public class WorkStatisticBean {

    /**
     * id : py001
     * day : 70
     * finishNum : 10
     */

    public String id;
    /**
     * day and finishNum are int counts. id is text, such as "py001".
     */
    public int day;
    public int finishNum;
}
