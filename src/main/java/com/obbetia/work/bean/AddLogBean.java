package com.obbetia.work.bean;

import java.util.List;

public class AddLogBean {

    //id integer N 日志id
    //orderGuid varchar Y 所属工单orderGuid
    //remark varchar N 备注
    //buildLogHouseList object N 进度列表
    //id integer Y 日志id
    //name varchar Y 进度名称
    //bhId varchar Y 受控文件id
    //moduleScale varchar N 组件数量，例如(10/10)
    //nbScale varchar N 逆变器(组件)数量
    //supportScale varchar N 支架数量
    //picList array Y 日志进度图片
    public String id;
    public String orderGuid;
    public String remark;
    /**
     * Each entry carries the progress fields listed above. moduleScale is text of the form
     * "10/10", not a number.
     */
    public List<ProgressList> buildLogHouseList;
    /**
     * Picture ids are sent as a plain array here, not as a List.
     */
    public String[] picList;
    public int type;//（B端设置的进度是type=0，C端设置的进度是type=1）

    public static class ProgressList {
        public String id;
        public String bhId;
        public String name;
        public String moduleScale;
        public String nbScale;
        public String supportScale;
    }
}
