/*
 * Pairs a title string with an integer status and nothing else.
 */
package com.obbetia.surveycompoen.modelbean;

public class FactoryConcreteItemBean {
    public String title;
    public int status;
}
