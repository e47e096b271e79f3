package com.obbetia.surveycompoen.factory_add.bean;

/**
 * 功能：踏勘首页信息（surveyInfo 接口的返回）。No caller reads a field of it yet.
 */
public class HomeSurveyBean {
}
