/*
 * A labour kind entry of an order, with headcount, salary, date range and the assigned workers in
 * buildStaffResDTOList. isExt is false unless set.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class KindUsertBean {
    public String orderGuid;

    public int id;

    // 劳务工种 管桩-1 木工-2 钢筋-3 外墙外保-4
    public int kind;

    public String kindName;

    /*
    劳务添加类型:
    直接添加
    选择历史
    选择合同标段*/
    public int identify;

    public String identifyName;

    public String startDate;
    public String endDate;

    public int salary;
    public boolean isExt;

    public List<BuildStaffResBean> buildStaffResDTOList;

    public int num;


    /**
     * Worker record with id, identity card, gender, phone and name.
     */
    public static class BuildStaffResBean{


        public String id;

        // 劳务人身份证
        public String idCard;

        public int gender;

        public String phone;

        public String name;



    }
}
