/*
 * Sends a roof obstacle survey: an equipment group with location, size and side heights, then
 * photo-and-measurement groups prefixed pq, ql and cg, and a final obstacleRate. Photo references
 * are strings and qlNum is the one integer count.
 */
package com.obbetia.surveycompoen.modelbean;

import java.util.List;

public class RoofObstaclesRequestBean {

    public String plantId;
    public String orderGuid;
    public int surveyType;
    public int type;
    public int isObstacle;
    public List<String> equipPics;
    public String equipLoc;
    /**
     * Measurements are primitive doubles, so a value never set stays 0.0 rather than null.
     */
    public double equipHigh;
    public double southHigh;
    public double eastHigh;
    public double westHigh;
    public double equipSize;
    public List<String> pqPics;
    public double pqHigh;
    public double pqDistance;
    public double pqDiameter;
    public double pqPortrait;
    public double pqScan;
    public List<String> qlPics;
    public double qlSize;
    public int qlNum;
    public double qlHigh;
    public List<String> cgPics;
    public double cgLength;
    public double cgWidth;
    public double cgSpace;
    public double cgDistance;
    public double obstacleRate;
}
