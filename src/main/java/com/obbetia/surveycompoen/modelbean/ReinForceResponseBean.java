/*
 * Returns a plant's reinforcement result as integer isReinforce, type, surveyType and isPermission
 * codes, keyed by plant and order.
 */
package com.obbetia.surveycompoen.modelbean;

public class ReinForceResponseBean {
    public String plantId;
    public String orderGuid;

    /**
     * 是否可以加固
     */
    public int isReinforce;
    public int type;
    public int surveyType;
    /**
     * 权限
     */
    public int isPermission;
}
