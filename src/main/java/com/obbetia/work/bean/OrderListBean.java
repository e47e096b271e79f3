package com.obbetia.work.bean;

/**
 * Holds the rows of the construction project list. Each row is filled from a WorkOrderListBean
 * row, so DataBean is never read from JSON directly.
 */
public class OrderListBean {

    public static class DataBean {
        //orderGuid varchar Y 订单编号
        //name varchar Y 项目名称
        //installed varchar Y 装机容量(W)
        //buildStatus integer N 施工状态 1待建 2在建 3完工
        private String orderGuid;
        private String name;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String address;
        public String installed;
        /**
         * A primitive int, so a row that never had it set reads as 0.
         */
        public int buildStatus;

        public String getOrderGuid() {
            return orderGuid;
        }

        public void setOrderGuid(String orderGuid) {
            this.orderGuid = orderGuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
