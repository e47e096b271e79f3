/*
 * Builds requests for the work-order backend and hands them to the WorkApi held in the cwApi
 * field, returning each response as an RxJava Observable of BaseBean. Methods follow one of two
 * patterns: a guid or id string is forwarded to WorkApi as is, or a JSON body is built from a
 * parameter map or a bean with Gson, with HTML escaping off, and sent as application/json. Every
 * WorkApi call is composed with the same TransformUtils.defaultSchedulers() transformer, so
 * callers get the same Observable handling from each method. The only instance state is the final
 * cwApi field, and the calls need no set order.
 */
package com.obbetia.work.http;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.util.TransformUtils;
import com.obbetia.sharedlibrary.utils.ArrayUtil;
import com.obbetia.work.bean.AcceptanceInfo;
import com.obbetia.work.bean.AddLogBean;
import com.obbetia.work.bean.BuildInfo;
import com.obbetia.work.bean.CableCoverBean;
import com.obbetia.work.bean.CableInsideBean;
import com.obbetia.work.bean.CablePowerDistributionBean;
import com.obbetia.work.bean.CableStateBean;
import com.obbetia.work.bean.DesignDrawBean;
import com.obbetia.work.bean.DesignDrawListBean;
import com.obbetia.work.bean.DistributionInfo;
import com.obbetia.work.bean.EquipmentInstallInfo;
import com.obbetia.work.bean.GroundInsideBean;
import com.obbetia.work.bean.GroundPowerDistributionBean;
import com.obbetia.work.bean.JointDebuggingBean;
import com.obbetia.work.bean.JointDebuggingHouseBean;
import com.obbetia.work.bean.LogDetailsBean;
import com.obbetia.work.bean.ProjectInfo;
import com.obbetia.work.bean.ProjectProcessInfo;
import com.obbetia.work.bean.SnInfo;
import com.obbetia.work.bean.SynchronizeBean;
import com.obbetia.work.bean.WorkAllLogsBean;
import com.obbetia.work.bean.WorkContractBean;
import com.obbetia.work.bean.WorkLogBean;
import com.obbetia.work.bean.WorkOrderListBean;
import com.obbetia.work.bean.WorkStartTimeBean;
import com.obbetia.work.bean.WorkStatisticBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Has no mutable state beyond the API reference, so a caller may use it from any instance obtained
 * through getInstance.
 */
public class WorkNetUtils {
    /**
     * Set once in the constructor from WorkHttp and used by every method below; it is never
     * reassigned.
     */
    private final WorkApi cwApi;

    /**
     * Private, so instances come only from getInstance.
     */
    private WorkNetUtils() {
        cwApi = WorkHttp.getInstance().getSellApi();
    }


    /**
     * Builds a new WorkNetUtils, and so calls WorkHttp.getInstance().getSellApi() again, on every
     * call rather than returning a shared instance; a caller that holds the result can reuse it.
     */
    public static WorkNetUtils getInstance() {
        return new WorkNetUtils();
    }

    /**
     * Passed to MediaType.parse in every method that builds a request body, so all bodies sent
     * from here carry this media type.
     */
    private static final String APPLICATION_JSON = "application/json";//json数据

    //工单首页
    //获取设计图
    public Observable<BaseBean<List<DesignDrawListBean>>> getDesignDraw(String orderGuid, String businessId, int type, int pattern) {
        // All four keys are put without checks, so null or empty ids still reach the map; this
        // differs from most methods below, which skip empty strings.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderGuid", orderGuid);
        paramsMap.put("businessId", businessId);
        paramsMap.put("type", type);
        paramsMap.put("pattern", pattern);
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), strEntity);
        // The result is returned without being subscribed; the caller decides when the request
        // runs.
        return cwApi.getDesignDraw(body).compose(TransformUtils.defaultSchedulers());
    }


    //进场
    public Observable<BaseBean> toBuild(String orderGuid, String principalName, String principalPhone, int type) {
        Map<String, Object> paramsMap = new HashMap<>();
        // TextUtils.isEmpty is true for null and for "", so for either value the orderGuid key is
        // left out of the map instead of being put with that value.
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        // Name and phone are put without a check, unlike orderGuid; a null or empty value is still
        // put into the map.
        paramsMap.put("principalName", principalName);
        paramsMap.put("principalPhone", principalPhone);
        paramsMap.put("type", type);
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.toBuild(body).compose(TransformUtils.defaultSchedulers());
    }

    // 设备安装
    //获取设备安装详情数据
    public Observable<BaseBean<List<BuildInfo>>> getBuildInfo(String orderGuid, int type) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        // Only positive types go in the map: with type 0 and orderGuid "a1" the map holds just
        // {"orderGuid":"a1"}, so 0 and negative values act as "no type filter".
        if (type > 0) {
            paramsMap.put("type", type);
        }
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.getBuildInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    //获取项目进展
    public Observable<BaseBean<ProjectProcessInfo>> getSchedule(String guid) {
        // Pass-through pattern: the guid goes straight to WorkApi with no body and no check for
        // null or empty.
        return cwApi.getSchedule(guid).compose(TransformUtils.defaultSchedulers());
    }


    //配电箱安装
    //获取配电箱型号列表
    public Observable<BaseBean<List<DistributionInfo>>> getDistributionInfo(String guid) {
        return cwApi.getDistributionInfo(guid).compose(TransformUtils.defaultSchedulers());
    }

    //配电柜安装完成
    public Observable<BaseBean> commitDistributionInfo(String guid) {
        return cwApi.commitDistributionInfo(guid).compose(TransformUtils.defaultSchedulers());
    }

    //切换界面获取状态
    public Observable<BaseBean<DistributionInfo>> getPdBuildStatus(String guid) {
        return cwApi.getPdBuildStatus(guid).compose(TransformUtils.defaultSchedulers());
    }


    //添加配电箱型号
    public Observable<BaseBean<String>> addDistribution(String orderGuid, String name, int type) {
        // orderGuid and name are each put only when non-empty, while type is always put, 0
        // included.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(name)) {
            paramsMap.put("name", name);
        }
        paramsMap.put("type", type);
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), strEntity);
        // The server's reply is typed as BaseBean<String>; this method only forwards it.
        return cwApi.addDistribution(body).compose(TransformUtils.defaultSchedulers());

    }

    //删除配电箱
    public Observable<BaseBean> delDistribution(String guid) {
        // Takes a guid that can come from the distribution list fetched by getDistributionInfo.
        return cwApi.delDistribution(guid).compose(TransformUtils.defaultSchedulers());
    }


    //配电箱安装完成
    public Observable<BaseBean> commitSubDistributionInfo(String guid) {
        // Distinct from commitDistributionInfo above: this forwards to commitSubDistributionInfo
        // on WorkApi, not commitDistributionInfo.
        return cwApi.commitSubDistributionInfo(guid).compose(TransformUtils.defaultSchedulers());
    }

    //查看安装详情
    public Observable<BaseBean<DistributionInfo>> getDistributionInnerInfo(String guid) {
        return cwApi.getDistributionInnerInfo(guid).compose(TransformUtils.defaultSchedulers());
    }

    //修改安装详情数据
    public Observable<BaseBean> commitDistributionInnerInfo(DistributionInfo distributionInfo) {
        // The whole DistributionInfo is serialized as it is, so every field Gson writes for the
        // bean goes into the body; no field is filtered here.
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(distributionInfo);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.commitDistributionInnerInfo(body).compose(TransformUtils.defaultSchedulers());
    }


    //配电箱隐蔽
    //获取隐蔽信息详情
    public Observable<BaseBean<DistributionInfo>> getDistributionHideInfo(String guid) {
        // Returns the same bean type that commitDistributionHideInfo sends back, so a caller can
        // read it, edit it and submit it.
        return cwApi.getDistributionHideInfo(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Sends the edited hidden-work DistributionInfo as JSON to commitDistributionHideInfo on
     * WorkApi.
     */
    public Observable<BaseBean> commitDistributionHideInfo(DistributionInfo distributionInfo) {
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(distributionInfo);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.commitDistributionHideInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    //设备安装列表
    public Observable<BaseBean<List<EquipmentInstallInfo>>> getEquipmentInfo(String orderGuid, int type) {
        // Same filtering rules as getBuildInfo: orderGuid only when non-empty, type only when
        // above 0.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        if (type > 0) {
            paramsMap.put("type", type);
        }
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), strEntity);
        // Forwards to getBuilHouse on WorkApi; the method name here and the WorkApi name differ,
        // so search for getBuilHouse when tracing this request.
        return cwApi.getBuilHouse(body).compose(TransformUtils.defaultSchedulers());
    }

    //设备安装设计图
    //获取安装设备设计图
    public Observable<BaseBean<List<DesignDrawBean>>> getDesignDrwaHosue(String guid) {
        return cwApi.getDesignDrwaHosue(guid).compose(TransformUtils.defaultSchedulers());
    }

    //提交设备安装信息
    public Observable<BaseBean> commitEquipmentInfo(String guid) {
        // Sends only the guid; no installation fields are sent with it.
        return cwApi.commitEquipmentInfo(guid).compose(TransformUtils.defaultSchedulers());
    }

    //获取设备详情数据
    public Observable<BaseBean<EquipmentInstallInfo>> getBuildHouseDetail(String guid) {
        // Reads one device's details as EquipmentInstallInfo, the same type the list from
        // getEquipmentInfo holds.
        return cwApi.getBuildHouseDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    //编辑界面的提交
    public Observable<BaseBean> commitBuildHouseDetail(String guid) {
        // Despite the name, this forwards to buildSuccess on WorkApi with just the guid; no edited
        // data is sent.
        return cwApi.buildSuccess(guid).compose(TransformUtils.defaultSchedulers());
    }


    //地埋套管安装
    //获取地埋信息详情
    public Observable<BaseBean<CableStateBean>> getBuildGroundStatus(String guid) {
        // Reply is typed as CableStateBean, the same type getBuildCableStatus returns for the
        // cable stage.
        return cwApi.getBuildGroundStatus(guid).compose(TransformUtils.defaultSchedulers());
    }

    //获取地埋套管内部详情
    public Observable<BaseBean<GroundInsideBean>> getBuildGroundInner(String guid) {
        return cwApi.getBuildGroundInner(guid).compose(TransformUtils.defaultSchedulers());
    }

    //新增修改地埋套管内部
    public Observable<BaseBean> toBuildGroundInner(GroundInsideBean boxInfo) {
        // Serializes the whole GroundInsideBean; one call adds or changes the inner record.
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(boxInfo);
        // Uses the Companion.create(String, MediaType) form, whose argument order is the reverse
        // of RequestBody.create(MediaType, String) above; both build a body from the same JSON
        // text and media type.
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(strEntity, okhttp3.MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toBuildGroundInner(body).compose(TransformUtils.defaultSchedulers());
    }

    //获取地埋套管配电信息
    public Observable<BaseBean<GroundPowerDistributionBean>> getBuildGroundPart(String guid) {
        // Reads the power-distribution part of the buried-conduit stage.
        return cwApi.getBuildGroundPart(guid).compose(TransformUtils.defaultSchedulers());
    }

    //修改地埋套管配电信息
    public Observable<BaseBean> toBuildGroundPart(GroundPowerDistributionBean boxInfo) {
        // Sends the bean to toBuildGroundPart on WorkApi, the write counterpart of
        // getBuildGroundPart.
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(boxInfo);
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(strEntity, okhttp3.MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toBuildGroundPart(body).compose(TransformUtils.defaultSchedulers());
    }

    //地埋信息提交
    public Observable<BaseBean> buildGroundSuccess(String guid) {
        // Sends only the guid to buildGroundSuccess on WorkApi; no bean is sent with it.
        return cwApi.buildGroundSuccess(guid).compose(TransformUtils.defaultSchedulers());
    }


    //入户光缆安装
    //获取入户光缆安装信息列表
    public Observable<BaseBean<CableStateBean>> getBuildCableStatus(String guid) {
        // Reads the state of the drop-cable stage for one guid.
        return cwApi.getBuildCableStatus(guid).compose(TransformUtils.defaultSchedulers());
    }

    //获取入户光缆安装内部信息列表
    public Observable<BaseBean<CableInsideBean>> getBuildCableInner(String guid) {
        // Reads the inner part of the drop-cable stage; toBuildCableInner sends the same bean type
        // back.
        return cwApi.getBuildCableInner(guid).compose(TransformUtils.defaultSchedulers());
    }

    //添加修改光缆内部信息
    public Observable<BaseBean> toBuildCableInner(CableInsideBean boxInfo) {
        // Sends the whole CableInsideBean to toBuildCableInner on WorkApi.
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(boxInfo);
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(strEntity, okhttp3.MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toBuildCableInner(body).compose(TransformUtils.defaultSchedulers());
    }

    //获取入户光缆配电箱部分信息
    public Observable<BaseBean<CablePowerDistributionBean>> getBuildCablePart(String guid) {
        // Reads the distribution-box part of the drop-cable stage.
        return cwApi.getBuildCablePart(guid).compose(TransformUtils.defaultSchedulers());
    }

    //添加入户光缆配电部分信息
    public Observable<BaseBean> toBuildCablePart(CablePowerDistributionBean boxInfo) {
        // Sends the whole CablePowerDistributionBean to toBuildCablePart on WorkApi.
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(boxInfo);
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(strEntity, okhttp3.MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toBuildCablePart(body).compose(TransformUtils.defaultSchedulers());
    }

    //入户光缆隐蔽工程相关
    //获取入户光缆隐蔽工程信息列表
    public Observable<BaseBean<CableCoverBean>> getBuildCableHidden(String guid) {
        // Reads the hidden-work record of the drop-cable stage.
        return cwApi.getBuildCableHidden(guid).compose(TransformUtils.defaultSchedulers());
    }

    //添加入户光缆隐蔽工程信息
    public Observable<BaseBean> toBuildCableHidden(CableCoverBean boxInfo) {
        // Sends the whole CableCoverBean to toBuildCableHidden on WorkApi.
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(boxInfo);
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(strEntity, okhttp3.MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toBuildCableHidden(body).compose(TransformUtils.defaultSchedulers());
    }

    //入户光缆信息提交
    public Observable<BaseBean> buildCableSuccess(String guid) {
        // Sends only the guid to buildCableSuccess on WorkApi.
        return cwApi.buildCableSuccess(guid).compose(TransformUtils.defaultSchedulers());
    }


    //联调联试相关
    //获取联调联试信息
    public Observable<BaseBean<JointDebuggingBean>> getBuildJoin(String guid) {
        // Reads the joint-debugging summary; getBuildJoinHouse below reads its per-device list.
        return cwApi.getBuildJoin(guid).compose(TransformUtils.defaultSchedulers());
    }

    //获取联调联试信息列表
    public Observable<BaseBean<List<JointDebuggingHouseBean>>> getBuildJoinHouse(String guid) {
        // Reply is a list of JointDebuggingHouseBean for the guid.
        return cwApi.getBuildJoinHouse(guid).compose(TransformUtils.defaultSchedulers());
    }

    //添加修改联调联试
    public Observable<BaseBean> buildJoinSuccess(String orderGuid, String videoA, List<JointDebuggingBean.JointDebuggingUploadBean> list) {
        // Body holds orderGuid, videoA and the upload list; videoA is always put, even when null
        // or empty.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        paramsMap.put("videoA", videoA);
        // The list key is put only when ArrayUtil.isEmpty reports the list non-empty, so an empty
        // upload list never goes in the map.
        if (!ArrayUtil.isEmpty(list)) {
            paramsMap.put("list", list);
        }
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(strEntity, okhttp3.MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.buildJoinSuccess(body).compose(TransformUtils.defaultSchedulers());
    }

    //电网对接内容
    //电网对接页面信息查询
    public Observable<BaseBean<SynchronizeBean>> getBuilderGrid(String guid) {
        // Reads the grid-connection page as a SynchronizeBean.
        return cwApi.getBuilderGrid(guid).compose(TransformUtils.defaultSchedulers());
    }

    //修改电网对接信息
    public Observable<BaseBean> toBuildGridSuccess(SynchronizeBean boxInfo) {
        // Sends the edited SynchronizeBean as JSON to toBuildGridSuccess on WorkApi.
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(boxInfo);
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(strEntity, okhttp3.MediaType.Companion.parse(APPLICATION_JSON));
        return cwApi.toBuildGridSuccess(body).compose(TransformUtils.defaultSchedulers());
    }

    // 获取施工组日志列表 相关
    public Observable<BaseBean<List<WorkAllLogsBean>>> getAllLogs(String orderGuid, int year, int month) {
        // year and month are put as given with no range check; for year 2024 and month 5 the body
        // is {"orderGuid":…,"year":2024,"month":5}, with orderGuid left out when empty.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        paramsMap.put("year", year);
        paramsMap.put("month", month);

        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.getAllLogs(body).compose(TransformUtils.defaultSchedulers());
    }

    // 获取施工工作统计 相关
    public Observable<BaseBean<WorkStatisticBean>> toQueryWorkStatistics(String id) {
        // Forwards the id with no body; the reply is a WorkStatisticBean.
        return cwApi.toQueryWorkStatistics(id).compose(TransformUtils.defaultSchedulers());
    }

    // 获取施工工作初始时间 相关
    public Observable<BaseBean<WorkStartTimeBean>> toQueryWorkStarttime(String id) {
        // Forwards the id; the reply is a WorkStartTimeBean.
        return cwApi.toQueryWorkStarttime(id).compose(TransformUtils.defaultSchedulers());
    }

    // 获取日志详情 相关
    public Observable<BaseBean<LogDetailsBean>> getLogDetails(String id) {
        // Reads one log by id; the reply is a LogDetailsBean.
        return cwApi.getLogDetails(id).compose(TransformUtils.defaultSchedulers());
    }

    //日志添加 和 编辑
    public Observable<BaseBean> toAddWorkLog(AddLogBean addLogBean) {
        // addLogBean must not be null: Gson would write the text null, but reading addLogBean.id
        // on the next steps would throw a NullPointerException.
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(addLogBean);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        // One method serves both cases: a non-empty id sends the body to toEditWorkLog, while a
        // null or "" id sends it to toAddWorkLog, so a caller that sets id on a new log will edit
        // instead of add.
        if (!TextUtils.isEmpty(addLogBean.id)) {
            return cwApi.toEditWorkLog(body).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.toAddWorkLog(body).compose(TransformUtils.defaultSchedulers());
        }
    }

    //获取验收报告
    public Observable<BaseBean<EquipmentInstallInfo>> getReport(String guid) {
        // Reply reuses EquipmentInstallInfo as its bean type.
        return cwApi.getReport(guid).compose(TransformUtils.defaultSchedulers());
    }

    //验收报告提交
    public Observable<BaseBean> uploadReport(String orderGuid, String reportA, String reportB) {
        // Each of the three strings is put only when non-empty, so an empty reportB leaves its key
        // out and sends orderGuid and reportA alone.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(reportA)) {
            paramsMap.put("reportA", reportA);
        }
        if (!TextUtils.isEmpty(reportB)) {
            paramsMap.put("reportB", reportB);
        }
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.uploadReport(body).compose(TransformUtils.defaultSchedulers());
    }

    //扫码
    public Observable<BaseBean> verifySn(String orderGuid, String sn, int type) {
        // orderGuid and sn are put only when non-empty; type is always put, 0 included.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        if (!TextUtils.isEmpty(sn)) {
            paramsMap.put("sn", sn);
        }
        paramsMap.put("type", type);
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.verifySn(body).compose(TransformUtils.defaultSchedulers());
    }

    //sn列表
    public Observable<BaseBean<SnInfo>> getSnList(String orderGuid) {
        // Body is either {"orderGuid":…} or, when orderGuid is null or empty, the empty object {}.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.getSnList(body).compose(TransformUtils.defaultSchedulers());
    }

    //sn提交
    public Observable<BaseBean> submitSn(String orderGuid, List<String> sns) {
        // sns is put without a check, so a null or empty list is put into the map as it is.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        paramsMap.put("sns", sns);
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.submitSn(body).compose(TransformUtils.defaultSchedulers());
    }

    //获取施工工单列表
    public Observable<BaseBean<WorkOrderListBean>> getWorkOrderList(int buildStatus, int pageNum) {
        Map<String, Object> paramsMap = new HashMap<>();
        // buildStatus 0 or below leaves the key out, which the map then treats as no status
        // filter.
        if (buildStatus > 0) {
            paramsMap.put("buildStatus", buildStatus);
        }
        paramsMap.put("pageNum", pageNum);
        // Page size is fixed at 10; callers choose only pageNum, which is put as passed with no
        // bounds check.
        paramsMap.put("pageSize", 10);
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.getWorkOrderList(body).compose(TransformUtils.defaultSchedulers());
    }


    //进度条验收内容：待验收 查看验收数据
    public Observable<BaseBean<AcceptanceInfo>> getInfoOfBuildAndGrid(String guid) {
        // Reads the build and grid data awaiting acceptance as AcceptanceInfo.
        return cwApi.getInfoOfBuildAndGrid(guid).compose(TransformUtils.defaultSchedulers());
    }

    //通知验收
    public Observable<BaseBean> toAccept(String orderGuid, int acceptType, String remark, String acceptTime) {
        // Same body as toBuildAccept: orderGuid and remark only when non-empty, acceptType and
        // acceptTime always; the two differ only in the WorkApi method called.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        paramsMap.put("acceptType", acceptType);
        if (!TextUtils.isEmpty(remark)) {
            paramsMap.put("remark", remark);
        }
        // acceptTime is put without a check, so null or empty is still put into the map.
        paramsMap.put("acceptTime", acceptTime);
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.toAccept(body).compose(TransformUtils.defaultSchedulers());
    }

    //确认验收
    public Observable<BaseBean> toBuildAccept(String orderGuid, int acceptType, String remark, String acceptTime) {
        // Builds the same fields as toAccept but sends them to toBuildAccept on WorkApi.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        paramsMap.put("acceptType", acceptType);
        if (!TextUtils.isEmpty(remark)) {
            paramsMap.put("remark", remark);
        }
        paramsMap.put("acceptTime", acceptTime);
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.toBuildAccept(body).compose(TransformUtils.defaultSchedulers());
    }

    //工作日志检查整改 获取数据列表
    public Observable<BaseBean<PagesBean<List<ProjectInfo>>>> getRectify(int pageNum, String orderGuid, int isRectify) {
        // Paged with the same fixed size of 10 as getWorkOrderList; isRectify is always put, 0
        // included.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", 10);
        if (!TextUtils.isEmpty(orderGuid)) {
            paramsMap.put("orderGuid", orderGuid);
        }
        paramsMap.put("isRectify", isRectify);
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.getRectify(body).compose(TransformUtils.defaultSchedulers());
    }

    //获取整改详情
    public Observable<BaseBean<ProjectInfo>> getRectifyDetail(String brId) {
        // Reads one rectification record by brId.
        return cwApi.getRectifyDetail(brId).compose(TransformUtils.defaultSchedulers());
    }

    //提交整改
    public Observable<BaseBean> toRectify(String brId, List<String> picList, String remark, int annexType) {
        // brId and remark are put only when non-empty; picList and annexType are always put, so a
        // null picList is still put in the map.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(brId)) {
            paramsMap.put("brId", brId);
        }
        paramsMap.put("picList", picList);
        if (!TextUtils.isEmpty(remark)) {
            paramsMap.put("remark", remark);
        }
        paramsMap.put("annexType", annexType);
        String strEntity = new GsonBuilder().disableHtmlEscaping().create().toJson(paramsMap);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse(APPLICATION_JSON), strEntity);
        return cwApi.toRectify(body).compose(TransformUtils.defaultSchedulers());
    }

    //待办
    //获取施工合同
    public Observable<BaseBean<WorkContractBean>> getWorkContract(String orderGuid) {
        // Forwards orderGuid as it is; no empty check is made.
        return cwApi.getWorkContract(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    //获取进展日志清单
    public Observable<BaseBean<WorkLogBean>> getWorkProgressListStatus(String guid) {
        // Reads the progress-log status list for the guid as WorkLogBean.
        return cwApi.getWorkProgressListStatus(guid).compose(TransformUtils.defaultSchedulers());
    }

    //工作日志批量提交
    public Observable<BaseBean> toSubmitWorkLog(String id) {
        // Sends only the id to toSubmitWorkLog on WorkApi; no log content goes with it.
        return cwApi.toSubmitWorkLog(id).compose(TransformUtils.defaultSchedulers());
    }

}
