/*
 * Sends a roof corrosion survey with integer type codes, photo references as strings and a double
 * area value.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class RoofCorrosionReqBean {
    public String plantId;
    public String orderGuid;
    public int type; //接口类型
    public int corrosionType; //防腐类型
    public List<String> equipPics;
    public double area;
    public int surveyType;
}
