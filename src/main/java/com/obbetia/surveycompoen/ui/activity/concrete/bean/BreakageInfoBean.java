/*
 * Roof-breakage record read from the server, with photos as SitePhotoBean objects.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

public class BreakageInfoBean {

    public String orderGuid;

    public String plantId;

    public int surveyType;

    /**
     * 保温层破损面积
     */
    public String area;

    /**
     * 1-based damage option, where 0 means none is chosen.
     */
    public int degree;

    public List<SitePhotoBean> damagePics;

    public List<SitePhotoBean> protectPics;



}
