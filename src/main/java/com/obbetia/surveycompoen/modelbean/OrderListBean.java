package com.obbetia.surveycompoen.modelbean;

import java.util.List;

/**
 * One page of survey orders.
 */
public class OrderListBean {
    private List<DataBean> data;
    /**
     * The number of the page returned.
     */
    private int pages;

    public List<DataBean> getData() {
        return data;
    }

    public int getPages() {
        return pages;
    }

    public static class DataBean {
        private String orderGuid;
        private String name;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String address;
        /**
         * 0 未选择, 1 委托踏勘, 2 自主踏勘
         */
        private int delegateType;
        /**
         * The start button shows only when firstLevel and secondLevel are both 2.
         */
        public int firstLevel;
        public String firstLevelName;
        public int secondLevel;
        /**
         * 3 待审核 hides the start button, 4 整改 labels it 开始整改.
         */
        public int levelStatus;
        public String statusCodeStr;
        public String preRemark;    //整改意见
        public String followRemark; //整改意见

        public String getOrderGuid() {
            return orderGuid;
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

        public int getDelegateType() {
            return delegateType;
        }
    }
}
