/*
 * Response counterpart of RoofWaterproofReqBean: isLeak, isFs and isWater are primitive ints here
 * and read 0 when unset, and the photos are SitePhotoBean objects.
 */
package com.obbetia.surveycompoen.modelbean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

public class RoofWaterproofResponseBean {
    public String plantId;
    public String orderGuid;
    public int surveyType;
    public int type;

    public int isLeak; //是否漏水
    public List<SitePhotoBean> leakPics; //漏水检测图
    public int isFs; //是否防水
    public SitePhotoBean waterPic; //漏水,水表图片
    public int isWater; //是否蓄水
}
