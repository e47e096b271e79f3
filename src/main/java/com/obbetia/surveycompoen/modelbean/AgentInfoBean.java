/*
 * Extends BaseBean with one nested DataBean holding an agent's id, name, phone, an integer acId
 * with its name, and region codes paired with display names.
 */
package com.obbetia.surveycompoen.modelbean;

import com.obbetia.sharedlibrary.bean.BaseBean;

public class AgentInfoBean extends BaseBean{

    public DataBean data;

    public static class DataBean {

        public String id;
        public String name;
        public String phone;
        public int acId;
        public String acName;
        public String province;
        public String city;
        public String district;
        public String provinceName;
        public String cityName;
        public String districtName;
    }
}
