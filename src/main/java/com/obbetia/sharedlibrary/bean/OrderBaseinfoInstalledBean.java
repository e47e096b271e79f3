/*
 * One building's name with its initial and final installed capacity, both held as strings.
 */
package com.obbetia.sharedlibrary.bean;

public class OrderBaseinfoInstalledBean {
    public String name;

    // 运营初始装机容量
    public String initInstalled;

    // 最终装机容量
    public String finalInstalled;
}
