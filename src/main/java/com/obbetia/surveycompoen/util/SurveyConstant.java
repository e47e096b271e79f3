/*
 * Holds shared survey constants: string keys for filters, statuses and house types, and arrays of
 * Chinese option labels for survey forms, such as survey method, drawings, building and roof
 * types, structure forms and condition grades. Everything is static final with no methods or
 * state. The arrays themselves can still be changed, so an element written by one caller is seen
 * by every other. Several section lists come in a full and a UAV (drone) pair, where the drone
 * list is a subset of the full one.
 */
package com.obbetia.surveycompoen.util;

public class SurveyConstant {

    public static final String FACTORY_BUILD_TOP_TYPE = "factory_build_top_type";
    public static final String FACTORY_BUILD_TOP_TYPE_ROU = "FACTORY_BUILD_TOP_TYPE_ROUy";
    public static final String FACTORY_BUILD_TOP_TYPE_CGW = "factory_build_top_type_cgw";//cgw
    public static final String FACTORY_BUILD_TOP_TYPE_HNT = "factory_build_top_type_hnt";//hnt

    public static final String SURVEY_STATUS = "surver_status";
    /**
     * Survey method labels: manual survey and drone survey.
     */
    public static final String[] FACTORY_SURVEY_WAY = new String[]{"人工踏勘", "无人机踏勘"};
    public static final String[] FACTORY_SURVEY_DESIGN = new String[]{"有图纸", "无图纸"};
    public static final String[] FACTORY_HOUSE_TYPE = new String[]{"厂房", "车棚", "蓄水池"};
    public static final String[] FACTORY_ZDW_TYPE = new String[]{"电梯间", "女儿墙", "设备类"};
    public static final String[] FACTORY_HOUSE_TOP_TYPE = new String[]{"混凝土屋面", "彩钢瓦屋面", "柔性屋面"};
    public static final String[] FACTORY_HOUSE_USE_TYPE = new String[]{"生产", "仓储", "住宿/办公"};
    public static final String[] FACTORY_HOUSE_PURLIN_TYPE = new String[]{"C型", "Z型", "其他"};
    public static final String[] FACTORY_HOUSE_TOP_STRUCTURE_TYPE = new String[]{"角驰型", "直立锁边", "梯形"};
    public static final String[] FACTORY_HOUSE_TOP_STRUCTURE_TYPE_2 = new String[]{"现浇", "预制"};
    public static final String[] FACTORY_HOUSE_TOP_STRUCTURE_TYPE_3 = new String[]{"防水卷材", "树脂瓦", "其它"};
    public static final String[] FACTORY_HOUSE_TOP_ZDW_SITUTION_TYPE = new String[]{"气楼", "风筒", "女儿墙", "采光带", "其他"};
    public static final String[] SURVEY_DELEGETA_TYPE = new String[]{"委托踏勘", "自主踏勘"};

    /**
     * Section titles for a concrete roof survey, eight in all. The UAV list below keeps six of
     * them in the same order and leaves out roof damage and roof obstacles.
     */
    public static final String[] FACTORY_CONCRETE_ITEM = new String[]{"结构形式", "图纸信息", "屋面信息", "屋面维护情况", "屋面污染源", "屋面破损情况", "屋面漏水情况", "屋面障碍情况"};
    public static final String[] FACTORY_CONCRETE_ITEM_UAV = new String[]{"结构形式", "图纸信息", "屋面信息", "屋面维护情况", "屋面污染源", "屋面漏水情况"};

    /**
     * Structure form options. The first list is for concrete buildings (masonry, frame, shear
     * wall, concrete bent) and the second is for color steel buildings.
     */
    public static final String[] FACTORY_CONCRETE_STRUCTURE_HUN_ITEM = new String[]{"砌体结构", "框架结构", "剪力墙结构", "混凝土排架"};
    public static final String[] FACTORY_CONCRETE_STRUCTURE_CAI_ITEM = new String[]{"门式钢架", "钢排架", "钢框架", "桁架结构", "网架结构", "弦支梁结构"};
    public static final String[] FACTORY_CONCRETE_STRUCTURE_PIC_ITEM = new String[]{"立面图(1张)", "山墙(1张)", "内部附图(1张)", "屋面(1张)", "整体(1张)"};
    public static final String[] FACTORY_CONCRETE_PICINFO_TO_ROOF = new String[]{"楼梯", "爬梯", "楼梯+爬梯"};
    public static final String[] FACTORY_CONCRETE_YES_OR_NO = new String[]{"是", "否"};

    /**
     * Drawing availability, with a third choice for drawings that exist but were not provided. The
     * CHILD list gives their format: paper, electronic or both.
     */
    public static final String[] FACTORY_CONCRETE_PICINFO_BUILD_PICS = new String[]{"有图纸", "无图纸", "有，但未提供"};
    public static final String[] FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD = new String[]{"纸质版", "电子版", "纸质+电子"};

    public static final String[] FACTORY_CONCRETE_BREAKAGE = new String[]{"全部脱落", "部分脱落", "轻微裂缝", "无破损"};

    public static final String[] FACTORY_CONCRETE_ROOFING_STRUCTURE = new String[]{"现浇混凝土板", "预制混凝土板", "预应力肋形板", "其他"};
    public static final String[] FACTORY_CONCRETE_ROOFING_CAI = new String[]{"直立锁边", "角驰型", "T型压型钢板", "TPO柔性立面", "其他"};

    /**
     * Sections for a color steel tile roof survey. The UAV list keeps five of the seven and drops
     * corrosion state and roof obstacles.
     */
    public static final String[] FACTORY_COLOR_STEEL_TILE_ITEM = new String[]{"基本信息", "屋面信息", "屋面污染源", "屋面腐蚀状况", "屋面漏水情况", "屋面障碍情况","加固情况"};
    public static final String[] FACTORY_COLOR_STEEL_TILE_ITEM_UAV = new String[]{"基本信息", "屋面信息", "屋面污染源", "屋面漏水情况","加固情况"};
    /**
     * Three-step grades from none through slight to severe, for corrosion, pollution and leak
     * patching. The index rises with severity.
     */
    public static final String[] FACTORY_HOUSE_TOP_BRAKAGE_TYPE = new String[]{"无腐蚀", "轻微腐蚀", "严重腐蚀"};
    public static final String[] FACTORY_HOUSE_TOP_POLLUTION_TYPE = new String[]{"无污染", "轻微污染", "严重污染"};
    public static final String[] FACTORY_HOUSE_TOP_MAKEUP_TYPE = new String[]{"无补漏", "轻微补漏", "严重补漏"};

    public static final String[] ORDER_BASEINFO_INSTALL_TYPE = new String[]{"车棚", "蓄水池", "无"};
    public static final String ORDER_ARCH_HOUSE_TYPE = "arch_house_type_attr";
    public static final String ORDER_FACTORY_HOUSE_TYPE = "factory_house_type_attr";
    public static final String[] ADD_CARPORT_TO_ROOF = new String[]{"自行车", "轿车", "客车"};
    /**
     * Tab names: all projects, awaiting survey, awaiting review and rectification.
     */
    public static final String[] SURVEY_TYPE_NAME = new String[]{"总项目", "待踏勘", "待审核", "整改"};
    public static final String SURVEY_TYPE = "surver_type";//筛选栏
    public static final String SURVEY_TYPE_ARTIFICIAL = "survey_type_artificial";//人工踏勘
    public static final String SURVEY_TYPE_DRONS = "survey_type_drons";//无人机踏勘

    public static final String SURVEY_DESIGN_TYPE = "survey_design_type";//设计筛选
    public static final String SURVEY_HAS_DESIGN = "survey_has_design";//有设计
    public static final String SURVEY_NOT_DESIGN = "survey_not_design";//无设计

    public static final String SURVEY_STATUS_WORK = "survey_status_work";//待踏勘
    public static final String SURVEY_STATUS_PREVIEW = "survey_status_preview";//待审批
}
