/*
 * Turns survey-screen arguments into HTTP calls on SurveyApi and returns RxJava 1 Observables of
 * BaseBean results. Each method takes one of three paths: it copies chosen arguments into a
 * HashMap, often skipping strings that are null or empty, and serializes that map; it serializes a
 * caller's bean whole; or it passes id strings straight to the matching SurveyApi method. Every
 * request body is JSON, built by a fresh Gson with HTML escaping turned off and sent as
 * application/json. The only shared state is the final cwApi reference taken at construction, and
 * no method here needs another to have run first.
 */
package com.obbetia.surveycompoen.http;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.DistributionLineBean;
import com.obbetia.sharedlibrary.bean.DistributionRoomDetailBean;
import com.obbetia.sharedlibrary.bean.DistributionRoomDetailUploadBean;
import com.obbetia.sharedlibrary.http.util.TransformUtils;
import com.obbetia.surveycompoen.factory_add.bean.AddBuildingBean;
import com.obbetia.surveycompoen.factory_add.bean.AddCarportBean;
import com.obbetia.surveycompoen.factory_add.bean.AddCisternBean;
import com.obbetia.surveycompoen.factory_add.bean.AddCisternSendBean;
import com.obbetia.surveycompoen.factory_add.bean.AddSpaceBean;
import com.obbetia.surveycompoen.factory_add.bean.CarportInfoBean;
import com.obbetia.surveycompoen.factory_add.bean.DelectUploadBean;
import com.obbetia.surveycompoen.factory_add.bean.FactoryInfoBean;
import com.obbetia.surveycompoen.factory_add.bean.HomeSurveyBean;
import com.obbetia.surveycompoen.factory_add.bean.IdBean;
import com.obbetia.surveycompoen.factory_add.bean.PersonAddBean;
import com.obbetia.surveycompoen.factory_add.bean.SendBaseBean;
import com.obbetia.surveycompoen.factory_add.bean.SurveyTypeBean;
import com.obbetia.surveycompoen.factory_add.bean.UploadDrawingsBean;
import com.obbetia.surveycompoen.modelbean.AddZDWBean;
import com.obbetia.surveycompoen.modelbean.AddZDWSitutionBean;
import com.obbetia.surveycompoen.modelbean.AddZDWSitutionDetailBean;
import com.obbetia.surveycompoen.modelbean.EnterpriseSubmitBean;
import com.obbetia.surveycompoen.modelbean.FactoryBreakageDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryBreakageDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryBuildingListBean;
import com.obbetia.surveycompoen.modelbean.FactoryCaigangwaThickBean;
import com.obbetia.surveycompoen.modelbean.FactoryDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryElectricDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryElectricInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryInsideDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryInsideDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryScenePicInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryScenePicInfoDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryTopinfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryTopinfoDetailBean;
import com.obbetia.surveycompoen.modelbean.OrderBaseinfoBean;
import com.obbetia.surveycompoen.modelbean.OrderDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.OrderListBean;
import com.obbetia.surveycompoen.modelbean.QueryStatusBean;
import com.obbetia.surveycompoen.modelbean.ReinForceResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofCorrosionReqBean;
import com.obbetia.surveycompoen.modelbean.RoofCorrosionResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofObstaclesRequestBean;
import com.obbetia.surveycompoen.modelbean.RoofObstaclesResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofPollutionReqBean;
import com.obbetia.surveycompoen.modelbean.RoofPollutionResponseBean;
import com.obbetia.surveycompoen.modelbean.RoofWaterproofReqBean;
import com.obbetia.surveycompoen.modelbean.RoofWaterproofResponseBean;
import com.obbetia.surveycompoen.modelbean.SituationAccessBean;
import com.obbetia.surveycompoen.modelbean.SituationMaintainBean;
import com.obbetia.surveycompoen.modelbean.SurveyCarportInfo;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.BreakageInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.BreakageSubmitBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.PicsInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.PicsSubmitBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.RepairSubmitBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.RoofingInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.RoofingSubmitBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.StructureInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.StructureSubmitBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.SurveySummaryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Instances come only from getInstance because the constructor is private. No method keeps data
 * between calls: each builds its own map and Gson, and the only field they share is cwApi.
 */
public class SurveyNetUtils {

    /**
     * Passed to MediaType.parse for every JSON body. It names no charset, so OkHttp encodes the
     * JSON string as UTF-8.
     */
    private static final String APPLICATION_JSON = "application/json";

    /**
     * Resolved from SurveyHttp's instance when this object is constructed. Every request method
     * calls through it, and being final it never changes for the life of the object.
     */
    private final SurveyApi cwApi = SurveyHttp.getInstance().getSellApi();

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private SurveyNetUtils() {

    }

    /**
     * Builds a new object on every call rather than returning a cached one. Each call therefore
     * also runs the cwApi initializer again and asks SurveyHttp.getInstance() for the API.
     */
    public static SurveyNetUtils getInstance() {
        return new SurveyNetUtils();
    }

    /**
     * 获取订单列表
     *
     * @param type       1代复勘
     * @param pageNumber 页码
     * @return OrderListBean
     */
    public Observable<BaseBean<OrderListBean>> getOrderList(int type, int pageNumber) {
        // The caller supplies type and pageNum, and pageSize is always 10. For type 1 and page 3
        // the body holds type=1, pageNum=3 and pageSize=10. HashMap keeps no key order, so the
        // field order in the JSON is not fixed.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNum", pageNumber);
        map.put("pageSize", 10);

        String orderListJson = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        // Most methods use the RequestBody.create(MediaType, String) form. A few use
        // RequestBody.Companion.create(String, MediaType), which takes its arguments in the
        // reverse order and builds a body from the same JSON and type.
        RequestBody orderListRequestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), orderListJson);

        // The SurveyApi Observable goes through TransformUtils.defaultSchedulers() before it is
        // returned. Every request method in the class ends this way, so callers receive it already
        // composed.
        return cwApi.getOrderList(orderListRequestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 选择代复勘
     *
     * @param orderGuid    订单id
     * @param delegateType 1：承包商 2：聘用专员
     * @return BaseBean
     */
    public Observable<BaseBean> toChooseDelegate(String orderGuid, int delegateType) {
        // Both values are sent as given. Nothing here checks delegateType against the two values
        // the javadoc lists, so any other int reaches the server unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("delegateType", delegateType);

        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);

        return cwApi.toChooseDelegate(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交电厂基本信息
     * @param bean 电厂基本信息
     * @return BaseBean
     */
    public Observable<BaseBean> toSubmitPlantBasicInfo(FactoryDetailBean bean) {
        // Each getter's value goes into the map even when it is null. Gson leaves out map entries
        // whose value is null unless serializeNulls is set, so a null getter drops its key from
        // the JSON instead of sending null.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", bean.getOrderGuid());
        map.put("plantId", bean.getPlantId());
        map.put("roofType", bean.getRoofType());
        map.put("year", bean.getYear());
        map.put("high", bean.getHigh());
        map.put("area", bean.getArea());
        map.put("applyType", bean.getApplyType());
        map.put("isHighTemperature", bean.getIsHighTemperature()); //是否有高温
        map.put("isDangerous", bean.getIsDangerous());    //是否有危废
        map.put("isCorrosion", bean.getIsCorrosion());    //是否有腐蚀
        map.put("isProduceDust", bean.getIsProduceDust());    //是否有粉尘
        map.put("extraRemark", bean.getExtraRemark()); //其他情况
        // Only the twelve keys put above are serialized, so any other property of
        // FactoryDetailBean never reaches this request.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitPlantBasicInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交电厂内部构造信息
     * @param bean 电厂内部构造信息
     * @return BaseBean
     */
    public Observable<BaseBean> toSubmitPlantInsideInfo(FactoryInsideDetailBean bean) {


        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", bean.orderGuid);
        map.put("plantId", bean.plantId);
        map.put("purlinType",bean.purlinType);
        map.put("purlinRemark", bean.purlinRemark);
        map.put("purlinPic", bean.purlinPic);
        map.put("isFirm", bean.isFirm);
        map.put("firmRemark", bean.firmRemark);
        map.put("columnLength", bean.columnLength);
        map.put("columnWidth", bean.columnWidth);
        map.put("columnThick", bean.columnThick);
        map.put("lookUpPic", bean.lookUpPic);
        map.put("lookDownPic", bean.lookDownPic);
        map.put("planNum", bean.planNum);
        map.put("pic", bean.picList);
        map.put("carWeightList", bean.carWeightList);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitPlantInsideInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 确认复勘类型
     * @param orderGuid	订单id
     * @param surveyType 复勘类型
            1：普通的 2: 混凝土的（主体结构和裙楼结构有一个是混凝土的） 3: 彩钢瓦的（主体结构和裙楼结构有一个是彩钢瓦的， 
            另一个结构不是混凝土的） 4:彩钢瓦 + 混凝土 (当主体结构为彩钢瓦， 裙楼结构为混凝土的)
     * @return BaseBean
     */
    public Observable<BaseBean> toConfirmType(String orderGuid, int surveyType) {
        // surveyType is sent without checks. The meanings 1 to 4 in the javadoc are not enforced
        // here, so any other int passes through unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("surveyType", surveyType);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toConfirmType(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取订单详情
     * @param orderGuid	订单id
     */
    public Observable<BaseBean<OrderDetailInfoBean>> getOrderDetail(String orderGuid) {
        // No body is built. The order id goes straight to SurveyApi, and where it lands in the
        // request is decided by that interface's declaration.
        return cwApi.getOrderDetail(orderGuid).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取电厂列表集合
     * @param orderGuid	订单id
     */
    public Observable<BaseBean<List<FactoryBuildingListBean>>> getOgetFactoryBuildingListrderDetail(String orderGuid) {
        // Delegates by the same method name on SurveyApi and returns a list of
        // FactoryBuildingListBean for the order. An empty or null id is passed on without checks.
        return cwApi.getOgetFactoryBuildingListrderDetail(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取电厂基本信息
     * @param plantId	电厂id
     */
    public Observable<BaseBean<FactoryDetailBean>> getFactoryDetail(String plantId) {
        // A plain pass-through keyed by plantId. The result type FactoryDetailBean is also the
        // input type of toSubmitPlantBasicInfo.
        return cwApi.getFactoryDetail(plantId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取电厂内部构造数据详情
     * @param plantId	电厂id
     */
    public Observable<BaseBean<FactoryInsideDetailInfoBean>> getFactoryInsideDetail(String plantId) {
        // Pass-through keyed by plantId. Its result type, FactoryInsideDetailInfoBean, differs
        // from the FactoryInsideDetailBean that the inside-info submit takes.
        return cwApi.getFactoryInsideDetail(plantId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取电厂顶部信息详情
     * @param plantId	电厂id
     */
    public Observable<BaseBean<FactoryTopinfoDetailBean>> getFactoryTopDetail(String plantId) {
        // Pass-through keyed by plantId. The result is FactoryTopinfoDetailBean, while both
        // top-info submit methods send FactoryTopinfoBean.
        return cwApi.getFactoryTopDetail(plantId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取电厂电力设备详情
     * @param plantId	电厂id
     */
    public Observable<BaseBean<FactoryElectricDetailInfoBean>> getFactoryElectricDetail(String plantId) {
        // Pass-through keyed by plantId. The result is FactoryElectricDetailInfoBean, while
        // tvSubmitFactoryElectricInfo sends FactoryElectricInfoBean.
        return cwApi.getFactoryElectricDetail(plantId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取电厂破损详情
     * @param plantId	电厂id
     */
    public Observable<BaseBean<FactoryBreakageDetailInfoBean>> getFactoryBreakageInfo(String plantId) {
        // Pass-through keyed by plantId. The result is FactoryBreakageDetailInfoBean, and
        // toSubmitFactoryBreakAgeInfo sends FactoryBreakageDetailBean.
        return cwApi.getFactoryBreakageInfo(plantId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取现场照片详情
     * @param plantId	电厂id
     */
    public Observable<BaseBean<FactoryScenePicInfoDetailBean>> getFactoryScenePicInfo(String plantId) {
        // Pass-through keyed by plantId. The result is FactoryScenePicInfoDetailBean, while
        // toSubmitFactorySceneInfo sends FactoryScenePicInfoBean.
        return cwApi.getFactoryScenePicInfo(plantId).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取各个板块填写状态
     * @param orderGuid	订单号
     * @param plantId	电厂id
     * @param plantType	电厂类型 1：普通的 2：彩钢瓦 3：混凝土
     */
    public Observable<BaseBean<QueryStatusBean>> toQueryStatus(String orderGuid, String plantId, int plantType) {
        // plantId is optional: null or an empty string leaves the key out. A call with plantId ""
        // and plantType 2 sends only orderGuid and type=2. The int named plantType goes out under
        // the key type.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        map.put("type", plantType);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toQueryStatus(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除电厂
     * @param orderGuid	订单号
     * @param plantId	电厂id
     * @param plantType	电厂类型 1：普通的 2：彩钢瓦 3：混凝土
     */
    public Observable<BaseBean> toDeleteFactoryItem(String orderGuid, String plantId, int plantType) {
        // Unlike toQueryStatus, plantId is put without an emptiness check and the type goes out
        // under the key plantType. An empty string is sent as "", and null is dropped by Gson.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("plantId", plantId);
        map.put("plantType", plantType);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toDeleteFactoryItem(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 庄点位删除按钮
     * @param orderGuid	订单号
     * @param id	庄点位id
     */
    public Observable<BaseBean> toDeleteZDWItem(String orderGuid, String id) {
        // Both ids go straight to SurveyApi with no JSON body, in the order orderGuid then id.
        return cwApi.toDeleteZDWItem(orderGuid,id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 修改电厂名称
     * @param orderGuid	订单号
     * @param plantName	电厂名称
     * @param id	电厂id
     * @param type 1：普通电厂  2：彩钢瓦  3：混凝土  4：柴岗哇  5: 屋顶（屋顶需要传id）
     */
    public Observable<BaseBean> modifyPlantName(String orderGuid, String plantName, String id, int type) {
        // Only orderGuid and plantType always appear. plantName and id are each added only when
        // non-empty. For example, a rename with id null and type 1 sends orderGuid, plantName and
        // plantType=1 with no id key.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        if (!TextUtils.isEmpty(plantName)){
            map.put("plantName", plantName);
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("plantType", type);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.modifyPlantName(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 添加电厂或屋顶统计
     * @param orderGuid	订单号
     * @param plantName	电厂名称
     * @param plantId	电厂id
     */
    public Observable<BaseBean<FactoryBuildingListBean>> addSurveyPlant(String orderGuid, String plantName, String plantId) {
        // Every key here is optional. If all three strings are null or empty, the body is the
        // empty JSON object {}. The result comes back typed as FactoryBuildingListBean.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(plantName)) {
            map.put("plantName", plantName);
        }
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }

        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.addSurveyPlant(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 添加车棚
     * @param orderGuid	订单号
     * @param carportName 车棚名称
     */
    public Observable<BaseBean<FactoryBuildingListBean>> addSurveyCarport(String orderGuid, String carportName) {
        // Follows the same optional-key rule as addSurveyPlant, with carportName in place of
        // plantName. Two empty arguments give {}.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(carportName)) {
            map.put("carportName", carportName);
        }

        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.addSurveyCarport(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 添加水池
     * @param orderGuid	订单号
     * @param reservoirName 水池名称
     */
    public Observable<BaseBean<FactoryBuildingListBean>> addSurveyReservoir(String orderGuid, String reservoirName) {
        // Follows the same optional-key rule as addSurveyCarport, with reservoirName as the name
        // key. The result uses the same FactoryBuildingListBean type.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(reservoirName)) {
            map.put("reservoirName", reservoirName);
        }

        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.addSurveyReservoir(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 上传东、西、北方位照片
     * @param orderGuid	订单号
     * @param id	电厂id
     * @param plantType 电厂类型
     * @param eastPic	东照片地址
     * @param westPic	西照片地址
     * @param northPic	北照片地址
     */
    public Observable<BaseBean> surveyUploadBearingPic(String orderGuid, String id, int plantType, String eastPic, String westPic, String northPic) {
        // The id argument is sent under the key plantId, and plantType is the only field always
        // present. Each photo address is added only when non-empty, so a call that sets only
        // eastPic sends no westPic or northPic keys at all rather than blank ones.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("plantId", id);
        }

        map.put("plantType", plantType);
        if (!TextUtils.isEmpty(eastPic)) {
            map.put("eastPic", eastPic);
        }

        if (!TextUtils.isEmpty(westPic)) {
            map.put("westPic", westPic);
        }
        if (!TextUtils.isEmpty(northPic)) {
            map.put("northPic", northPic);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.surveyUploadBearingPic(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 车棚详情
     * @param carportId	车棚id
     */
    public Observable<BaseBean<SurveyCarportInfo>> getSurveyCarportInfo(String carportId) {
        return cwApi.getSurveyCarportInfo(carportId).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 水池详情
     * @param reservoirId	水池id
     */
    public Observable<BaseBean<SurveyCarportInfo>> getSurveyReservoirInfo(String reservoirId) {
        return cwApi.getSurveyReservoirInfo(reservoirId).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 车棚基础信息提交
     * @param orderGuid	订单号
     * @param carportId	车棚id
     * @param area	车棚面积
     * @param type	车棚样式 1地上 2地下
     * @param surfaceType	地面情况 1水泥 2土地 3其他
     */
    public Observable<BaseBean> surveyCarportCommit(String orderGuid, String carportId, String area, int type, int surfaceType) {
        Map<String, Object> map = new HashMap<>();

        // orderGuid and carportId are optional. carportId goes out under the key plantId, the key
        // the plant methods use.
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(carportId)) {
            map.put("plantId", carportId);
        }
        // area is a String put without an emptiness check, so "" is sent as an empty string while
        // null is dropped by Gson. type goes out as carportType, and surfaceType keeps its own
        // name.
        map.put("area", area);
        map.put("carportType", type);
        map.put("surfaceType", surfaceType);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.surveyCarportCommit(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 水池基础信息提交
     * @param orderGuid	订单号
     * @param reservoirId	水池id
     * @param shape	2矩形，其他按直径提交
     * @param length	长
     * @param width	宽
     * @param depth	深或直径
     * @param thick	厚
     */
    public Observable<BaseBean> surveyReservoirCommit(String orderGuid, String reservoirId, int shape, double length, double width, double depth, double thick) {
        Map<String, Object> map = new HashMap<>();

        // orderGuid and reservoirId are optional, and reservoirId is sent under the key plantId.
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(reservoirId)) {
            map.put("plantId", reservoirId);
        }
        map.put("shape", shape);
        // Only shape 2 sends length, width and depth. Any other shape sends the depth argument as
        // diameter and leaves out length and width whatever they hold. For example, shape 1 with
        // depth 3.0 sends diameter=3.0 and no length or width keys. Doubles serialize as JSON
        // numbers, so 3 goes out as 3.0.
        if (shape == 2) {
            map.put("length", length);
            map.put("width", width);
            map.put("depth", depth);
        } else {
            map.put("diameter", depth);
        }

        // thick is sent for every shape, whichever branch ran above.
        map.put("thick", thick);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.surveyReservoirCommit(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取基础信息
     *
     * @param orderId 订单号
     * @return OrderBaseinfoBean bean
     */
    public Observable<BaseBean<OrderBaseinfoBean>> getSurveyBasicInfo(String orderId) {
        // A plain pass-through of the order id. The result type OrderBaseinfoBean is also what
        // toSubmitOrderBaseInfo takes.
        return cwApi.getSurveyBasicInfo(orderId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交订单基础信息
     */
    public Observable<BaseBean> toSubmitOrderBaseInfo(OrderBaseinfoBean bean) {
        Map<String, Object> map = new HashMap<>();
        // The coordinates and the three remark fields are copied as they are, and Gson drops any
        // that are null. Only pic is renamed, to panoramaPic.
        map.put("orderGuid", bean.orderGuid);
        map.put("xaxis", bean.xaxis);
        map.put("yaxis", bean.yaxis);
        map.put("plantRemark", bean.plantRemark);
        map.put("electricityRemark", bean.electricityRemark);
        map.put("other", bean.other);

        // An empty pic string leaves panoramaPic out entirely, so the body never carries "" for
        // the panorama.
        if (!TextUtils.isEmpty(bean.pic)) {
            map.put("panoramaPic", bean.pic);
        }

        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitOrderBaseInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 提交电厂顶部动态
     */
    public Observable<BaseBean> toSubmitFactoryTopInfo(FactoryTopinfoBean bean) {
        // The whole bean is serialized by Gson reflection. Each non-null, non-transient field of
        // FactoryTopinfoBean becomes a key named after the field, unless the bean gives it another
        // name by annotation.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitFactoryTopInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交无人机-电厂顶部动态
     */
    public Observable<BaseBean> toSubmitUavFactoryTopInfo(FactoryTopinfoBean bean) {
        // Builds the same body as toSubmitFactoryTopInfo from the same bean type. Only the
        // SurveyApi method differs, so picking one of the two picks the endpoint that receives the
        // data.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitUavFactoryTopInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交电厂破损信息
     */
    public Observable<BaseBean> toSubmitFactoryBreakAgeInfo(FactoryBreakageDetailBean bean) {
        // Serializes FactoryBreakageDetailBean whole. Null fields are left out by Gson's default
        // settings.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitFactoryBreakAgeInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交电力设备信息
     */
    public Observable<BaseBean> tvSubmitFactoryElectricInfo(FactoryElectricInfoBean bean) {
        // Serializes FactoryElectricInfoBean whole and posts it through
        // tvSubmitFactoryElectricInfo, the same name on SurveyApi.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.tvSubmitFactoryElectricInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 提交现场照片信息
     */
    public Observable<BaseBean> toSubmitFactorySceneInfo(FactoryScenePicInfoBean bean) {
        // Serializes FactoryScenePicInfoBean whole. Any picture lists in the bean become JSON
        // arrays under their field names.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitFactorySceneInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交柴岗瓦信息
     */
    public Observable<BaseBean> toSubmitCaigangwaThickInfo(FactoryCaigangwaThickBean bean) {
        // Serializes FactoryCaigangwaThickBean whole and posts it through
        // toSubmitCaigangwaThickInfo, the same name on SurveyApi.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitCaigangwaThickInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询接入系统信息
     * @param orderGuid 订单id
     * @return SituationAccessBean
     */
    public Observable<BaseBean<SituationAccessBean>> getSurveyAccessInfo(String orderGuid) {
        // Pass-through of the order id. It returns SituationAccessBean and is paired with
        // toSurveyAccessCommit.
        return cwApi.getSurveyAccessInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 新增接入容量
     *
     * @param orderGuid         订单id
     * @param ratio             接入比例
     * @param sketchPic         示意图
     * @param capacity          接入容量
     * @return BaseBean
     */
    public Observable<BaseBean> toSurveyAccessCommit(String orderGuid, int ratio, String sketchPic, ArrayList<Integer> capacity) {
        // All four keys are put with no checks. capacity is serialized as a JSON array, for
        // example [100, 200]. An empty list sends [], and a null list, like a null sketchPic,
        // drops its key.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("ratio", ratio);
        map.put("sketchPic", sketchPic);
        map.put("capacity", capacity);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        // Uses the Companion form with the JSON string first and the media type second, the
        // reverse of RequestBody.create(MediaType, String) used elsewhere.
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toSurveyAccessCommit(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询现场运维情况
     * @param orderGuid 订单id
     * @return SituationMaintainBean
     */
    public Observable<BaseBean<SituationMaintainBean>> getSurveyDevopsInfo(String orderGuid) {
        // Pass-through of the order id. It returns SituationMaintainBean and is paired with
        // tosurveyDevopsCommit.
        return cwApi.getSurveyDevopsInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 现场运维命令提交
     *
     * @param orderGuid    订单id
     * @param isWater      漂浮物筛网 0：无 1: 有
     * @param waterNum     漂浮物筛网数量
     * @param waterPic     漂浮物筛网照片
     * @param waterRemark  漂浮物筛网备注
     * @return BaseBean
     */
    public Observable<BaseBean> tosurveyDevopsCommit(String orderGuid, int isWater, int waterNum, String waterRemark, List<String> waterPic) {
        Map<String, Object> map = new HashMap<>();
        // Callers pass waterRemark before the picture list, following the signature rather than
        // the javadoc's order. orderGuid and isWater are always present.
        map.put("orderGuid", orderGuid);
        map.put("isWater", isWater);
        // waterNum and waterPic count only when isWater is exactly 1. With isWater 0, or any other
        // value, both keys are left out even if the caller filled them.
        if (isWater == 1) {
            map.put("waterNum", waterNum);
            // Inside that branch a null or empty picture list is left out rather than sent as [].
            // With isWater 1 and no pictures the body carries waterNum but no waterPic.
            if (waterPic != null && waterPic.size() > 0)
                map.put("waterPic", waterPic);
        }
        // The remark is put for every isWater value. A null remark is dropped by Gson, and "" is
        // sent as an empty string.
        map.put("waterRemark", waterRemark);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.tosurveyDevopsCommit(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 新增庄点位
     */
    public Observable<BaseBean> toAddZdw(AddZDWBean bean) {
        // Serializes AddZDWBean whole for the add endpoint. The update below uses a different bean
        // type, AddZDWSitutionBean.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toAddZdw(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 更新庄点位数据
     */
    public Observable<BaseBean> toAddZdwSitution(AddZDWSitutionBean bean) {
        // Serializes AddZDWSitutionBean whole. The detail lookup below returns
        // AddZDWSitutionDetailBean, not this type.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toAddZdwSitution(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取庄点位数据详情
     *
     * @param id 庄点位id
     */
    public Observable<BaseBean<AddZDWSitutionDetailBean>> getZDWSitutionDetail(String id) {
        // Pass-through of the point id, returning AddZDWSitutionDetailBean.
        return cwApi.getZDWSitutionDetail(id).compose(TransformUtils.defaultSchedulers());
    }



    /**
     * 提交订单 (图拍结束)
     *
     * @param orderId 订单号
     * @return BaseBean
     */
    public Observable<BaseBean> toSubmitOrder(String orderId) {
        // Sends only the order number straight to SurveyApi.toSubmitOrder, with no JSON body.
        return cwApi.toSubmitOrder(orderId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交构筑物结构
     *
     * @param  type  1: 混凝土  2：彩钢瓦
     * @return BaseBean
     */
    public Observable<BaseBean> toSubmitStructure(StructureSubmitBean bean, int type) {
        // The body is built before the branch and is the same for both endpoints.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        // type 1 posts to toSubmitStructure. Every other value, including 2 and unexpected ones
        // such as 0, posts to toSubmitCaiInfo.
        if (type == 1) {
            return cwApi.toSubmitStructure(requestBody).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.toSubmitCaiInfo(requestBody).compose(TransformUtils.defaultSchedulers());
        }

    }


    /**
     * 查询屋面腐蚀情况
     *
     * @param surveyType 复勘类型
            1：普通的 2: 混凝土的（主体结构和裙楼结构有一个是混凝土的） 3: 彩钢瓦的（主体结构和裙楼结构有一个是彩钢瓦的，
            另一个结构不是混凝土的） 4:彩钢瓦 + 混凝土 (当主体结构为彩钢瓦， 裙楼结构为混凝土的)
     * @param plantType 构筑物类型 1：主体结构 2：裙楼结构
     * @param plantId 屋顶id
     * @return RoofCorrosionResponseBean
     */
    public Observable<BaseBean<RoofCorrosionResponseBean>> surveyPlantCorrosion(String orderGuid, int surveyType, int plantType, String plantId) {
        // orderGuid and plantId are optional, while type and surveyType always appear. With
        // surveyType 2, plantType 1 and plantId null, the body holds orderGuid, type=1 and
        // surveyType=2. The int named plantType goes out under the key type.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        map.put("type", plantType);
        map.put("surveyType", surveyType);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.surveyPlantCorrosion(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 完善屋面腐蚀情况
     *
     * @return BaseBean
     */
    public Observable<BaseBean> surveyPlantCorrosionPerfect(RoofCorrosionReqBean perfectBean) {
        // Serializes RoofCorrosionReqBean whole. This is a different type from the
        // RoofCorrosionResponseBean that the query above returns.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(perfectBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.surveyPlantCorrosionPerfect(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询屋面障碍情况
     *
     * @param surveyType 复勘类型
            1：普通的 2: 混凝土的（主体结构和裙楼结构有一个是混凝土的） 3: 彩钢瓦的（主体结构和裙楼结构有一个是彩钢瓦的，
            另一个结构不是混凝土的） 4:彩钢瓦 + 混凝土 (当主体结构为彩钢瓦， 裙楼结构为混凝土的)
     * @param plantType 构筑物类型 1：主体结构 2：裙楼结构
     * @param plantId 屋顶id
     * @return RoofObstaclesResponseBean
     */
    public Observable<BaseBean<RoofObstaclesResponseBean>> surveyPlantObstacle(String orderGuid, int surveyType, int plantType, String plantId) {
        // Uses the same keys and optional rules as surveyPlantCorrosion and differs only in the
        // SurveyApi call and its result type.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        map.put("type", plantType);
        map.put("surveyType", surveyType);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.surveyPlantObstacle(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 完善屋面障碍情况
     *
     * @return BaseBean
     */
    public Observable<BaseBean> surveyPlantObstacleCGPerfect(RoofObstaclesRequestBean perfectBean) {
        // Serializes RoofObstaclesRequestBean whole and posts it through
        // surveyPlantObstacleCGPerfect, the same name on SurveyApi.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(perfectBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.surveyPlantObstacleCGPerfect(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取现场结构信息
     *
     * @param  type  构筑物结构  1主体结构 2: 裙楼结构
     * @return StructureInfoBean
     */
    public Observable<BaseBean<StructureInfoBean>> getConcreteStructureInfo(String orderGuid,int type, String plantId) {
        // orderGuid and plantId are optional, and type is always sent.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        map.put("type", type);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        // type does two jobs here: it goes into the body and it picks the endpoint. 1 reads
        // through getConcreteStructureInfo, and any other value reads through getConcreteCaiInfo.
        // Both return StructureInfoBean.
        if (type == 1) {
            return cwApi.getConcreteStructureInfo(requestBody).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getConcreteCaiInfo(requestBody).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 查询屋面箱变/配电室详情
     *
     * @param roomId 配电房id
     * @return DistributionRoomDetailBean
     */
    public Observable<BaseBean<DistributionRoomDetailBean>> getPdRoomDetails(String roomId) {
        // Pass-through of the room id, returning the shared-library DistributionRoomDetailBean.
        return cwApi.getPdRoomDetails(roomId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 完善屋面配电房箱变情况
     *
     * @return BaseBean
     */
    public Observable<BaseBean> pdRoomDetailsAdd(DistributionRoomDetailUploadBean perfectBean) {
        // The upload uses DistributionRoomDetailUploadBean, a separate type from the detail bean
        // returned above, and is serialized whole.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(perfectBean);
        // Uses the Companion form of RequestBody creation, with the JSON string first and the
        // media type second.
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.pdRoomDetailsAdd(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询屋面加固情况
     *
     * @param orderGuid 订单号
     * @param surveyType 复勘类型
                1：普通的 2: 混凝土的（主体结构和裙楼结构有一个是混凝土的） 3: 彩钢瓦的（主体结构和裙楼结构有一个是彩钢瓦的，
                另一个结构不是混凝土的） 4:彩钢瓦 + 混凝土 (当主体结构为彩钢瓦， 裙楼结构为混凝土的)
     * @param type 构筑物类型 1：主体结构 2：裙楼结构
     * @param plantId 屋顶id
     * @return ReinForceResponseBean
     */
    public Observable<BaseBean<ReinForceResponseBean>> getSurveyPlantReinforce(String orderGuid, int surveyType, int type, String plantId) {
        // orderGuid and plantId are optional, and surveyType and type are always present. These
        // keys and rules match getSurveyPlantLeak and getSurveyPlantPollute.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        map.put("surveyType", surveyType);
        map.put("type", type);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getSurveyPlantReinforce(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 完善屋面加固情况
     *
     * @return BaseBean
     */
    public Observable<BaseBean> surveyPlantReinforcePerfect(ReinForceResponseBean perfectBean) {
        // Takes the same ReinForceResponseBean type that getSurveyPlantReinforce returns, so one
        // bean class serves as both the query result and this submit body.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(perfectBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.surveyPlantReinforcePerfect(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交屋顶信息
     *
     * @return BaseBean
     */
    public Observable<BaseBean> toSubmitRoofing(RoofingSubmitBean bean) {
        // Serializes RoofingSubmitBean whole. The matching read returns RoofingInfoBean, a
        // different type.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitRoofing(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取屋顶详情数据
     *
     * @param orderGuid 订单号
     * @param plantType 构筑物类型 1：主体结构 2：裙楼结构
     * @param plantId 屋顶id
     * @return RoofingInfoBean
     */
    public Observable<BaseBean<RoofingInfoBean>> getRoofingInfo(String orderGuid, int plantType, String plantId, int surveyType) {
        // surveyType is the last parameter here, after plantId, while the roof query methods take
        // it second. The body keys are the same, and orderGuid and plantId are optional.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        map.put("type", plantType);
        map.put("surveyType", surveyType);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getRoofingInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 辅助字段新增
     *
     * @param orderGuid 订单id
     * @return BaseBean
     */
    public Observable<BaseBean> surveySummaryAdd(String orderGuid,double hanging, String ownerAccessLevel, String similarPlant, String impactBusiness) {
        Map<String, Object> map = new HashMap<>();
        // Parameter names and JSON keys do not match: hanging goes out as installed,
        // ownerAccessLevel as progressPlan, similarPlant as ownerRequire and impactBusiness as
        // needSupport. Callers must pass values by position. hanging is a double, so 5 is sent as
        // 5.0.
        map.put("orderGuid", orderGuid);
        map.put("installed", hanging);
        map.put("progressPlan", ownerAccessLevel);
        map.put("ownerRequire", similarPlant);
        map.put("needSupport", impactBusiness);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        // Uses the Companion form of RequestBody creation, like the other newer methods in this
        // class.
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.surveySummaryAdd(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询屋面漏水情况
     *
     * @param orderGuid 订单号
     * @param surveyType 复勘类型
                     1：普通的 2: 混凝土的（主体结构和裙楼结构有一个是混凝土的） 3: 彩钢瓦的（主体结构和裙楼结构有一个是彩钢瓦的，
                     另一个结构不是混凝土的） 4:彩钢瓦 + 混凝土 (当主体结构为彩钢瓦， 裙楼结构为混凝土的)
     * @param type 构筑物类型 1：主体结构 2：裙楼结构
     * @param plantId 屋顶id
     * @return RoofWaterproofResponseBean
     */
    public Observable<BaseBean<RoofWaterproofResponseBean>> getSurveyPlantLeak(String orderGuid, int surveyType, int type, String plantId) {
        // Follows the same query pattern as getSurveyPlantReinforce: surveyType and type are
        // always sent, and orderGuid and plantId only when non-empty.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        map.put("surveyType", surveyType);
        map.put("type", type);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getSurveyPlantLeak(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 完善屋面漏水情况
     *
     * @return BaseBean
     */
    public Observable<BaseBean> surveyPlantLeakPerfect(RoofWaterproofReqBean perfectBean) {
        // Serializes RoofWaterproofReqBean whole. The query above returns
        // RoofWaterproofResponseBean instead.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(perfectBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.surveyPlantLeakPerfect(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 配电线路新增
     *
     * @param orderGuid 订单id
     * @param lineName 线路名称
     * @return BaseBean
     */
    public Observable<BaseBean> pdLineAdd(String lineName, String orderGuid) {
        // lineName comes first and orderGuid second, the reverse of most methods here. Neither is
        // checked for emptiness. The name goes out under the plain key name.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("name", lineName);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.pdLineAdd(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 配电房新增
     *
     * @param orderGuid 订单id
     * @param roomName 配电房名称
     * @return BaseBean
     */
    public Observable<BaseBean> pdRoomAdd(String roomName, String orderGuid, String lineId) {
        Map<String, Object> map = new HashMap<>();
        // lineId links the new room to a line and is sent as splId. No key is optional, so nulls
        // are only dropped by Gson and empty strings are sent as "".
        map.put("orderGuid", orderGuid);
        map.put("name", roomName);
        map.put("splId", lineId);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.pdRoomAdd(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 配电线路删除
     *
     * @param lineId 线路id
     * @return BaseBean
     */
    public Observable<BaseBean> pdLineDelete(String lineId) {
        // Pass-through of the line id, with no body.
        return cwApi.pdLineDelete(lineId).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 配电房删除
     *
     * @param roomId 配电房id
     * @return BaseBean
     */
    public Observable<BaseBean> deletePdRoom(String roomId) {
        // Pass-through of the room id, with no body.
        return cwApi.deletePdRoom(roomId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除箱变
     *
     * @param transformerId 箱变id
     * @return BaseBean
     */
    public Observable<BaseBean> deleteTransformer(String transformerId) {
        // Pass-through of the transformer id, with no body.
        return cwApi.deleteTransformer(transformerId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询接入系统信息
     *
     * @param plantType 构筑物类型 1：主体结构 2：裙楼结构
     * @param plantId 屋顶id
     * @return PicsInfoBean
     */
    public Observable<BaseBean<PicsInfoBean>> getPicsInfo(String orderGuid, int plantType, int surveyType, String plantId) {
        // surveyType comes third here, after plantType. The body keys are the same as in the roof
        // queries, and orderGuid and plantId are optional.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        map.put("type", plantType);
        map.put("surveyType", surveyType);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getPicsInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 接入系统照片提交
     *
     * @return BaseBean
     */
    public Observable<BaseBean> toSubmitPicsInfo(PicsSubmitBean submitBean) {
        // Serializes PicsSubmitBean whole. getPicsInfo returns PicsInfoBean instead.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(submitBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitPicsInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询配电线路列表
     *
     * @param orderGuid 订单号
     * @return List<DistributionLineBean>
     */
    public Observable<BaseBean<List<DistributionLineBean>>> surveyPdLineList(String orderGuid) {
        // Pass-through of the order number, returning a list of the shared-library
        // DistributionLineBean.
        return cwApi.surveyPdLineList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 配电房数据集合
     *
     * @param orderGuid 订单号
     * @return List<DistributionLineBean>
     */
    public Observable<BaseBean<List<DistributionLineBean>>> pdRoomList(String orderGuid) {
        // Typed to the same List<DistributionLineBean> result as surveyPdLineList, so callers read
        // both through one bean class.
        return cwApi.pdRoomList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询屋面污染情况
     *
     * @param orderGuid 订单号
     * @param surveyType 复勘类型
                 1：普通的 2: 混凝土的（主体结构和裙楼结构有一个是混凝土的） 3: 彩钢瓦的（主体结构和裙楼结构有一个是彩钢瓦的，
                                另一个结构不是混凝土的） 4:彩钢瓦 + 混凝土 (当主体结构为彩钢瓦， 裙楼结构为混凝土的)
     * @param type 构筑物类型 1：主体结构 2：裙楼结构
     * @param plantId 屋顶id
     * @return RoofPollutionResponseBean
     */
    public Observable<BaseBean<RoofPollutionResponseBean>> getSurveyPlantPollute(String orderGuid, int surveyType, int type, String plantId) {
        // Uses the same keys and optional rules as getSurveyPlantLeak. Only the SurveyApi call and
        // the RoofPollutionResponseBean result differ.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        map.put("surveyType", surveyType);
        map.put("type", type);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getSurveyPlantPollute(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 完善屋面污染情况
     *
     * @return BaseBean
     */
    public Observable<BaseBean> surveyPlantPollutePerfect(RoofPollutionReqBean perfectBean) {
        // Serializes RoofPollutionReqBean whole for the pollution submit.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(perfectBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.surveyPlantPollutePerfect(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交屋面修缮信息
     *
     * @return BaseBean
     */
    public Observable<BaseBean> toSubmitRoofRepair(RepairSubmitBean bean) {
        // RepairSubmitBean is both this submit body and the result type of getRoofRepair, so one
        // class describes both directions.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitRoofRepair(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取屋面修缮数据
     *
     * @param orderGuid 订单号
     * @param plantType 构筑物类型 1：主体结构 2：裙楼结构
     * @param plantId 屋顶id
     * @return RepairSubmitBean
     */
    public Observable<BaseBean<RepairSubmitBean>> getRoofRepair(String orderGuid, int plantType, String plantId) {
        // There is no surveyType here. The body has only orderGuid and plantId, both optional, and
        // type, which is always present.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        map.put("type", plantType);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getRoofRepair(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交破损信息
     *
     * @return BaseBean
     */
    public Observable<BaseBean> toSubmitBreakage(BreakageSubmitBean bean) {
        // Serializes BreakageSubmitBean whole. getBreakageInfo returns BreakageInfoBean instead.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitBreakage(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取屋面破损信息
     *
     * @param orderGuid 订单号
     * @param plantType 构筑物类型 1：主体结构 2：裙楼结构
     * @param plantId 屋顶id
     * @return BreakageInfoBean
     */
    public Observable<BaseBean<BreakageInfoBean>> getBreakageInfo(String orderGuid, int plantType, String plantId) {
        // Uses the same body shape as getRoofRepair: optional orderGuid and plantId, and type
        // always sent.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        map.put("type", plantType);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("plantId", plantId);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getBreakageInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取联系人详情
     *
     * @return PersonAddBean
     */
    public Observable<BaseBean<PersonAddBean>> getPersonDetail(String contacterId) {
        // Pass-through of the contact id, returning PersonAddBean, the same type savePerson sends.
        return cwApi.getPersonDetail(contacterId).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 提交联系人保存
     *
     * @return BaseBean
     */
    public Observable<BaseBean> savePerson(PersonAddBean personAddBean) {
        // The public name is savePerson, but it posts through SurveyApi.sendPerson.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(personAddBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.sendPerson(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 左上 保存
     *
     * @return BaseBean
     */
    public Observable<BaseBean> sendPager(AddBuildingBean addBuildingBean) {
        // Serializes AddBuildingBean whole and posts it through SurveyApi.sendPager.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(addBuildingBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.sendPager(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 图纸列表
     *
     * @return List<UploadDrawingsBean>
     */
    public Observable<BaseBean<List<UploadDrawingsBean>>> factoryList(String orderGuid) {
        // Pass-through of the order number, returning a list of UploadDrawingsBean.
        return cwApi.factoryList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 图纸 删除
     *
     * @return BaseBean
     */
    public Observable<BaseBean> delectList(DelectUploadBean delectUploadBean) {
        // Deletion is posted as a JSON body from DelectUploadBean, not as a bare id like the other
        // delete calls.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(delectUploadBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.delectList(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 清池单列表
     *
     * @return AddCisternBean
     */
    public Observable<BaseBean<AddCisternBean>> cisternContent(CarportInfoBean bean) {
        // cisternContent, carContent and spaceContent each post a CarportInfoBean as the query
        // body. They differ only in the endpoint and in the result type: AddCisternBean,
        // AddCarportBean or AddSpaceBean.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.cisternContent(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 清池单 保存
     *
     * @return BaseBean
     */
    public Observable<BaseBean> cisternSaveContent(AddCisternSendBean addBuildingBean) {
        // The save takes AddCisternSendBean, a different type from the AddCisternBean that
        // cisternContent returns.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(addBuildingBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.cisternSaveContent(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 车棚
     *
     * @return AddCarportBean
     */
    public Observable<BaseBean<AddCarportBean>> carContent(CarportInfoBean bean) {
        // Posts the CarportInfoBean query body to carContent and returns AddCarportBean.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.carContent(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 车棚 保存
     *
     * @return BaseBean
     */
    public Observable<BaseBean> carSaveContent(AddCarportBean addBuildingBean) {
        // Sends the same AddCarportBean type that carContent returns, so a fetched result can be
        // passed back unchanged.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(addBuildingBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.carSaveContent(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 占地海面
     *
     * @return AddSpaceBean
     */
    public Observable<BaseBean<AddSpaceBean>> spaceContent(CarportInfoBean bean) {
        // Posts the CarportInfoBean query body to spaceContent and returns AddSpaceBean.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.spaceContent(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 占地 保存
     *
     * @return BaseBean
     */
    public Observable<BaseBean> spaceSaveContent(AddSpaceBean addBuildingBean) {
        // Sends the same AddSpaceBean type that spaceContent returns.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(addBuildingBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.spaceSaveContent(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 车集合
     *
     * @return List<SurveyTypeBean>
     */
    public Observable<BaseBean<List<SurveyTypeBean>>> carList(String orderGuid) {
        // Pass-through of the order number, returning a list of SurveyTypeBean.
        return cwApi.carList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 清池单 集合
     *
     * @return List<SurveyTypeBean>
     */
    public Observable<BaseBean<List<SurveyTypeBean>>> cisternList(String orderGuid) {
        // Returns the same List<SurveyTypeBean> type as carList, through SurveyApi.cisternList.
        return cwApi.cisternList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 占地面积 集合
     *
     * @return List<SurveyTypeBean>
     */
    public Observable<BaseBean<List<SurveyTypeBean>>> spaceList(String orderGuid) {
        // Returns the same List<SurveyTypeBean> type as carList, through SurveyApi.spaceList.
        return cwApi.spaceList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 三角板 列表
     *
     * @return List<SurveyTypeBean>
     */
    public Observable<BaseBean<List<SurveyTypeBean>>> tricpContent(SendBaseBean sendBaseBean) {
        // Unlike the three list calls above, this one posts a serialized SendBaseBean body and
        // still returns List<SurveyTypeBean>.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(sendBaseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.tricpContent(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 新增阵列
     *
     * @param orderGuid	订单号
     * @param name	阵列名称
     * @param id	电厂id
     * @param plantType 普通电厂  彩钢瓦  混凝土  柴岗哇  屋顶
     */
    public Observable<BaseBean<IdBean>> addSurveyArich(String orderGuid, String name, String id, int plantType) {
        // orderGuid, name and id are optional. id goes out as plantId and plantType as type, and
        // type is the only key always sent. With every string empty and plantType 5, the body is
        // just type=5.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(name)){
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("plantId", id);
        }
        map.put("type", plantType);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.addSurveyArich(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 新增车棚
     *
     * @param orderGuid	订单号
     * @param name	车棚名称
     * @param id	车棚id
     */
    public Observable<BaseBean<IdBean>> addSurveyCar(String orderGuid, String name, String id) {
        // Uses the same optional-key pattern as addSurveyArich but sends no type. The id goes out
        // as carportId.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(name)){
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("carportId", id);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.addSurveyCar(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 新增水池
     *
     * @param orderGuid	订单号
     * @param name	水池名称
     * @param id	水池id
     */
    public Observable<BaseBean<IdBean>> addSurveyCistern(String orderGuid, String name, String id) {
        // Uses the same optional-key pattern, with the id sent as reservoirId.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(name)){
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("reservoirId", id);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.addSurveyCistern(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 新增海面
     *
     * @param orderGuid	订单号
     * @param name	名称
     * @param id	闲置空间id
     */
    public Observable<BaseBean<IdBean>> addSurveySpace(String orderGuid, String name, String id) {
        // Uses the same optional-key pattern, with the id sent as idleId. The result is typed
        // IdBean, as in the other add calls here.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            map.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(name)){
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("idleId", id);
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.addSurveySpace(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 首页布局
     * @param orderGuid	订单号
     */
    public Observable<BaseBean<HomeSurveyBean>> getHomeSurvey(String orderGuid) {
        // Pass-through of the order number, returning HomeSurveyBean.
        return cwApi.getHomeSurvey(orderGuid).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 电厂数据
     * @param plantId	电厂id
     */
    public Observable<BaseBean<FactoryInfoBean>> getFactoryInfo(String plantId) {
        // Pass-through of the plant id, returning FactoryInfoBean, a different type from the
        // FactoryDetailBean of getFactoryDetail.
        return cwApi.getFactoryInfo(plantId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取混凝土信息
     * @param orderGuid	订单号
     * @param id	id
     */
    public Observable<BaseBean<AddCarportBean>> toGetConcreteInfo(String orderGuid, String id, int plantType) {
        Map<String, Object> map = new HashMap<>();
        // orderGuid is put without a check, unlike id. plantType keeps its own key name here, and
        // the result is typed AddCarportBean.
        map.put("orderGuid", orderGuid);
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("plantType", plantType);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toGetConcreteInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取右侧边栏设计方案
     * @param orderGuid	订单号
     */
    public Observable<BaseBean<SurveySummaryBean>> getSurveyStatusInfo(String orderGuid) {
        return cwApi.getSurveyStatusInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 创建订单
     * @param orderGuid	订单号
     * @param plantId	id
     * @param plantType	电厂类型 1：普通 3：柴岗哇 4：混凝土
     */
    public Observable<BaseBean> toSubmitPlan(String orderGuid, String plantId, int plantType) {
        Map<String, Object> map = new HashMap<>();
        // orderGuid and type are always sent. plantId is sent under the key id and only when
        // non-empty, so an empty plantId leaves just orderGuid and type.
        map.put("orderGuid", orderGuid);
        if (!TextUtils.isEmpty(plantId)) {
            map.put("id", plantId);
        }
        map.put("type", plantType);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitPlan(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交企业运营商
     */
    public Observable<BaseBean> toSubmitEnterpriseOperation(EnterpriseSubmitBean bean) {
        // Serializes EnterpriseSubmitBean whole. toGetEnterpriseOperation returns this same type.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitEnterpriseOperation(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取企业运营商
     */
    public Observable<BaseBean<EnterpriseSubmitBean>> toGetEnterpriseOperation(String orderId) {
        // Pass-through of the order id, returning the EnterpriseSubmitBean type that
        // toSubmitEnterpriseOperation sends.
        return cwApi.toGetEnterpriseOperation(orderId).compose(TransformUtils.defaultSchedulers());
    }


}
