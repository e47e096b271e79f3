/*
 * Declares the HTTP endpoints of the survey workflow as a Retrofit interface: order lists and
 * details, survey people and type choices, per-plant records (basic, inner, roof, electric,
 * damage, occluders), concrete roof sections, carports, reservoirs, idle land, and distribution
 * rooms and lines. Every method is a POST and returns an RxJava Observable of BaseBean, typed
 * where a payload is read back and raw where only the outcome matters. Fetch methods mostly take
 * an id as a path segment, while save and commit methods take a prebuilt RequestBody. A caller
 * gets this interface from SurveyHttp, then subscribes to the returned Observable to run the
 * request.
 */
package com.obbetia.surveycompoen.http;

import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.DistributionLineBean;
import com.obbetia.sharedlibrary.bean.DistributionRoomDetailBean;
import com.obbetia.surveycompoen.factory_add.bean.AddCarportBean;
import com.obbetia.surveycompoen.factory_add.bean.AddCisternBean;
import com.obbetia.surveycompoen.factory_add.bean.AddSpaceBean;
import com.obbetia.surveycompoen.factory_add.bean.FactoryInfoBean;
import com.obbetia.surveycompoen.factory_add.bean.HomeSurveyBean;
import com.obbetia.surveycompoen.factory_add.bean.IdBean;
import com.obbetia.surveycompoen.factory_add.bean.PersonAddBean;
import com.obbetia.surveycompoen.factory_add.bean.SurveyTypeBean;
import com.obbetia.surveycompoen.factory_add.bean.UploadDrawingsBean;
import com.obbetia.surveycompoen.modelbean.AddZDWSitutionDetailBean;
import com.obbetia.surveycompoen.modelbean.EnterpriseSubmitBean;
import com.obbetia.surveycompoen.modelbean.FactoryBreakageDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryBuildingListBean;
import com.obbetia.surveycompoen.modelbean.FactoryDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryElectricDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryInsideDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryScenePicInfoDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryTopinfoDetailBean;
import com.obbetia.surveycompoen.modelbean.OrderBaseinfoBean;
import com.obbetia.surveycompoen.modelbean.OrderDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.OrderListBean;
import com.obbetia.surveycompoen.modelbean.QueryStatusBean;
import com.obbetia.surveycompoen.modelbean.ReinForceResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofCorrosionResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofObstaclesResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofPollutionResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofWaterproofResponseBean;
import com.obbetia.surveycompoen.modelbean.SituationAccessBean;
import com.obbetia.surveycompoen.modelbean.SituationMaintainBean;
import com.obbetia.surveycompoen.modelbean.SurveyCarportInfo;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.BreakageInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.PicsInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.RepairSubmitBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.RoofingInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.StructureInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.SurveySummaryBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Several paths are bound twice with different result types, so the same JSON is parsed into
 * whichever bean the chosen method declares: surveyBasicInfo as OrderBaseinfoBean or
 * PersonAddBean, surveyInfo as OrderDetailInfoBean or HomeSurveyBean, surveyPlantList as building
 * or drawing lists, and the carport, reservoir and plant add paths as FactoryBuildingListBean or
 * IdBean. Path values are bound by name, so toDeleteZDWItem fills sprMeasureGuid first in the URL
 * even though orderGuid is its first argument. Each path starts with a slash, so Retrofit keeps
 * only the host of the base URL and drops any path it has.
 */
public interface SurveyApi {

    /**
     * 查询订单列表
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/projectSurveyPage")
    Observable<BaseBean<OrderListBean>> getOrderList(@Body RequestBody requestBody);


    /**
     * 进入查勘任务
     * - 获取中间楼层、跃层楼层、是否群体、绝热层是否拓扑状态
     */
    @POST("/project/survey/surveyQueryStatus")
    Observable<BaseBean<QueryStatusBean>> toQueryStatus(@Body RequestBody requestBody);


    /**
     * 查看指定订单详情接口（分拆获取）：基础信息
     *
     * @param orderGuid
     * @return
     */
    @POST("/project/survey/surveyBasicInfo/{orderGuid}")
    Observable<BaseBean<OrderBaseinfoBean>> getSurveyBasicInfo(@Path("orderGuid") String orderGuid);

    /**
     * 查勘人员信息 保存
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyBasicPersonAdd")
    Observable<BaseBean> sendPerson(@Body RequestBody requestBody);

    /**
     * 查勘人员信息 获取
     *
     * @param orderGuid
     * @return
     */
    @POST("/project/survey/surveyBasicInfo/{orderGuid}")
    Observable<BaseBean<PersonAddBean>> getPersonDetail(@Path("orderGuid") String orderGuid);


    /**
     * 查勘委托方选择 保存
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/partnerChooseDelegate")
    Observable<BaseBean> toChooseDelegate(@Body RequestBody requestBody);


    /**
     * - 选择中间楼层、跃层楼层、是否群体
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/chooseSurveyType")
    Observable<BaseBean> toConfirmType(@Body RequestBody requestBody);


    /**
     * 查询工厂工程信息
     *
     * @param orderGuid
     * @return
     */
    @POST("/project/survey/surveyFactoryInfo/{orderGuid}")
    Observable<BaseBean<FactoryInfoBean>> getFactoryInfo(@Path("orderGuid") String orderGuid);

    /**
     * 保存工厂工程信息
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyFactoryAdd")
    Observable<BaseBean> sendPager(@Body RequestBody requestBody);

    /***
     * 工厂工程查看
     * @param orderGuid
     * @return
     */
    @POST("/project/survey/surveyInfo/{orderGuid}")
    Observable<BaseBean<OrderDetailInfoBean>> getOrderDetail(@Path("orderGuid") String orderGuid);


    /**
     * 查询查勘状态详情
     *
     * @param orderGuid
     * @return
     */
    @POST("/project/survey/surveySummaryDetail/{orderGuid}")
    Observable<BaseBean<SurveySummaryBean>> getSurveyStatusInfo(@Path("orderGuid") String orderGuid);


    /**
     * 保存查勘总结
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveySummaryAdd")
    Observable<BaseBean> surveySummaryAdd(@Body RequestBody requestBody);

    /**
     * 家庭光伏调研信息
     *
     * @param orderGuid
     * @return
     */
    @POST("/project/survey/surveyInfo/{orderGuid}")
    Observable<BaseBean<HomeSurveyBean>> getHomeSurvey(@Path("orderGuid") String orderGuid);

    /**
     * 提交订单
     */
    @POST("/project/survey/surveySuccessCommit/{orderGuid}")
    Observable<BaseBean> toSubmitOrder(@Path("orderGuid") String orderGuid);


    /**
     * 保存订单基本信息及客户信息
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyBasicCommit")
    Observable<BaseBean> toSubmitOrderBaseInfo(@Body RequestBody requestBody);


    //---------------- 工厂信息

    /*
     * 查询工厂列表
     * @param orderGuid
     * @return
     * */
    @POST("/project/survey/surveyPlantList/{orderGuid}")
    Observable<BaseBean<List<FactoryBuildingListBean>>> getOgetFactoryBuildingListrderDetail(@Path("orderGuid") String orderGuid);

    /**
     * 查询工厂图纸列表
     *
     * @param orderGuid
     * @return
     */
    @POST("/project/survey/surveyPlantList/{orderGuid}")
    Observable<BaseBean<List<UploadDrawingsBean>>> factoryList(@Path("orderGuid") String orderGuid);

    /**
     * 查询指定工厂详情接口
     * - 查询工厂内部信息
     *
     * @param plantId
     * @return
     */
    @POST("/project/survey/surveyPlantInner/{plantId}")
    Observable<BaseBean<FactoryInsideDetailInfoBean>> getFactoryInsideDetail(@Path("plantId") String plantId);

    /**
     * 查询工厂详情
     * -基础信息
     *
     * @param plantId
     * @return
     */
    @POST("/project/survey/surveyPlantInfo/{plantId}")
    Observable<BaseBean<FactoryDetailBean>> getFactoryDetail(@Path("plantId") String plantId);


    /**
     * 提交工厂：基础信息
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyPlantBasicCommit")
    Observable<BaseBean> toSubmitPlantBasicInfo(@Body RequestBody requestBody);


    /**
     * 提交工厂：内部信息
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyPlantInnerCommit")
    Observable<BaseBean> toSubmitPlantInsideInfo(@Body RequestBody requestBody);

    /**
     * 修改工厂别名
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyEditPlantName")
    Observable<BaseBean> modifyPlantName(@Body RequestBody requestBody);


    /***
     * 新增工厂（混凝土）
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyPlantAdd")
    Observable<BaseBean<FactoryBuildingListBean>> addSurveyPlant(@Body RequestBody requestBody);

    /**
     * 新增工厂（车棚）
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyCarportAdd")
    Observable<BaseBean<FactoryBuildingListBean>> addSurveyCarport(@Body RequestBody requestBody);

    /**
     * 新增工厂（水池）
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyReservoirAdd")
    Observable<BaseBean<FactoryBuildingListBean>> addSurveyReservoir(@Body RequestBody requestBody);


    /**
     * 透明拍照
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyPlantDrawing")
    Observable<BaseBean<PicsInfoBean>> getPicsInfo(@Body RequestBody requestBody);

    /**
     * 透明拍照：确认提交
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyPlantDrawingPerfect")
    Observable<BaseBean> toSubmitPicsInfo(@Body RequestBody requestBody);

    /**
     * 批量删除工厂
     */
    @POST("/project/survey/surveyRemovePlantList")
    Observable<BaseBean> delectList(@Body RequestBody requestBody);

    //---------------- 工厂信息

    /**
     * 删除工厂项目
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyRemovePlant")
    Observable<BaseBean> toDeleteFactoryItem(@Body RequestBody requestBody);

    /**
     * 提交工厂：场景图
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyTheSceneCommit")
    Observable<BaseBean> toSubmitFactorySceneInfo(@Body RequestBody requestBody);

    /**
     * 查看工厂屋面信息详情接口
     * - 工厂:屋面信息
     *
     * @param plantId
     * @return
     */
    @POST("/project/survey/surveyPlantRoofInfo/{plantId}")
    Observable<BaseBean<FactoryTopinfoDetailBean>> getFactoryTopDetail(@Path("plantId") String plantId);

    /**
     * 提交工厂：屋面信息及透明拍照
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyPlantRoofCommit")
    Observable<BaseBean> toSubmitFactoryTopInfo(@Body RequestBody requestBody);

    /**
     * 提交工厂：电量电费信息
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyElectricCommit")
    Observable<BaseBean> tvSubmitFactoryElectricInfo(@Body RequestBody requestBody);


    /**
     * 查询指定工程详情接口
     * - 查询工厂屋面图片信息
     *
     * @param plantId
     * @return
     */
    @POST("/project/survey/surveyPlantScene/{plantId}")
    Observable<BaseBean<FactoryScenePicInfoDetailBean>> getFactoryScenePicInfo(@Path("plantId") String plantId);


    /**
     * 查看工厂:电费电费信息
     *
     * @param plantId
     * @return
     */
    @POST("/project/survey/surveyPlantElectric/{plantId}")
    Observable<BaseBean<FactoryElectricDetailInfoBean>> getFactoryElectricDetail(@Path("plantId") String plantId);


    /**
     * 查看工厂：破损信息
     *
     * @param plantId
     * @return
     */
    @POST("/project/survey/surveyPlantBroken/{plantId}")
    Observable<BaseBean<FactoryBreakageDetailInfoBean>> getFactoryBreakageInfo(@Path("plantId") String plantId);

    /**
     * 提交工厂：破损信息
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyBrokenCommit")
    Observable<BaseBean> toSubmitFactoryBreakAgeInfo(@Body RequestBody requestBody);


    /**
     * 屋面上遮挡物
     *
     * @param plantId
     * @return
     */
    @POST("/project/survey/surveyPlantOccluder/{plantId}")
    Observable<BaseBean<AddZDWSitutionDetailBean>> getZDWSitutionDetail(@Path("plantId") String plantId);


    /**
     * 提交遮挡物测量
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyOccluderMeasureCommit")
    Observable<BaseBean> toAddZdw(@Body RequestBody requestBody);

    /**
     * 删除遮档物项目
     *
     * @param orderGuid
     * @param sprMeasureGuid
     * @return
     */
    @POST("/project/survey/surveyOccluderMeasureRemove/{sprMeasureGuid}/{orderGuid}")
    Observable<BaseBean> toDeleteZDWItem(@Path("orderGuid") String orderGuid, @Path("sprMeasureGuid") String sprMeasureGuid);


    /**
     * 提交遮挡物类型
     */
    @POST("/project/survey/surveyOccluderTypeCommit")
    Observable<BaseBean> toAddZdwSitution(@Body RequestBody requestBody);

    /**
     * 获取钢无板 泥土 钢砼
     */
    @POST("/project/survey/surveyPlantRoof")
    Observable<BaseBean<RoofingInfoBean>> getRoofingInfo(@Body RequestBody requestBody);

    /**
     * 屋面信息提交
     */
    @POST("/project/survey/surveyPlantRoofPerfect")
    Observable<BaseBean> toSubmitRoofing(@Body RequestBody requestBody);

    //------------- 混凝土

    /**
     * 彩钢瓦厚度测量提交
     */
    @POST("/project/survey/surveyThickMeasureCommit")
    Observable<BaseBean> toSubmitCaigangwaThickInfo(@Body RequestBody requestBody);


    /**
     * 混凝土钢结构
     */
    @POST("/project/survey/surveyPlantStructure")
    Observable<BaseBean<StructureInfoBean>> getConcreteStructureInfo(@Body RequestBody requestBody);

    /**
     * 第一个 详情
     */
    @POST("/project/survey/surveyPlantInfoDetail")
    Observable<BaseBean<AddCarportBean>> toGetConcreteInfo(@Body RequestBody requestBody);

    /**
     * 第一个 列表获取
     */
    @POST("/project/survey/surveyPlantInfoList")
    Observable<BaseBean<List<SurveyTypeBean>>> tricpContent(@Body RequestBody requestBody);

    /**
     * 保存 提交
     */
    @POST("/project/survey/surveyPlantStructurePerfect")
    Observable<BaseBean> toSubmitStructure(@Body RequestBody requestBody);

    /**
     * 屋面基本信息
     */
    @POST("/project/survey/surveyPlantBasic")
    Observable<BaseBean<StructureInfoBean>> getConcreteCaiInfo(@Body RequestBody requestBody);

    /**
     * 屋面基本信息提交
     */
    @POST("/project/survey/surveyPlantBasicPerfect")
    Observable<BaseBean> toSubmitCaiInfo(@Body RequestBody requestBody);

    /**
     * 混凝土维保信息
     */
    @POST("/project/survey/surveyPlantMaintain")
    Observable<BaseBean<RepairSubmitBean>> getRoofRepair(@Body RequestBody requestBody);

    /**
     * 混凝土维保提交
     */
    @POST("/project/survey/surveyPlantMaintainPerfect")
    Observable<BaseBean> toSubmitRoofRepair(@Body RequestBody requestBody);

    /**
     * 屋面渗漏
     */
    @POST("/project/survey/surveyPlantLeak")
    Observable<BaseBean<RoofWaterproofResponseBean>> getSurveyPlantLeak(@Body RequestBody requestBody);

    /**
     * 承重监测提交
     * *
     */
    @POST("/project/survey/surveyUploadBearingPic")
    Observable<BaseBean> surveyUploadBearingPic(@Body RequestBody requestBody);

    /**
     * 屋面渗漏提交
     * *
     */
    @POST("/project/survey/surveyPlantLeakPerfect")
    Observable<BaseBean> surveyPlantLeakPerfect(@Body RequestBody requestBody);

    /**
     * 屋面腐蚀
     */
    @POST("/project/survey/surveyPlantCorrosion")
    Observable<BaseBean<RoofCorrosionResponseBean>> surveyPlantCorrosion(@Body RequestBody requestBody);

    /**
     * 屋面腐蚀提交
     * *
     */
    @POST("/project/survey/surveyPlantCorrosionPerfect")
    Observable<BaseBean> surveyPlantCorrosionPerfect(@Body RequestBody requestBody);

    /**
     * 屋面污染
     */
    @POST("/project/survey/surveyPlantPollute")
    Observable<BaseBean<RoofPollutionResponseBean>> getSurveyPlantPollute(@Body RequestBody requestBody);

    /**
     * 屋面污染提交
     * *
     */
    @POST("/project/survey/surveyPlantPollutePerfect")
    Observable<BaseBean> surveyPlantPollutePerfect(@Body RequestBody requestBody);

    /**
     * 屋面加固
     */
    @POST("/project/survey/surveyPlantReinforce")
    Observable<BaseBean<ReinForceResponseBean>> getSurveyPlantReinforce(@Body RequestBody requestBody);

    /**
     * 屋面加固提交
     * *
     */
    @POST("/project/survey/surveyPlantReinforcePerfect")
    Observable<BaseBean> surveyPlantReinforcePerfect(@Body RequestBody requestBody);

    /**
     * 屋面障碍物
     */
    @POST("/project/survey/surveyPlantObstacle")
    Observable<BaseBean<RoofObstaclesResponseBean>> surveyPlantObstacle(@Body RequestBody requestBody);

    /**
     * 屋面障碍物提交
     */
    @POST("/project/survey/surveyPlantObstaclePerfect")
    Observable<BaseBean> surveyPlantObstacleCGPerfect(@Body RequestBody requestBody);

    /**
     * 屋面提交整体
     * *
     */
    @POST("/project/survey/surveyPlantPerfect")
    Observable<BaseBean> toSubmitPlan(@Body RequestBody requestBody);

    /**
     * 获取混凝土破损信息
     */
    @POST("/project/survey/surveyPlantDamage")
    Observable<BaseBean<BreakageInfoBean>> getBreakageInfo(@Body RequestBody requestBody);

    /**
     * 提交混凝土破损信息
     */
    @POST("/project/survey/surveyPlantDamagePerfect")
    Observable<BaseBean> toSubmitBreakage(@Body RequestBody requestBody);


    /**
     * 无人机屋面信息提交
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyRoofUavCommit")
    Observable<BaseBean> toSubmitUavFactoryTopInfo(@Body RequestBody requestBody);

    /**
     * 出入施工条件接口
     * 获取
     *
     * @param orderGuid
     * @return
     */
    @POST("/project/survey/surveyAccessInfo/{orderGuid}")
    Observable<BaseBean<SituationAccessBean>> getSurveyAccessInfo(@Path("orderGuid") String orderGuid);

    /**
     * 出入施工条件接口
     * 提交
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyAccessCommit")
    Observable<BaseBean> toSurveyAccessCommit(@Body RequestBody requestBody);

    /**
     * 屋面维保情况
     * 获取
     *
     * @param orderGuid
     * @return
     */
    @POST("/project/survey/surveyDevopsInfo/{orderGuid}")
    Observable<BaseBean<SituationMaintainBean>> getSurveyDevopsInfo(@Path("orderGuid") String orderGuid);

    /**
     * 屋面维保情况
     * 提交
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/surveyDevopsCommit")
    Observable<BaseBean> tosurveyDevopsCommit(@Body RequestBody requestBody);

    /**
     * 企业运维环节及主体
     * 获取
     *
     * @param id
     * @return
     */
    @POST("/project/survey/enterpriseDetails/{id}")
    Observable<BaseBean<EnterpriseSubmitBean>> toGetEnterpriseOperation(@Path("id") String id);

    /**
     * 企业运维环节及主体
     * 提交
     *
     * @param requestBody
     * @return
     */
    @POST("/project/survey/enterprisePerfect")
    Observable<BaseBean> toSubmitEnterpriseOperation(@Body RequestBody requestBody);

    /*
     * 新增车棚
     * */

    @POST("/project/survey/surveyCarportAdd")
    Observable<BaseBean<IdBean>> addSurveyCar(@Body RequestBody requestBody);


    /**
     * 查询车棚详情
     */

    @POST("/project/survey/surveyCarportInfo/{id}")
    Observable<BaseBean<SurveyCarportInfo>> getSurveyCarportInfo(@Path("id") String id);


    /*
     * 车棚 提交
     * */
    @POST("/project/survey/surveyCarportCommit")
    Observable<BaseBean> surveyCarportCommit(@Body RequestBody requestBody);


    /**
     * 添加水池
     */

    @POST("/project/survey/surveyReservoirAdd")
    Observable<BaseBean<IdBean>> addSurveyCistern(@Body RequestBody requestBody);

    /**
     * 水池 提交
     * */

    @POST("/project/survey/surveyReservoirCommit")
    Observable<BaseBean> surveyReservoirCommit(@Body RequestBody requestBody);


    /**
     * 水池详情
     */
    @POST("/project/survey/surveyReservoirInfo/{id}")
    Observable<BaseBean<SurveyCarportInfo>> getSurveyReservoirInfo(@Path("id") String id);

    /*水池第一次page */
    @POST("/project/survey/surveyReservoirInfoList/{sprId}")
    Observable<BaseBean<List<SurveyTypeBean>>> cisternList(@Path("sprId") String sprId);

    /*车棚第一次page */
    @POST("/project/survey/surveyCarportInfoList/{sprId}")
    Observable<BaseBean<List<SurveyTypeBean>>> carList(@Path("sprId") String sprId);

    /*水池第一次page接口*/
    @POST("/project/survey/surveyReservoirInfoDetail")
    Observable<BaseBean<AddCisternBean>> cisternContent(@Body RequestBody requestBody);

    /*车棚第一次page接口*/
    @POST("/project/survey/surveyCarportInfoDetail")
    Observable<BaseBean<AddCarportBean>> carContent(@Body RequestBody requestBody);

    /*水池第一次page保存*/
    @POST("/project/survey/surveyReservoirPerfect")
    Observable<BaseBean> cisternSaveContent(@Body RequestBody requestBody);

    /*车棚第一次page保存*/
    @POST("/project/survey/surveyCarportPerfect")
    Observable<BaseBean> carSaveContent(@Body RequestBody requestBody);

    /*添加空地*/
    @POST("/project/survey/surveyIdleAdd")
    Observable<BaseBean<IdBean>> addSurveySpace(@Body RequestBody requestBody);

    /*空地第一次page */
    @POST("/project/survey/surveyIdleInfoList/{sprId}")
    Observable<BaseBean<List<SurveyTypeBean>>> spaceList(@Path("sprId") String sprId);

    /*空地第一次page接口*/
    @POST("/project/survey/surveyIdleInfoDetail")
    Observable<BaseBean<AddSpaceBean>> spaceContent(@Body RequestBody requestBody);

    /*空地第一次page保存*/
    @POST("/project/survey/surveyIdlePerfect")
    Observable<BaseBean> spaceSaveContent(@Body RequestBody requestBody);

    /**
     * 添加空地（屋面类型）
     */
    @POST("/project/survey/surveyPlantAdd")
    Observable<BaseBean<IdBean>> addSurveyArich(@Body RequestBody requestBody);

    /**
     * 中间楼层（添加房间）
     */
    @POST("/project/survey/pdRoomAdd")
    Observable<BaseBean> pdRoomAdd(@Body RequestBody requestBody);

    /**
     * 拉层配电（添加线路）
     */
    @POST("/project/survey/pdLineAdd")
    Observable<BaseBean> pdLineAdd(@Body RequestBody requestBody);

    /**
     * 拉层配电（线路列表）
     */
    @POST("/project/survey/surveyPdLineList/{orderGuid}")
    Observable<BaseBean<List<DistributionLineBean>>> surveyPdLineList(@Path("orderGuid") String orderGuid);

    /**
     * 中间楼层（房间列表）
     */
    @POST("/project/survey/pdRoomList/{splId}")
    Observable<BaseBean<List<DistributionLineBean>>> pdRoomList(@Path("splId") String splId);

    /**
     * 跃层楼层，删除（新增/编辑）房间
     */
    @POST("/project/survey/deleteRoom/{sprId}")
    Observable<BaseBean> deletePdRoom(@Path("sprId") String sprId);


    /**
     * 删除变压器
     */
    @POST("/project/survey/deleteTransformer/{transformerId}")
    Observable<BaseBean> deleteTransformer(@Path("transformerId") String transformerId);


    /**
     * 配电房详情
     */
    @POST("/project/survey/pdRoomDetails/{sprId}")
    Observable<BaseBean<DistributionRoomDetailBean>> getPdRoomDetails(@Path("sprId") String sprId);

    /**
     * 房间配电信息保存为草稿
     */
    @POST("/project/survey/pdRoomDetailsAdd")
    Observable<BaseBean> pdRoomDetailsAdd(@Body RequestBody requestBody);

    /**
     * 裂层配电线路删除
     */
    @POST("/project/survey/pdLineDelete/{splId}")
    Observable<BaseBean> pdLineDelete(@Path("splId") String splId);

}
