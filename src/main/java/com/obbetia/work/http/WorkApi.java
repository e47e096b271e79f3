package com.obbetia.work.http;

import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.work.bean.AcceptanceInfo;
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

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 工单API相关
 */

public interface WorkApi {

    /**
     * 工单列表
     */
    @POST("/project/buildModule/getProject")
    Observable<BaseBean<WorkOrderListBean>> getWorkOrderList(@Body RequestBody body);

    /**
     * 工单详细计划
     */
    @POST("/project/buildModule/getSchedule/{orderGuid}")
    Observable<BaseBean<ProjectProcessInfo>> getSchedule(@Path("orderGuid") String orderGuid);

    /**
     * 出工日志列表
     */
    @POST("/project/buildLog/getLog")
    Observable<BaseBean<List<WorkAllLogsBean>>> getAllLogs(@Body RequestBody body);

    /**
     * 获取出工日志详情
     */
    @POST("/project/buildLog/getLogDetail/{id}")
    Observable<BaseBean<LogDetailsBean>> getLogDetails(@Path("id") String id);

    /**
     * 添加出工日志
     */
    @POST("/project/buildLog/add")
    Observable<BaseBean> toAddWorkLog(@Body RequestBody body);

    /**
     * 编辑出工日志
     */
    @POST("/project/buildLog/edit")
    Observable<BaseBean> toEditWorkLog(@Body RequestBody body);

    /**
     * 提交出工日志
     */
    @POST("/project/buildLog/submit/{orderGuid}")
    Observable<BaseBean> toSubmitWorkLog(@Path("orderGuid") String orderGuid);

    /**
     * 工单开工时间
     */
    @POST("/project/buildInfo/detail/{orderGuid}")
    Observable<BaseBean<WorkStartTimeBean>> toQueryWorkStarttime(@Path("orderGuid") String orderGuid);


    /**
     * 获取合同签章截图
     */
    @POST("/project/buildBegin/getContract/{orderGuid}")
    Observable<BaseBean<WorkContractBean>> getWorkContract(@Path("orderGuid") String orderGuid);

    /**
     * 工单开工安装概算统计
     */
    @POST("/project/buildLog/getLogStatistics/{orderGuid}")
    Observable<BaseBean<WorkStatisticBean>> toQueryWorkStatistics(@Path("orderGuid") String orderGuid);

    /**
     * 查询出工日志状态
     */
    @POST("/project/buildLog/getLogModule/{id}")
    Observable<BaseBean<WorkLogBean>> getWorkProgressListStatus(@Path("id") String id);

    /**
     * 质量整改列表
     */
    @POST("/project/buildRectify/getRectify")
    Observable<BaseBean<PagesBean<List<ProjectInfo>>>> getRectify(@Body RequestBody body);

    /**
     * 整改或重新施工详情
     */
    @POST("/project/buildRectify/getDetail/{id}")
    Observable<BaseBean<ProjectInfo>> getRectifyDetail(@Path("id") String id);

    /**
     * 提交整改
     */
    @POST("/project/buildRectify/submit")
    Observable<BaseBean> toRectify(@Body RequestBody body);


    /**
     * 获取配电支架安装信息
     */
    @POST("/project/buildGround/getPart/{orderGuid}")
    Observable<BaseBean<GroundPowerDistributionBean>> getBuildGroundPart(@Path("orderGuid") String orderGuid);

    /**
     * 保存配电支架安装信息
     */
    @POST("/project/buildGround/partUploadPic")
    Observable<BaseBean> toBuildGroundPart(@Body RequestBody body);

    /**
     * 配电支架安装阶段提交
     */
    @POST("/project/buildGround/businessSuccess/{orderGuid}")
    Observable<BaseBean> buildGroundSuccess(@Path("orderGuid") String orderGuid);

    /**
     * 猎户支架上桩内部信息
     */
    @POST("/project/buildGround/getInner/{orderGuid}")
    Observable<BaseBean<GroundInsideBean>> getBuildGroundInner(@Path("orderGuid") String orderGuid);

    /**
     * 上桩内部信息
     */
    @POST("/project/buildGround/innerUploadPic")
    Observable<BaseBean> toBuildGroundInner(@Body RequestBody body);

    /**
     * 获取配电线安装信息
     */
    @POST("/project/buildCable/getPart/{orderGuid}")
    Observable<BaseBean<CablePowerDistributionBean>> getBuildCablePart(@Path("orderGuid") String orderGuid);

    /**
     * 保存配电线安装信息
     */
    @POST("/project/buildCable/partUploadPic")
    Observable<BaseBean> toBuildCablePart(@Body RequestBody body);

    /**
     * 配电线安装阶段提交
     */
    @POST("/project/buildCable/buildSuccess/{orderGuid}")
    Observable<BaseBean> buildCableSuccess(@Path("orderGuid") String orderGuid);

    /**
     * 易拉宝上杆施工内容
     */
    @POST("/project/buildCable/getInner/{orderGuid}")
    Observable<BaseBean<CableInsideBean>> getBuildCableInner(@Path("orderGuid") String orderGuid);

    /**
     * 易拉宝上杆施工内容
     */
    @POST("/project/buildCable/innerUploadPic")
    Observable<BaseBean> toBuildCableInner(@Body RequestBody body);

    /**
     * 获取配电线隐蔽信息
     */
    @POST("/project/buildCable/getHidden/{orderGuid}")
    Observable<BaseBean<CableCoverBean>> getBuildCableHidden(@Path("orderGuid") String orderGuid);

    /**
     * 保存配电线隐蔽信息
     */
    @POST("/project/buildCable/hiddenUploadPic")
    Observable<BaseBean> toBuildCableHidden(@Body RequestBody body);

    /**
     * 获取配电重要环节 易拉宝 线接头等信息
     */
    @POST("/project/buildCable/getBuildStatus/{orderGuid}")
    Observable<BaseBean<CableStateBean>> getBuildCableStatus(@Path("orderGuid") String orderGuid);

    /**
     * 支架重要环节 地基接地电阻等信息
     */
    @POST("/project/buildGround/getBuildStatus/{orderGuid}")
    Observable<BaseBean<CableStateBean>> getBuildGroundStatus(@Path("orderGuid") String orderGuid);

    /**
     * 配电设备安装阶段列表获取
     */
    @POST("/project/buildHouse/getBuilHouse")
    Observable<BaseBean<List<EquipmentInstallInfo>>> getBuilHouse(@Body RequestBody body);

    /**
     * 配电设备安装 查询信息
     */
    @POST("/project/buildHouse/detail/{id}")
    Observable<BaseBean<EquipmentInstallInfo>> getBuildHouseDetail(@Path("id") String id);

    /**
     * 配电设备安装 提交
     */
    @POST("/project/buildHouse/buildSuccess/{id}")
    Observable<BaseBean> buildSuccess(@Path("id") String id);


    /**
     * 进场
     */
    @POST("/project/toBuild")
    Observable<BaseBean> toBuild(@Body RequestBody body);

    /**
     * 光伏电站建设
     */
    @POST("/project/buildModule/getBuildModule")
    Observable<BaseBean<List<BuildInfo>>> getBuildInfo(@Body RequestBody body);

    /**
     * 配电安装列表获取
     */
    @POST("/project/buildPd/getAll/{orderGuid}")
    Observable<BaseBean<List<DistributionInfo>>> getDistributionInfo(@Path("orderGuid") String orderGuid);

    /**
     * 返回配电隐蔽工程
     */
    @POST("/project/buildPd/getHiddenPic/{id}")
    Observable<BaseBean<DistributionInfo>> getDistributionHideInfo(@Path("id") String id);

    /**
     * 获取配电室内安装
     */
    @POST("/project/buildPd/getIndoorPic/{id}")
    Observable<BaseBean<DistributionInfo>> getDistributionInnerInfo(@Path("id") String id);

    /**
     * 返回配电流程状态
     */
    @POST("/project/buildPd/getPdBuildStatus/{id}")
    Observable<BaseBean<DistributionInfo>> getPdBuildStatus(@Path("id") String id);

    /**
     * 上传配电隐蔽工程
     */
    @POST("/project/buildPd/hiddenUploadPic")
    Observable<BaseBean> commitDistributionHideInfo(@Body RequestBody body);

    /**
     * 上传配室内安装
     */
    @POST("/project/buildPd/indoorUploadPic")
    Observable<BaseBean> commitDistributionInnerInfo(@Body RequestBody body);


    /**
     * 提交单个配电安装项目
     */
    @POST("/project/buildPd/pdBuildSuccess/{id}")
    Observable<BaseBean> commitSubDistributionInfo(@Path("id") String id);

    /**
     * 提交配电安装阶段
     */
    @POST("/project/buildPd/buildSuccess/{orderGuid}")
    Observable<BaseBean> commitDistributionInfo(@Path("orderGuid") String orderGuid);

    /**
     * 提交设备安装阶段
     */
    @POST("/project/builderInner/buildSuccess/{orderGuid}")
    Observable<BaseBean> commitEquipmentInfo(@Path("orderGuid") String orderGuid);

    /*
     * 获取施工信息之施工确认
     */
    @POST("/project/builderGrid/getGrid/{orderGuid}")
    Observable<BaseBean<SynchronizeBean>> getBuilderGrid(@Path("orderGuid") String orderGuid);

    /*
     * 施工阶段提交
     */
    @POST("/project/builderGrid/buildSuccess")
    Observable<BaseBean> toBuildGridSuccess(@Body RequestBody body);

    /**
     * 新增配电安装
     */
    @POST("/project/buildPd/add")
    Observable<BaseBean<String>> addDistribution(@Body RequestBody body);

    /**
     * 删除配电安装
     */
    @POST("/project/buildPd/delete/{id}")
    Observable<BaseBean> delDistribution(@Path("id") String id);

    /*
     * 施工验收接口
     */
    @POST("/project/buildInfo/toGridAccept")
    Observable<BaseBean> toAccept(@Body RequestBody jsonObject);

    /*
     * 安装验收接口
     */
    @POST("/project/buildInfo/toBuildAccept")
    Observable<BaseBean> toBuildAccept(@Body RequestBody jsonObject);

    /*
     * 施工验收内容获取
     */
    @POST("/project/buildInfo/detail/{orderGuid}")
    Observable<BaseBean<AcceptanceInfo>> getInfoOfBuildAndGrid(@Path("orderGuid") String orderGuid);

    /*
     * 智能电表零线压降上报
     */
    @POST("/project/builderInner/uploadReport")
    Observable<BaseBean> uploadReport(@Body RequestBody jsonObject);

    /*
     * 智能电表零线压降上传内容获取
     */
    @POST("/project/builderInner/getReport/{orderGuid}")
    Observable<BaseBean<EquipmentInstallInfo>> getReport(@Path("orderGuid") String orderGuid);

    /*
     * 联调接口上传
     */
    @POST("/project/buildJoin/buildSuccess")
    Observable<BaseBean> buildJoinSuccess(@Body RequestBody jsonObject);

    /*
     * 联调执行阶段内容获取
     */
    @POST("/project/buildJoin/getJoin/{orderGuid}")
    Observable<BaseBean<JointDebuggingBean>> getBuildJoin(@Path("orderGuid") String orderGuid);

    /*
     * 屋顶联调内容获取
     */
    @POST("/project/buildJoin/getJoinHouse/{bjId}")
    Observable<BaseBean<List<JointDebuggingHouseBean>>> getBuildJoinHouse(@Path("bjId") String bjId);

    /*
     * 设计图纸列表获取
    */
    @POST("/project/buildHouse/getDesignDraw")
    Observable<BaseBean<List<DesignDrawListBean>>> getDesignDraw(@Body RequestBody jsonObject);


    /*
     * 设计图纸获取
    */
    @POST("/project/buildHouse/getDesignHouse/{orderGuid}")
    Observable<BaseBean<List<DesignDrawBean>>> getDesignDrwaHosue(@Path("orderGuid") String orderGuid);

    /*
     * 查询屋顶电池组件安装扫码列表
    */
    @POST("/project/buildScan/list")
    Observable<BaseBean<SnInfo>> getSnList(@Body RequestBody jsonObject);

    /*
     * 验证SN码
    */
    @POST("/project/buildScan/verifySn")
    Observable<BaseBean> verifySn(@Body RequestBody jsonObject);

    /*
     * 提交SN码
    */
    @POST("/project/buildScan/submit")
    Observable<BaseBean> submitSn(@Body RequestBody jsonObject);
}
