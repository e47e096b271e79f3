package com.obbetia.sharedlibrary.bean;

/**
 * kind uses the labor codes 1 to 4 listed below.
 */
public class AddKindLaborBean {
    public Integer id;

    public String orderGuid;

    // 劳务工种:
    /*管桩-1
    木工-2
    钢筋-3
    外墙外保-4*/
    public int kind;

    /*
    劳务添加类型:
    直接添加
    选择历史
    选择合同标段*/
    public int identify;

    public int num;

    // 人工薪资
    public int salary;

}
