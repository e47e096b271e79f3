package com.obbetia.sharedlibrary.bean;

import java.util.List;

/**
 * Answer of public/area/{code}: the envelope itself, data holding the child areas of code.
 */
public class AddressBean {

    private String code;

    private String msg;

    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        //区域编码
        private String code;

        //区域名称
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
