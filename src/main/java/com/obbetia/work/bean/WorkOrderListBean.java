package com.obbetia.work.bean;

import java.util.List;

/**
 * One page of construction projects from /project/buildModule/getProject.
 */
public class WorkOrderListBean {

    /**
     * Null when the page carries no list.
     */
    public List<DataBean> data;

    public static class DataBean {
        //guid varchar Y 订单编号（key is guid, not orderGuid）
        //name varchar Y 项目名称
        //provinceName/cityName/districtName varchar Y 省市区
        //address varchar Y 详细地址
        //installed varchar Y 装机容量(W)
        //buildStatus integer N 施工状态 1待建 2在建 3完工
        private String guid;
        private String name;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String address;
        private String installed;
        private int buildStatus;

        public String getGuid() {
            return guid;
        }

        public String getName() {
            return name;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAddress() {
            return address;
        }

        public String getInstalled() {
            return installed;
        }

        public int getBuildStatus() {
            return buildStatus;
        }
    }
}
