/*
 * Public-field record of one stock item with its counts. The nested SkuSignBean carries only the
 * wosId and signNum pair.
 */
package com.obbetia.sharedlibrary.bean;

public class SkuBean {

    public String code;
    public String name;
    public String model;
    public String specification;
    public String typeName;
    public String unit;
    public String typeString;
    public int wosId;
    public int realNum;
    public int signNum;

    public static class SkuSignBean {
        public int wosId;
        public int signNum;
    }
}
