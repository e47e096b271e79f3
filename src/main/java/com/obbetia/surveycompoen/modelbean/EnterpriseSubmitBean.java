/*
 * Collects an order's electricity prices, consumption and usable scale, all held as strings, plus
 * free-text information, rest and situation fields, keyed by orderGuid.
 */
package com.obbetia.surveycompoen.modelbean;

public class EnterpriseSubmitBean {
     public String orderGuid;
        public String netPrice; //上网电价
        public String yearPower; //年电量
        public String monthPower; //月电量
        public String averagePrice; //平均电价
        public String peakPrice; //峰电价
        public String tipPrice; //尖电价
        public String flatPrice; //平电价
        public String valleyPrice; //谷电价
        public String information;
        public String rest;
        public String situation;
        public String useScale; //可用规模
}
