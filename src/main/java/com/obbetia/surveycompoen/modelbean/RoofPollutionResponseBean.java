/*
 * Response counterpart of RoofPollutionReqBean: polluteType is a primitive int here and holds 0
 * when unset, and photos are SitePhotoBean objects under pollutePics.
 */
package com.obbetia.surveycompoen.modelbean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

public class RoofPollutionResponseBean {

    public String plantId;
    public String orderGuid;
    public int type;
    public int surveyType;
    public int isPollute;
    public int polluteType;
    public String remark;

    public List<SitePhotoBean> pollutePics;
}
