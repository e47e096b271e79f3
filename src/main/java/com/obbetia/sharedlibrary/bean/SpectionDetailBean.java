/*
 * Public-field record of one inspection detail: people by id and name, method and time,
 * requirement text, serial-number counts, status, verification remark and photos.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class SpectionDetailBean {
    public int id;
    public String orderGuid;
    public String name;
    public int acceptancePeople;
    public String acceptancePeopleName;
    public int inspectPeople;
    public String inspectPeopleName;

    /**
     * Plain flag; nothing in this class ties it to the snCount fields below.
     */
    public boolean isSn ;

    public String inspectionWay;
    public String inspectTime;

    public String standardRequire;
    public String remark;

    public int snCount;
    public int normalSnCount;
    public int specialSnCount;
    public int status;

    public String verifyRemark;

    public List<SitePhotoBean> inspectPicList;
}
