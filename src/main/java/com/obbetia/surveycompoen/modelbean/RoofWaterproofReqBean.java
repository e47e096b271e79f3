/*
 * Sends a roof waterproofing survey whose isLeak, isFs and isWater codes are boxed Integers, so
 * each can be left null, with string photo references.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class RoofWaterproofReqBean {
    public String plantId;
    public String orderGuid;
    public int surveyType;
    public int type;

    public Integer isLeak; //是否漏水
    public List<String> leakPics; //漏水检测图
    public Integer isFs; //是否防水
    public String waterPic; //漏水
    public Integer isWater; //是否蓄水
}
