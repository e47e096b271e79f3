/*
 * Sends a roof pollution survey; polluteType alone is a boxed Integer, so it can stay null while
 * the int codes default to 0.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class RoofPollutionReqBean {

    public String plantId;
    public String orderGuid;
    public int surveyType;
    public int isPollute;
    public Integer polluteType;
    public List<String> roofPics;
    public String remark;
    public int type;
}
