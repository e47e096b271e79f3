/*
 * Holds the app-wide string keys, server response codes, gateway addresses and worktable labels as
 * static constants grouped in nested classes. DEFAULT_URL resolves through
 * CHANGE_URL.URL_RELEASE_URL to URL_PV_HXFL, which is also the first entry of URL_ARRAY. In
 * WORKTABLE, each title array is paired by index with an icon array from R.mipmap. Nothing here
 * holds mutable state or runs logic; every value is fixed when the class loads.
 */
package com.obbetia.sharedlibrary.utils;

import com.obbetia.sharedlibrary.R;

/**
 * Only nested classes and constants live here, so callers read them statically and never need an
 * instance.
 */
public class StaticConstant {

    //默认地址
    public static final String DEFAULT_URL = CHANGE_URL.URL_RELEASE_URL;

    //切换地址使用
    public static final String ROOT_URL = "rooturl";

    /**
     * 长期不变的数据，公用参数
     * 尽量统一管理
     */
    public static class ACacheTag {

        /**
         * 登录标志
         */
        public final static String LOGIN_FLAG = "loginFlag";

        /**
         * 是否第一次安装
         */
        public final static String IS_FIRST_INSTALL = "is_first_install";

        /**
         * 是否第一次使用
         */
        public final static String IS_FIRST_SHOW_POLICY = "is_first_show_policy";

        /**
         * 用户名
         */
        public final static String USER_NAME = "user_name";

        /**
         * 是否设置新手引导信息
         */
        public final static String IS_SETTING_GUIDE_INFO = "is_setting_guide_info";


        /**
         * 用户手机号
         */
        public final static String USER_PHONE = "user_phone";

        /**
         * 用户jobCode
         */
        public final static String USER_CODE = "user_code";

        /**
         * 用户Token值
         */
        public final static String USER_TOKEN = "user_token";

        /**
         * 删除、修改当前登录人账号
         */
        public final static String WORK_STATUS = "work_status";

        /**
         * Only the string text matters to anything stored or looked up under this key. Renaming
         * the field is harmless, but changing the text makes values already saved under the old
         * text unreachable.
         */
        public final static String WORK_STATUS_PREVIEW = "work_status_preview";

        /**
         * The same rule applies here as to the key above: the text is the contract, not the field
         * name.
         */
        public final static String WORK_STATUS_EDIT = "work_status_edit";

        //用户类型
        public final static String USER_TYPE = "user_type";

        //用户头像
        public final static String USER_AVATAR_URL = "user_avatar_url";

        //是否需要更新APP的状态
        public final static String UPDATE_PIC = "update_pic";

        /**
         * 订单guid
         */
        public final static String ORDER_GUID = "order_guid";

        /**
         * 订单用户名
         */
        public final static String ORDER_USER_NAME = "order_user_name";

        /**
         * 安装位置
         */
        public final static String ORDER_USER_INSTALLED = "order_user_installed";

        /**
         * 订单工厂guid
         */
        public final static String ORDER_FACTORY_GUID = "order_factory_guid";

        /**
         * 勘测类型
         */
        public final static String SURVEY_TYPE = "surver_type";

        /**
         * 勘测设计类型
         */
        public final static String SURVEY_DESIGN_TYPE = "survey_design_type";


    }

    /**
     * SDK相关参数
     */
    public static class SDKParams {

        //微信ID
        public final static String WX_API = "WX_APP_ID_PLACEHOLDER";

        //Bugly ID
        public final static String BUGLY_API = "BUGLY_APP_ID_PLACEHOLDER";
    }

    /**
     * Each code is text made of a three-letter prefix (SYS, AUT, GAT, HOU, COM, SUP) followed by
     * six digits. Each has to match the server's text exactly, character for character.
     */
    public static class HTTPCODE {

        /**
         * 成功
         */
        public static final String SUCCESS_CODE = "SYS000000";

        /**
         * 登录超时
         */
        public static final String LOGIN_TIMEOUT_ERROR_CODE = "AUT000002";

        /**
         * 认证|账户信息无权限
         */
        public static final String NO_PERMISSION_ERROR_CODE = "AUT000003";

        /**
         * 账号已禁用/不存在
         */
        public static final String ACCOUNT_ERROR_CODE = "AUT000004";

        /**
         * 账号名或密码错误
         */
        public static final String ACCOUNT_OR_PWD_ERROR_CODE = "AUT000001";

        /**
         * token异常,退出当前账号，重新登录
         */
        public static final String TOKEN_ERROR_CODE = "GAT000004";

        /**
         * token异常,退出当前账号，重新登录
         */
        public static final String TOKEN_ERROR_CODE_2 = "GAT000006";

        /**
         * 请求了没有对应的服务
         */
        public static final String NO_SERVICE_CODE = "SYS000004";

        /**
         * 服务没有启用
         */
        public static final String SERVICE_NO_USE = "GAT000001";

        /**
         * 返繁忙，请稍后重试!
         */
        public static final String FANMANG_CODE = "SYS000001";

        /**
         * 类型参数错误，服务者不存在此类型
         */
        public static final String TYPE_ERROR_CODE = "SYS000002";

        /**
         * 参数解析异常
         */
        public static final String PARAMS_ANALYSIS_ERROR_CODE = "SYS000003";

        /**
         * 输入的参数错误
         */
        public static final String PARAMS_INPUT_ERROR_CODE = "SYS000004";

        /**
         * 用户该讯号已注册，请前往登入或联络施工人员更改其注册信息
         */
        public static final String PHONE_ISHAS_CODE = "HOU000003";

        /**
         * 验证码错误
         */
        public static final String YZM_ERROR_CODE = "HOU000001";

        /**
         *验证码过期
         */
        public static final String YZM_OVER_CODE = "HOU000002";

        /**
         * 该使用者尚未在此工作中加入成员
         */
        public static final String WORK_NO_PERSON = "COM000001";

        /**
         * 请输入有效的参数！
         */
        public static final String TYPE_ERROR_PARAM_CODE = "SUP000005";

        /**
         * This code has no description, unlike the others. It shares the SUP prefix with
         * TYPE_ERROR_PARAM_CODE.
         */
        public static final String ERROR_NO_PERSON_VERTIFICAL = "SUP000001";

        /**
         * This code is undocumented, like the one above, and is the next number in the same SUP
         * series.
         */
        public static final String ERROR_NO_COMPANY_VERTIFICAL = "SUP000002";

    }

    /**
     * 公用的Bundle标识
     */
    public static class BundleTag {

        /**
         * 通知，或者其他需要加载地址的Tag
         */
        public final static String LOAD_URL = "load_url";

        /**
         * 通知，或者其他需要加载地址的Tag
         */
        public final static String LOAD_URL_TYPE = "load_url_type";

        /**
         * 通知，或者其他需要加载地址加标题的Tag
         */
        public final static String LOAD_URL_TITLE = "load_url_title";


        /**
         * 首页登录手机号
         */
        public final static String LOGIN_PHONE = "LOGIN_PHONE";

        /**
         * 获取个推的推送消息传递
         */
        public final static String GETUI_PUSH_MESSAGE = "getui_push_message";


        /**
         * 获取从消息页面跳过来的详情信息
         */
        public final static String URL_DETAIL_BEAN = "detailBean";

    }

    /**
     * APP修改地址使用，不要放在ROOTURL别的地方保存，否则后果自负！！！
     */
    public static class CHANGE_URL {

        //正式地址
        public final static String URL_PV_HXFL = "https://gateway.solar-platform.example/";

        //测试地址
        public final static String URL_TEST_LOCAL = "http://test1-gateway.solar-platform.example/";

        //测试地址2
        public final static String URL_TEST_LOCAL2 = "http://test2-gateway.solar-platform.example/";

        //本地地址
        public static final String URL_LOCAL = "http://192.168.220.51/";

        /**
         * The order is production, first test, second test, local. An index into this array picks
         * an address, and index 0 is the same string as URL_RELEASE_URL, so reordering changes
         * what any stored index selects.
         */
        public static final String[] URL_ARRAY = {URL_PV_HXFL, URL_TEST_LOCAL, URL_TEST_LOCAL2, URL_LOCAL};

        /**
         * As a compile-time constant, this value is copied into DEFAULT_URL and into every class
         * that reads it at compile time. Changing it therefore needs those classes recompiled.
         */
        public static final String URL_RELEASE_URL = URL_PV_HXFL;

    }

    /**
     * 4个首页的标题文字和图片
     */
    public static class WORKTABLE {

        //项目管理，
        public static final String[] WORKTITLES = {"项目管理", "劳务管理", "物料管理", "进度管理"};

        //项目管理部分
        public static final String[] PROJECT_TITLES = {"基本信息", "中标价格", "合同", "施工负责人"};
        /**
         * Icons pair with PROJECT_TITLES by position: four titles and four icons, so index 2 is
         * the contract title with the contract icon. Adding a title without an icon at the same
         * index breaks that pairing.
         */
        public static final int[] PROJECT_TITLES_ICONS = {R.mipmap.icon_work_table_base_info, R.mipmap.icon_work_table_big_price, R.mipmap.icon_work_table_contract, R.mipmap.icon_work_table_leader};

        //劳务管理部分
        public static final String[] LABOR_TITLES = {"劳务策划", "用工确认"};
        /**
         * There are two icons for the two LABOR_TITLES, matched by index.
         */
        public static final int[] LABOR_TITLES_ICONS = {R.mipmap.icon_work_table_labor_plan, R.mipmap.icon_work_table_confirm_userlist};

        //物料管理部分
        public static final String[] MATERIAL_TITLES = {"发货记录", "待签收"};
        /**
         * There are two icons for the two MATERIAL_TITLES, matched by index.
         */
        public static final int[] MATERIAL_TITLES_ICONS = {R.mipmap.icon_work_table_delivery, R.mipmap.icon_work_table_material};

        //进度管理部分
        public static final String[] PROGRESS_TITLES = {"施工计划", "工序报验", "施工图纸", "整改"};
        /**
         * There are four icons for the four PROGRESS_TITLES, and the last one uses a resource
         * outside the icon_work_table naming.
         */
        public static final int[] PROGRESS_TITLES_ICONS = {R.mipmap.icon_work_table_plan, R.mipmap.icon_work_table_check, R.mipmap.icon_work_table_pics, R.mipmap.rectification_icon};
    }

}
