/*
 * Response counterpart of RoofObstaclesRequestBean with the same measurement fields, but its four
 * photo lists hold SitePhotoBean objects and are declared after the measurements. Unlike the
 * request, it has no surveyType field.
 */
package com.obbetia.surveycompoen.modelbean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

public class RoofObstaclesResponseBean {

    public String plantId;
    public String orderGuid;
    public int type;
    public int isObstacle;
    public String equipLoc;
    /**
     * Primitive doubles mean that a measurement which was never set reads as 0.0.
     */
    public double equipHigh;
    public double southHigh;
    public double eastHigh;
    public double westHigh;
    public double equipSize;
    public double pqHigh;
    public double pqDistance;
    public double pqDiameter;
    public double pqPortrait;
    public double pqScan;
    public double qlSize;
    public int qlNum;
    public double qlHigh;
    public double cgLength;
    public double cgWidth;
    public double cgSpace;
    public double cgDistance;
    public double obstacleRate;

    public List<SitePhotoBean> equipPics;
    public List<SitePhotoBean> pqPics;
    public List<SitePhotoBean> qlPics;
    public List<SitePhotoBean> cgPics;

}
