/*
 * Pairs a title with a num value, both held as strings.
 */
package com.obbetia.surveycompoen.modelbean;

public class HangcheListBean {
    public  String title;
    public  String num;
}
