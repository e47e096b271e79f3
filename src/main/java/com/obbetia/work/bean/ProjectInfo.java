package com.obbetia.work.bean;

import java.util.List;

public class ProjectInfo {
    /**
     * id : 1
     * orderGuid : XXXXXXXXXXXXX
     * title : 项目来源
     * type : 4
     * relationId : xxxxx
     * relationName : xxxx分组
     * remark : 备注信息
     * createTime : 20201120 13:37:32
     * isRectify : 0    0 不是整改项目 1 是0
     */

    public String id;
    public String orderGuid;
    public String title;
    public String description;
    /**
     * type is 1 to 5 per the list below. An absent value reads as 0, which names no block.
     */
    public int type;
    public String relationId;
    public String relationName;
    public String remark;
    public String createTime;
    public int isRectify;

    //id integer Y 通用信息id
    //orderGuid varchar Y 唯一标识
    //title varchar Y 区块标题
    //description varchar Y 详情
    //type integer Y 信息类型（1:业主信息,2:站点信息,3:电站位置,4:项目来源，5:电站类型）
    //relationId varchar N 关联的信息id
    //relationName String N 关联的信息名称
    //brId varchar N 受控文件id
    //brType integer N 受控文件类型(1:调相图；2:站点图)
    //annexType integer N 附件类型(1业主交接单、2业主签字单)
    //annexUrl String N 附件链接
    //picList array N 站点图片
    public String brId;
    public int brType;
    public int annexType;
    public String annexUrl;
    /**
     * Site pictures reuse ProjectInfo as the element type, so each entry carries the whole field
     * set, nested picList included.
     */
    public List<ProjectInfo> picList;
}
