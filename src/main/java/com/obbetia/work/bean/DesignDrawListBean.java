/*
 * Describes one stored file of a design drawing: its storage path, original file name, its own id,
 * a ddId link, order and creation time.
 */
package com.obbetia.work.bean;

public class DesignDrawListBean {

    /**
     * file : group1/M00/05/2D/wKgHslrIJD2Ac0V-AAFohOTO8Ag641.png
     * fileName : IMG-20200806-WA0009.jpg
     * id : 1331191104636252160
     * ddId : 1331178663623597120
     * orderGuid : 666b57b7648f4cd0a2f3e67482f56873
     * createTime : 20201203 09:53:40
     */

    public String file;
    public String fileName;
    public String id;
    public String ddId;
    public String orderGuid;
    public String createTime;
}
