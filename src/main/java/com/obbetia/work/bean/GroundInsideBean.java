/*
 * Holds six photo id lists, A to F, for one order's record identified by id and orderGuid; all
 * lists start as empty ArrayLists, so adding photos needs no null check.
 */
package com.obbetia.work.bean;

import java.util.ArrayList;
import java.util.List;

public class GroundInsideBean {
    public String id;
    public String orderGuid;
    public List<String> picListA = new ArrayList<>();
    public List<String> picListB = new ArrayList<>();
    public List<String> picListC = new ArrayList<>();
    public List<String> picListD = new ArrayList<>();
    public List<String> picListE = new ArrayList<>();
    public List<String> picListF = new ArrayList<>();
}
