package com.obbetia.cwwork.bean;

import java.io.Serializable;

/**
 * Settlement list filter returned by SelectSettlementActivity under "selectModel". type is the
 * service type (1 to 4, 0 when none was picked) and startDate the month as yyyy-MM.
 */
public class SelectSettlementBean implements Serializable {
    public String startDate;
    public int type;
    public String typeDesc;
}
