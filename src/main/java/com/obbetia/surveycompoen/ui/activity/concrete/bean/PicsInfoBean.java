/*
 * Roof accessory survey read from the server. It holds the ladder age and photos. For electrical
 * equipment, tall buildings, structures and added roofs it pairs a yes/no code (1 yes, 2 no) with
 * a type code. It also holds roof height, years and layer fields.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

public class PicsInfoBean {
    /**
     * 梯子使用年限
     */
    public String useYear;

    /**
     * 梯子图片
     */
    public List<SitePhotoBean> ladderPics;

    /**
     * 是否有用电设备：1-是；2-否
     */
    public int isElec;

    /**
     * 用电设备：1-空调；2-供电；3-监控；4-增压泵；5其他
     */
    public int elecType;

    /**
     * 是否有高层建筑 1-是；2-否
     */
    public int isBuilding;

    /**
     * 高层建筑类型 1-挡风墙；2-广告牌；3-其他
     */
    public int buildingType;

    /**
     * 是否有构筑物 1-是；2-否
     */
    public int isStructure;

    /**
     * 构筑物 1-风幕墙；2-太阳能路灯杆；3-旗台；4-集中充电站；5-车棚充电站；6-监控杆；7-工装架；8-路灯杆；9-广告牌；10其他
     */
    public int structureType;

    /**
     * 是否有加建 1-是；2-否
     */
    public int isRoof;

    /**
     * 屋顶类型 1-彩钢；2-轻钢；3-夹心板；4-预制板；5-打字机瓦；6-槽瓦；7-石棉瓦；8-防水屋面；9-沥青瓦
     */
    public int roofType;

    public String roofHigh;

    public String orderGuid;

    public String plantId;

    /**
     * 已使用年限
     */
    public String builtYear;

    /**
     * These three are plain ints, so missing values read as 0.
     */
    public int estimateArea;
    public int roofWay;
    public int builtLayer;



}
