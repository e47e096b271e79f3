package com.obbetia.work.bean;

import java.util.List;

public class LogDetailsBean {

    //id integer Y 日志id
    //orderGuid varchar Y 所属工单orderGuid
    //remark varchar N 备注
    //buildLogHouseList object N 进度列表
    //picList object N 进度列表图片
    public String id;
    public String orderGuid;
    public String remark;
    public List<ProgressList> buildLogHouseList;
    /**
     * Pictures come back as objects holding pic and bldId, not as the plain String array used when
     * adding a log.
     */
    public List<PicList> picList;

    public static class ProgressList {
        public String id;
        public String bhId;
        public String name;
        public String moduleScale;
        public String nbScale;
        public String supportScale;
    }

    public static class PicList {
        public String pic;
        public String bldId;
    }
}
