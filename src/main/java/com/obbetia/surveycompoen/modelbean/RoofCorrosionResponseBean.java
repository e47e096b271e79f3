/*
 * Response counterpart of RoofCorrosionReqBean with the same fields, except that photos arrive as
 * SitePhotoBean objects under corrosionPics instead of strings under equipPics.
 */
package com.obbetia.surveycompoen.modelbean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

public class RoofCorrosionResponseBean {
    public String plantId;
    public String orderGuid;
    public int type; //接口类型
    public int corrosionType; //防腐类型
    public List<SitePhotoBean> corrosionPics; //防腐蚀检测图片
    public double area;
    public int surveyType;
}
