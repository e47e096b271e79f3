/*
 * Holds an order's base record: a picture string, xaxis and yaxis as strings, plant and
 * electricity remarks, an integer other flag with its name, and a SitePhotoBean panorama.
 */
package com.obbetia.surveycompoen.modelbean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

public class OrderBaseinfoBean {

    public String orderGuid;
    public String pic;
    public String xaxis;
    public String yaxis;
    public String plantRemark;
    public String electricityRemark;
    public int other;
    public String otherName;
    public SitePhotoBean panoramaPic;
}
