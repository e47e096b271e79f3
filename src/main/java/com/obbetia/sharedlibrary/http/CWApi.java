/*
 * Declares the server endpoints as a Retrofit service interface. Each method maps to one HTTP
 * request, with its path from the annotation and its input from a caller-built RequestBody or a
 * {…} path segment. The response is parsed into the declared bean type. Every method returns an
 * RxJava 1 Observable; with Retrofit's Rx call adapter, the request is sent when the Observable is
 * subscribed, not when the method is called. Every response type except getArea's is BaseBean,
 * some without a type argument; getArea returns AddressBean directly. The endpoints cover account
 * and public pages, construction-side users and labour types, orders, settlement, materials,
 * rectification, inspection, messages and file upload.
 */
package com.obbetia.sharedlibrary.http;

import com.obbetia.sharedlibrary.bean.AddressBean;
import com.obbetia.sharedlibrary.bean.AuthBuilderInfoBean;
import com.obbetia.sharedlibrary.bean.AuthBuilderInfoStatusBean;
import com.obbetia.sharedlibrary.bean.AuthBuilderUserDetailsBean;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BannerBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BuilderUserBean;
import com.obbetia.sharedlibrary.bean.ConfirmUserListBean;
import com.obbetia.sharedlibrary.bean.ConstructionPlanBean;
import com.obbetia.sharedlibrary.bean.ConstructionPlanDetailsBean;
import com.obbetia.sharedlibrary.bean.ContactBean;
import com.obbetia.sharedlibrary.bean.InfoAuthDetailsBean;
import com.obbetia.sharedlibrary.bean.KindListBean;
import com.obbetia.sharedlibrary.bean.KindUsertBean;
import com.obbetia.sharedlibrary.bean.LoginResultBean;
import com.obbetia.sharedlibrary.bean.MaterialDetailBean;
import com.obbetia.sharedlibrary.bean.MaterialListBean;
import com.obbetia.sharedlibrary.bean.MessageBean;
import com.obbetia.sharedlibrary.bean.OrderBaseInfoBean;
import com.obbetia.sharedlibrary.bean.OrderBigPriceBean;
import com.obbetia.sharedlibrary.bean.OrderContractBean;
import com.obbetia.sharedlibrary.bean.OrderResponsibleDataBean;
import com.obbetia.sharedlibrary.bean.OrderResponsibleListBean;
import com.obbetia.sharedlibrary.bean.OrderSearchDataBean;
import com.obbetia.sharedlibrary.bean.OrderStatusBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.bean.PaymentAddSubBean;
import com.obbetia.sharedlibrary.bean.ProcessInspectionBean;
import com.obbetia.sharedlibrary.bean.ProcessInspectionNumBean;
import com.obbetia.sharedlibrary.bean.ProjectListBean;
import com.obbetia.sharedlibrary.bean.ProtrolBean;
import com.obbetia.sharedlibrary.bean.RectificationDetailsBean;
import com.obbetia.sharedlibrary.bean.RectificationListBean;
import com.obbetia.sharedlibrary.bean.RegisterBean;
import com.obbetia.sharedlibrary.bean.SettlementListBean;
import com.obbetia.sharedlibrary.bean.SpectionDetailBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.bean.UserInfoBean;
import com.obbetia.sharedlibrary.bean.VersionInfoBean;
import com.obbetia.sharedlibrary.bean.WorkPicsBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Paths starting with "/" resolve from the host root of the Retrofit base URL, dropping any path
 * it carries. The four without it (area, bank list, bank branches, file upload) resolve relative
 * to the base URL's path. Three endpoints use GET (labour roster, unread count, marking a message
 * read), and the rest are POST even when they only fetch data. uploadFile is multipart: the file
 * part plus "type" and "code" text parts. getConstructionPlanDetailsList puts an int id into the
 * path, which Retrofit writes as its decimal string.
 */
public interface CWApi{
    //登录
    @POST("/login")
    Observable<BaseBean<LoginResultBean>> toLogin(@Body RequestBody body);
    //注册
    @POST("/public/register")
    Observable<BaseBean<RegisterBean>> toRegister(@Body RequestBody body);
    //发送验证码
    @POST("/public/sendSms")
    Observable<BaseBean<String>> toSendSms(@Body RequestBody body);
    //重置密码
    @POST("/public/resetPassword")
    Observable<BaseBean<RegisterBean>> toResetPassword(@Body RequestBody body);
    //修改密码
    @POST("/public/editPassword")
    Observable<BaseBean<String>> toEditPassword(@Body RequestBody body);
    //获取关于我们
    @POST("/public/contactAddress")
    Observable<BaseBean<ContactBean>> getContact(@Body RequestBody body);
    //获取协议信息
    @POST("/public/protocol")
    Observable<BaseBean<ProtrolBean>> getProtrol(@Body RequestBody body);
    //登出
    @POST("/public/logout")
    Observable<BaseBean> toLogout();
    //二维码
    @POST("/public/qr")
    Observable<BaseBean> getQR(@Body RequestBody body);
    //关闭
    @POST("/public/close")
    Observable<BaseBean> toClose();
    //获取地区信息
    @POST("public/area/{code}")
    Observable<AddressBean> getArea(@Path("code") String code);
    //获取版本信息
    @POST("/public/detect")
    Observable<BaseBean<VersionInfoBean>> getVersion();
    //获取轮播图
    @POST("/public/banner")
    Observable<BaseBean<List<BannerBean>>> getBanner(@Body RequestBody requestBody);
    //获取银行列表
    @POST("public/getBankInfoList")
    Observable<BaseBean<List<BankInfo>>> getBankInfoList();
    //根据银行名称获取银行子支行信息
    @POST("public/bankCnapsList")
    Observable<BaseBean<PagesBean<List<BankInfo>>>> getBankSubBranchInfoList(@Body RequestBody requestBody);

    //获取公司信息
    @POST("/owner/ownerInfo/ownerBasicInfo")
    Observable<BaseBean> getCompanyInfo();
    //生成劳务名册
    @GET("/project/order/generateLaborRoster/{orderGuid}")
    Observable<BaseBean> toCreateUserRoster(@Path("orderGuid") String orderId);
    //设置业主与施工方的关系
    @POST("/owner/orderInfo/createPower")
    Observable<BaseBean> toBuilderStation(@Body RequestBody body);
    //施工方账户认证
    @POST("/project/builderInfo/authBuilderInfo")
    Observable<BaseBean> toAuthBuilderInfo(@Body RequestBody requestBody);
    //是否认证
    @POST("/project/builderInfo/builderInfoAuth")
    Observable<BaseBean> builderInfoAuthRequest(@Body RequestBody requestBody);
    //查询施工方账户认证信息
    @POST("/project/builderInfo/builderInfoAuthDetails")
    Observable<BaseBean<InfoAuthDetailsBean>> queryBuilderInfoAuthDetails();
    //查询施工方账户
    @POST("/project/builderUser/getBuilderUser")
    Observable<BaseBean<UserInfoBean>> queryUserInfo();
    //工种列表
    @POST("/project/builderUser/buildLabourList")
    Observable<BaseBean<List<KindUsertBean>>> getLaborList(@Body RequestBody body);
    //创建工种
    @POST("/project/builderUser/addBuildLabour")
    Observable<BaseBean> toAddKindLabor(@Body RequestBody body);
    //编辑工种
    @POST("/project/builderUser/updateBuildLabour")
    Observable<BaseBean> toEditKindLabor(@Body RequestBody body);
    //删除工种
    @POST("/project/builderUser/deleteBuildLabour")
    Observable<BaseBean> toDeleteKind(@Body RequestBody body);
    //删除工种用户
    @POST("/project/builderUser/deleteBuildLabourPeople")
    Observable<BaseBean> toDeleteKindUser(@Body RequestBody body);
    //按工种分类
    @POST("/project/builderUser/buildLabourKindList/{orderGuid}")
    Observable<BaseBean<List<KindListBean>>> getLaborKindList(@Path("orderGuid") String orderGuid);
    //调用创建施工方用户接口
    @POST("/project/builderUser/builderUserAdd")
    Observable<BaseBean> toBuilderUserAdd(@Body RequestBody body);
    //编辑施工方用户
    @POST("/project/builderUser/builderUserEdit")
    Observable<BaseBean> toBuilderUserEdit(@Body RequestBody body);
    //施工方用户分页列表
    @POST("/project/builderUser/builderUserPageList")
    Observable<BaseBean<PagesBean<List<BuilderUserBean>>>> getBuilderUserPageList(@Body RequestBody body);
    //查询施工方用户信息
    @POST("/project/builderUser/getBuilderUser/{id}")
    Observable<BaseBean<BuilderUserBean>> getBuilderUser(@Path("id")String id);
    //施工方用户认证
    @POST("/project/builderUser/authBuilderUser")
    Observable<BaseBean> authBuilderUserRequest(@Body RequestBody requestBody);
    //查询施工方用户认证信息
    @POST("/project/builderUser/authBuilderUserDetails")
    Observable<BaseBean<AuthBuilderUserDetailsBean>> authBuilderUserDetailsRequest();
    //查询施工信息认证状态
    @POST("/project/builderInfo/getBuilderInfoStatus")
    Observable<BaseBean<AuthBuilderInfoStatusBean>> getBuilderInfoStatus();
    //获取施工方认证信息
    @POST("/project/builderInfo/getBuilderAuthDetail")
    Observable<BaseBean<AuthBuilderInfoBean.AuthBuilderDataBean>> getBuilderAuthDetail();

    //通知施工方勘测
    @POST("/project/survey/beginSurvey/{orderGuid}")
    Observable<BaseBean> toBeginSurvey(@Path("orderGuid") String orderId);
    //查询有权限的施工方用户
    @POST("/project/order/getAvailableBuilderUser/{orderGuid}")
    Observable<BaseBean<List<ConfirmUserListBean>>> getConfirmUserList(@Path("orderGuid") String orderGuid);
    //提交要确认的施工方用户id
    @POST("/project/order/confirmBuilderUser")
    Observable<BaseBean> toConfirmUserList(@Body RequestBody body);
    //项目列表
    @POST("/project/order/builderOrder")
    Observable<BaseBean<ProjectListBean>> getProjectList(@Body RequestBody body);
    //获取订单列表
    @POST("/project/order/iconOrderList")
    Observable<BaseBean<List<OrderSearchDataBean>>> getOrderList(@Body RequestBody body);
    //获取订单基本信息
    @POST("/project/order/iconOrderBasicInfo/{orderGuid}")
    Observable<BaseBean<OrderBaseInfoBean>> getOrderBaseInfo(@Path("orderGuid") String orderGuid);
    //获取订单状态
    @POST("/project/order/iconOrderStatus/{orderGuid}")
    Observable<BaseBean<OrderStatusBean>> getOrderStatus(@Path("orderGuid") String orderGuid);
    //获取订单合同信息
    @POST("/project/order/iconOrderContract/{orderGuid}")
    Observable<BaseBean<OrderContractBean>> getOrderContract(@Path("orderGuid") String orderGuid);
    //获取订单中标价
    @POST("/project/order/iconOrderPrice/{orderGuid}")
    Observable<BaseBean<OrderBigPriceBean>> getOrderBidPrice(@Path("orderGuid") String orderGuid);
    //查询项目所属责任人
    @POST("/project/builderUser/iconUserPageList")
    Observable<BaseBean<OrderResponsibleListBean>> getOrderResponsibles(@Body RequestBody body);
    //查询已绑定项目的施工方用户信息
    @POST("/project/builderUser/iconBindUserDetail/{orderGuid}")
    Observable<BaseBean<OrderResponsibleDataBean>> getBindPerson(@Path("orderGuid") String orderGuid);
    //更换责任人
    @POST("/project/builderUser/iconBindUser")
    Observable<BaseBean> toReplaceUser(@Body RequestBody body);
    //劳务结算列表
    @POST("/project/builderMine/paymentList")
    Observable<BaseBean<PagesBean<List<SettlementListBean>>>> getSettlementList(@Body RequestBody body);

    //劳务结算明细
    @POST("/project/builderMine/paymentDetail")
    Observable<BaseBean<List<SettlementListBean>>> getSettlementDetail(@Body RequestBody body);
    //获取物资列表
    @POST("/project/material/pageList")
    Observable<BaseBean<PagesBean<List<MaterialListBean>>>> getMaterialList(@Body RequestBody body);

    //整改详情
    @POST("/project/buildRectify/detail")
    Observable<BaseBean<RectificationDetailsBean>> getRectificationDetails(@Body RequestBody body);
    //整改列表
    @POST("/project/buildRectify/pageList")
    Observable<BaseBean<RectificationListBean>> getRectificationList(@Body RequestBody body);
    //提交整改
    @POST("/project/buildRectify/rectify")
    Observable<BaseBean> submitRectification(@Body RequestBody body);
    //施工计划列表
    @POST("/project/order/buildProjectList/{orderGuid}")
    Observable<BaseBean<List<ConstructionPlanBean>>> getConstructionPlanList(@Path("orderGuid") String orderGuid);

    //施工计划详情
    @POST("/project/order/buildProjectDetails/{id}")
    Observable<BaseBean<List<ConstructionPlanDetailsBean>>> getConstructionPlanDetailsList(@Path("id") int id);
    //获取施工文件信息
    @POST("/project/order/builderfile/{orderGuid}")
    Observable<BaseBean<WorkPicsBean>> getWorkPicManager(@Path("orderGuid") String orderGuid);
    //获取信息列表
    @POST("/project/message/list")
    Observable<BaseBean<PagesBean<List<MessageBean>>>> getMessage(@Body RequestBody body);
    //获取是否有未读消息
    @GET("/project/message/unreadCount")
    Observable<BaseBean<MessageBean>> getUnreadMessage();
    //信息已读
    @GET("/project/message/{id}/read")
    Observable<BaseBean> toReadMsg(@Path("id") String id);
    //申请订单
    @POST("/project/order/buildUserWork/{orderGuid}")
    Observable<BaseBean> applyRequest(@Path("orderGuid") String orderGuid);
    //确认订单
    @POST("/project/order/builderOrderConfirm/{orderGuid}")
    Observable<BaseBean<String>> confirmRequest(@Path("orderGuid") String orderGuid);
    //拒绝订单
    @POST("/project/order/builderOrderReject")
    Observable<BaseBean> rejectRequest(@Body RequestBody body);
    //获取支付增减项
    @POST("/project/builderMine/paymentAddSub")
    Observable<BaseBean<List<PaymentAddSubBean>>> getPaymentAddSub(@Body RequestBody requestBody);
    //获取物资详情
    @POST("/project/material/detail")
    Observable<BaseBean<MaterialDetailBean>> getMaterialDetail(@Body RequestBody requestBody);
    //签收
    @POST("/project/material/sign")
    Observable<BaseBean> toMaterialSign(@Body RequestBody requestBody);
    //获取施工验收信息
    @POST("/project/builderInspect/detail")
    Observable<BaseBean<SpectionDetailBean>> getSpectionInfo(@Body RequestBody body);
    //提交验收状态
    @POST("/project/builderInspect/inspect")
    Observable<BaseBean> toSubmitSpection(@Body RequestBody body);
    //提交施工验收单条sn码
    @POST("/project/builderInspect/snAdd")
    Observable<BaseBean> toSubmitSNList(@Body RequestBody body);
    //获取验收sn码列表
    @POST("/project/builderInspect/snList")
    Observable<BaseBean<List<String>>> getSnList(@Body RequestBody body);
    //获取工序验收项目列表
    @POST("/project/builderInspect/pageList")
    Observable<BaseBean<ProcessInspectionBean>> getProcessInspectionList(@Body RequestBody body);
    //获取工序验收项目分类和数量
    @POST("/project/builderInspect/inspectNum/{orderGuid}")
    Observable<BaseBean<ProcessInspectionNumBean>> getProcessInspectionNum(@Path("orderGuid") String orderGuid);
    //文件上传
    @Multipart
    @POST("public/file/upload")
    Observable<BaseBean<UploadResultBean>> uploadFile(@Part MultipartBody.Part file,@Part("type") RequestBody type,@Part("code") RequestBody code);
}
