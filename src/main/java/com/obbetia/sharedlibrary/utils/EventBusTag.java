package com.obbetia.sharedlibrary.utils;

/**
 * The one EventBus event of the app. A sender sets the field of the event it means (usually to
 * "true"); receivers test the fields they care about.
 */
public class EventBusTag {

    //网络状态: "wifi" / "error"
    public String NETWORK;

    public String FINISH_LOGIN_ACTIVITY;

    public String SETTING_WORK_PERSON;

    public String REFRESH_HOME_STATE;

    public String REFRESH_INSPECTION_DATA;

    public String REFRESH_LABOR_DATA;

    public String REFRESH_MATERIALS_LIST;

    public String REFRESH_DISTRIBUTION_LINE;

    public String REFRESH_DISTRIBUTION_ROOM;

    public String REFRESH_SURVEY_ORDER_LIST;

    public String LOAD_SURVEY_ORDER_LIST;

    //首页当前的页签
    public int LOAD_SURVEY_ORDER_LIST_INDEX;

    public String CHANGE_SURVEY_TYPE;

    public String FACTORY_DRAWING_SAVE_SUCCESS;

    public String ORDER_SUBMIT;

    //编辑后图片的保存路径
    public String EDIT_IMAGE_PATH;

    //工作台所选订单(json)
    public String WORK_TABLE_ORDER_INFOBEAN;
}
