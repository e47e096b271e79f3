/*
 * Holds an order's access record: a SitePhotoBean sketch, an Integer capacityList, and integer
 * ratio, id and surveyType fields.
 */
package com.obbetia.surveycompoen.modelbean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

public class SituationAccessBean {
    public String orderGuid;
    public String srId;
    public SitePhotoBean sketchPic;
    public List<Integer> capacityList;
    public int ratio;
    public int id;
    public int surveyType;
}
