package com.obbetia.work.bean;

import java.util.List;

public class JointDebuggingBean {

    public String id;
    public String orderGuid;
    public String videoA;
    /**
     * Each entry pairs a device name and type with one picture. Here type is text (BOX, INVERTOR,
     * ...), not an int.
     */
    public List<BuildJoinHouseListBean> buildJoinHouseListManagerResDTOS;//配电箱 列表的返回值

    //id integer Y 联调图片+视频id
    //orderGuid varchar Y 唯一标识
    //videoA string Y 联调视频 视频id
    //buildJoinHouseListManagerResDTOS array Y 联调图片列表（比如汇流箱1，汇流箱2 每个之后跟着的照片）
    //name varchar Y 物品名称
    //type Y 设备类型（BOX-汇流箱 ，DISTIRBUTION-配电箱 ，CIRCUIT-支路 ，PART-部件 INVERTOR-逆变器）
    //businessId Y 业主id
    //pic 照片
    public static class BuildJoinHouseListBean {
        public String businessId;
        public String name;
        public String pic;//string类型
        public String type;

    }


    public static class JointDebuggingUploadBean {
        public String bhId;
        public String pic;
    }
}
