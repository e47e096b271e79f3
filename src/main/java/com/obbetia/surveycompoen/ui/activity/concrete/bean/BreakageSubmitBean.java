/*
 * Roof-breakage form sent to the server, with photos reduced to URI strings.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import java.util.List;

public class BreakageSubmitBean {

    public String orderGuid;

    public String plantId;

    public int surveyType;

    public int type;

    /**
     * 保温层破损面积
     */
    public String area;

    public int degree;

    /**
     * Left null when the matching photo list is empty.
     */
    public List<String> damagePics;

    public List<String> protectPics;



}
