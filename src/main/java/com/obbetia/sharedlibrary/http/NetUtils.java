/*
 * Wraps each server endpoint of CWApi in a method that turns plain arguments or a bean into a
 * request and returns the resulting RxJava Observable. Each returned Observable has
 * TransformUtils.defaultSchedulers() composed onto it. Most methods build a JSON object from a
 * JsonObject, a raw HashMap or a bean, serialize it with a Gson that leaves HTML characters
 * unescaped, and send it as an application/json body. Others hand an id straight to CWApi, and the
 * upload methods build multipart parts instead. An instance holds only the CWApi reference, and
 * every body is built at call time, so later changes to a passed bean or list never reach a
 * request already made.
 */
package com.obbetia.sharedlibrary.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.obbetia.sharedlibrary.bean.AddKindLaborBean;
import com.obbetia.sharedlibrary.bean.AddressBean;
import com.obbetia.sharedlibrary.bean.AuthBuilderInfoBean;
import com.obbetia.sharedlibrary.bean.AuthBuilderInfoStatusBean;
import com.obbetia.sharedlibrary.bean.AuthBuilderUserDetailsBean;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BannerBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BuilderStationBean;
import com.obbetia.sharedlibrary.bean.BuilderUserBean;
import com.obbetia.sharedlibrary.bean.ConfirmUserListBean;
import com.obbetia.sharedlibrary.bean.ConstructionPlanBean;
import com.obbetia.sharedlibrary.bean.ConstructionPlanDetailsBean;
import com.obbetia.sharedlibrary.bean.ConstructionUnitBean;
import com.obbetia.sharedlibrary.bean.ConstructionUserBean;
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
import com.obbetia.sharedlibrary.bean.PaymentAddSubBean;
import com.obbetia.sharedlibrary.bean.ProcessInspectionBean;
import com.obbetia.sharedlibrary.bean.ProcessInspectionNumBean;
import com.obbetia.sharedlibrary.bean.ProcessInspectionRequestBean;
import com.obbetia.sharedlibrary.bean.ProjectListBean;
import com.obbetia.sharedlibrary.bean.ProtrolBean;
import com.obbetia.sharedlibrary.bean.RectificationDetailsBean;
import com.obbetia.sharedlibrary.bean.RectificationListBean;
import com.obbetia.sharedlibrary.bean.RectificationRecordRequestBean;
import com.obbetia.sharedlibrary.bean.RegisterBean;
import com.obbetia.sharedlibrary.bean.SettlementListBean;
import com.obbetia.sharedlibrary.bean.SkuBean;
import com.obbetia.sharedlibrary.bean.SpectionDetailBean;
import com.obbetia.sharedlibrary.bean.SubmitConfirmUserListBean;
import com.obbetia.sharedlibrary.bean.SubmitSNBean;
import com.obbetia.sharedlibrary.bean.SubmitSpectionBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.bean.UserInfoBean;
import com.obbetia.sharedlibrary.bean.VersionInfoBean;
import com.obbetia.sharedlibrary.bean.WorkPicsBean;
import com.obbetia.sharedlibrary.http.util.TransformUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class NetUtils {
    /**
     * This type names no charset. OkHttp's RequestBody.create(MediaType, String) then encodes the
     * string as UTF-8 and sends the content type as application/json; charset=utf-8, so non-ASCII
     * text such as Chinese names keeps its meaning.
     */
    private static final String APPLICATION_JSON = "application/json";

    /**
     * Private, so getInstance() is the only way to obtain an object.
     */
    private NetUtils() {
    }

    /**
     * Returns a new object on every call rather than a shared one. No state is shared between
     * callers; each call pays for the CWHttp lookup in the field initializer.
     */
    public static NetUtils getInstance() {
        return new NetUtils();
    }

    /**
     * Set once when the instance is constructed, before any request method can run. Every request
     * method goes through this reference, and none of them replaces it.
     */
    private final CWApi cwApi = CWHttp.getInstance().getSellApi();

    /**
     * 登录
     *
     * @param name
     * @param pwd
     * @param code
     * @return
     */
    public Observable<BaseBean<LoginResultBean>> toLogin(String name, String pwd, String code, int type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject json = new JsonObject();
        json.addProperty("username", name);
        // Type 1 sends the password field, and any other type sends the verification code instead;
        // the two are never sent together. JsonObject keeps insertion order. For name "a", pwd "p"
        // and type 1 the body is {"username":"a","password":"p","type":1}. For type 2 and code
        // "1234" it is {"username":"a","code":"1234","type":2}.
        if (type == 1)
            json.addProperty("password", pwd);
        else
            json.addProperty("code", code);
        json.addProperty("type", type);
        String paramsJson = gson.toJson(json);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        // The raw Observable from CWApi goes through the shared transformer from TransformUtils.
        // Every method in this class does the same, so how results are scheduled is decided in one
        // place.
        return cwApi.toLogin(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 退出登录
     *
     * @return
     */
    public Observable<BaseBean> toLogout() {
        // No body is built here; the request carries only what the CWApi method itself declares.
        return cwApi.toLogout().compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 注销账号
     *
     * @return
     */
    public Observable<BaseBean> toClose() {
        return cwApi.toClose().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 注册
     *
     * @param phone
     * @param pwd
     * @param code
     * @param privacyProtocol
     * @return
     */
    public Observable<BaseBean<RegisterBean>> toRegister(String phone, String pwd, String code, int privacyProtocol) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject json = new JsonObject();
        json.addProperty("phone", phone);
        json.addProperty("password", pwd);
        json.addProperty("code", code);
        // privacyProtocol is an int, so it goes out as a JSON number, such as 1, not as the string
        // "1".
        json.addProperty("privacyProtocol", privacyProtocol);
        String paramsJson = gson.toJson(json);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toRegister(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取短信
     *
     * @param phone
     * @param type
     * @return
     */
    public Observable<BaseBean<String>> toSendSMS(String phone, int type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject json = new JsonObject();
        json.addProperty("phone", phone);
        // Both phone and type are always added. The meaning of each type value is left to the
        // server, and this method passes it through unchanged.
        json.addProperty("type", type);
        String paramsJson = gson.toJson(json);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toSendSms(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 忘记密码
     *
     * @param phone
     * @param code
     * @param pwd
     * @return
     */
    public Observable<BaseBean<RegisterBean>> toResetPassword(String phone, String code, String pwd) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // A raw Map lets values of different types share one map, and Gson writes each value by
        // its runtime type. HashMap keeps no key order, so the JSON fields may come out in any
        // order. With Gson's default settings an entry whose value is null is left out, so a null
        // argument removes its key rather than sending null.
        Map map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", pwd);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toResetPassword(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 修改密码
     *
     * @param old
     * @param pwd
     * @return
     */
    public Observable<BaseBean<String>> toEditPassword(String old, String pwd) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        map.put("phone", old);
        map.put("oldPassword", pwd);
        map.put("newPassword", pwd);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toEditPassword(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取联系方式
     *
     * @param type
     * @return
     */
    public Observable<BaseBean<ContactBean>> getContact(int type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // The int is autoboxed to Integer and serialized as a number, so type 2 gives the body
        // {"type":2}.
        map.put("type", type);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getContact(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取协议
     *
     * @param type
     * @return
     */
    public Observable<BaseBean<ProtrolBean>> getProtrol(int type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        map.put("type", type);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getProtrol(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取二维码
     *
     * @param type
     * @return
     */
    public Observable<BaseBean> getQR(int type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        map.put("type", type);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        // Same single-field body as getContact and getProtrol. The result is typed as a raw
        // BaseBean, so callers get no typed data field.
        return cwApi.getQR(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取轮播图
     *
     * @param type
     * @return
     */
    public Observable<BaseBean<List<BannerBean>>> getBanner(int type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // Same one-key body as the calls above; only the CWApi method and the list response type
        // differ.
        map.put("type", type);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getBanner(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取版本数据
     *
     * @return
     */
    public Observable<BaseBean<VersionInfoBean>> getVersion() {
        return cwApi.getVersion().compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 上传文件
     *
     * @param file 文件
     * @return
     */

    public Observable<BaseBean<UploadResultBean>> updataVideoFile(File file, int type, String gu) {

        try {
            // The content type is fixed to video/mpeg4 whatever the file holds. OkHttp reads the
            // file only when the body is written to the network, so the file must still exist and
            // be readable when the request runs, not just when this method is called.
            RequestBody require = RequestBody.create(MediaType.parse("video/mpeg4"), file);
            // The part is named "file", and its filename is URL-encoded as UTF-8 so non-ASCII
            // names survive in the part header. URLEncoder turns spaces into '+', so "clip 1.mp4"
            // is sent as "clip+1.mp4".
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), require);
            // String concatenation turns the int into text, so type 3 goes out as the plain part
            // "3".
            RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "" + type);
            // gu travels as its own text part beside the file and type parts.
            RequestBody guidBody = RequestBody.create(MediaType.parse("multipart/form-data"), gu);
            return cwApi.uploadFile(body, typeBody, guidBody).compose(TransformUtils.defaultSchedulers());
        } catch (UnsupportedEncodingException e) {
            // After printing the stack trace the method falls through to return null. Callers then
            // hold null instead of an Observable and must check before subscribing.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上传文件
     *
     * @param file 文件
     * @return
     */
    public Observable<BaseBean<UploadResultBean>> uploadPic(File file, int type, String gu) {
        // Delegates with the fixed type image/jpg; files of other formats need uploadFile with
        // their own media type.
        return uploadFile(file, "image/jpg", type, gu);
    }

    /**
     * Shared upload path. The caller picks the media type of the file part, while type and gu go
     * as text parts to the same CWApi.uploadFile endpoint that updataVideoFile uses. It returns
     * null when filename encoding throws.
     */
    public Observable<BaseBean<UploadResultBean>> uploadFile(File file, String mediaType, int type, String gu) {
        try {
            // MediaType.parse returns null for a string it cannot parse. OkHttp then builds the
            // file part with no content type rather than failing here.
            RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
            RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "" + type);
            RequestBody guidBody = RequestBody.create(MediaType.parse("multipart/form-data"), gu);
            return cwApi.uploadFile(body, typeBody, guidBody).compose(TransformUtils.defaultSchedulers());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取银行列表
     *
     * @return
     */
    public Observable<BaseBean<List<BankInfo>>> getBankInfoList() {
        return cwApi.getBankInfoList().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取支行列表
     *
     * @return
     */
    public Observable<BaseBean<com.obbetia.sharedlibrary.bean.PagesBean<List<BankInfo>>>> getBankSubBranchInfoList(String bankId, String cnapsName, int pageNumber) {
        // bankId and cnapsName are optional filters, and TextUtils.isEmpty treats null and ""
        // alike. For bankId "12", cnapsName "" and page 2, the body holds only biId "12", pageNum
        // 2 and pageSize 20, in no fixed key order.
        Map map = new HashMap<>();
        if (!TextUtils.isEmpty(bankId))
            map.put("biId", bankId);
        if (!TextUtils.isEmpty(cnapsName))
            map.put("cnapsName", cnapsName);
        map.put("pageNum", pageNumber);
        // The page size is fixed at 20 here, while the material, message, responsible-person and
        // builder-user lists use 10.
        map.put("pageSize", 20);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getBankSubBranchInfoList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取材料清单列表
     *
     * @param status
     * @param orderGuid 工程id
     * @return
     */
    public Observable<BaseBean<com.obbetia.sharedlibrary.bean.PagesBean<List<MaterialListBean>>>> getMaterialList(int status, String orderGuid, int pageNum) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // A status of 0 or below means no status filter, so the key is left out. For status 0 and
        // page 1 the server sees only orderGuid, pageSize 10 and pageNum 1.
        if (status > 0)
            map.put("status", status);
        map.put("orderGuid", orderGuid);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getMaterialList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取材料详情
     *
     * @param woId
     * @return
     */
    public Observable<BaseBean<MaterialDetailBean>> getMaterialDetail(int woId) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // woId is the only field; it goes out as a JSON number.
        map.put("woId", woId);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getMaterialDetail(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 清单签字
     *
     * @param woId
     * @return
     */
    public Observable<BaseBean> toMaterialSign(String orderGuid, int woId, List<SkuBean.SkuSignBean> signList) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        map.put("woId", woId);
        map.put("orderGuid", orderGuid);
        // signList becomes a nested JSON array, each SkuSignBean an object built by Gson's field
        // reflection. It is serialized now, so editing the list after this call does not change
        // the request.
        map.put("signList", signList);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toMaterialSign(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取施工方认证详情
     *
     * @return
     */
    public Observable<BaseBean<AuthBuilderInfoBean.AuthBuilderDataBean>> getBuilderAuthDetail() {
        return cwApi.getBuilderAuthDetail().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工方认证
     *
     * @param bean
     * @return
     */
    public Observable<BaseBean> toAuthBuilderInfo(AuthBuilderInfoBean bean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The whole bean is serialized by reflection, so its field names are the JSON keys the
        // server receives. Renaming a field in the bean changes the request format.
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toAuthBuilderInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取施工方认证状态
     *
     * @return
     */
    public Observable<BaseBean<AuthBuilderInfoStatusBean>> getBuilderInfoStatus() {
        return cwApi.getBuilderInfoStatus().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工人员认证
     *
     * @return
     */
    public Observable<BaseBean> toBuilderUserAdd(String name, int gender, String phone, String code) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // All four fields go into one flat object, with gender as a number. A null name, phone or
        // code is dropped from the body rather than sent as null.
        map.put("name", name);
        map.put("gender", gender);
        map.put("phone", phone);
        map.put("code", code);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toBuilderUserAdd(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取施工人员列表
     *
     * @return
     */
    public Observable<BaseBean<com.obbetia.sharedlibrary.bean.PagesBean<List<BuilderUserBean>>>> getBuilderUserPageList(int pageNum, String keywords) {
        Map map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        // keywords goes under the key "key" with a fixed page size of 10. A null keywords drops
        // the key, which leaves the list unfiltered as far as this request goes.
        map.put("key", keywords);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getBuilderUserPageList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取施工人员详情
     *
     * @return
     */
    public Observable<BaseBean<BuilderUserBean>> getBuilderUser(String id) {
        // The id is handed straight to CWApi; where it lands in the request is set by that
        // interface.
        return cwApi.getBuilderUser(id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 修改施工人员
     *
     * @return
     */
    public Observable<BaseBean> toBuilderUserEdit(BuilderUserBean bean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Same reflective serialization as toAuthBuilderInfo, here applied to a BuilderUserBean
        // being edited.
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toBuilderUserEdit(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 修改服务站信息
     *
     * @return
     */
    public Observable<BaseBean> toBuilderStation(BuilderStationBean bean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The BuilderStationBean is serialized whole, with its field names as keys.
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toBuilderStation(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取施工方基础信息
     *
     * @return
     */
    public Observable<BaseBean> getCompanyInfo() {
        // Typed as a raw BaseBean, so callers receive the response with no typed data field.
        return cwApi.getCompanyInfo().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取未读消息
     *
     * @return
     */
    public Observable<BaseBean<MessageBean>> getUnreadMessage() {
        return cwApi.getUnreadMessage().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取消息列表
     *
     * @return
     */
    public Observable<BaseBean<com.obbetia.sharedlibrary.bean.PagesBean<List<MessageBean>>>> getMessage(int type, int pageNum) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // The type argument is sent under the key msgType, next to a fixed page size of 10 and the
        // requested page number.
        map.put("msgType", type);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getMessage(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 阅读消息
     *
     * @param id
     * @return
     */
    public Observable<BaseBean> toReadMsg(String id) {
        return cwApi.toReadMsg(id).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<AddressBean> getArea(String id) {
        // Unlike every other method here, the response type is AddressBean itself rather than a
        // BaseBean wrapper, so callers read the area data with no BaseBean envelope.
        return cwApi.getArea(id).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 开始勘测
     *
     * @param guid 流程Id
     * @return
     */
    public Observable<BaseBean> toBeginSurvey(String guid) {
        return cwApi.toBeginSurvey(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取勘测详情
     *
     * @param orderGuid 流程Id
     * @return
     */
    public Observable<BaseBean<OrderBaseInfoBean>> getOrderBaseInfo(String orderGuid) {
        // Like the other single-guid calls that follow, the order guid goes straight to CWApi, and
        // no JSON body is built in this class.
        return cwApi.getOrderBaseInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取中标信息
     *
     * @param orderGuid 流程Id
     * @return
     */
    public Observable<BaseBean<OrderBigPriceBean>> getOrderBidPrice(String orderGuid) {
        return cwApi.getOrderBidPrice(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取用户合同
     *
     * @param orderGuid 流程Id
     * @return
     */
    public Observable<BaseBean<OrderContractBean>> getOrderContract(String orderGuid) {
        return cwApi.getOrderContract(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取绑定负责人为专员
     *
     * @param orderGuid 流程Id
     * @return
     */
    public Observable<BaseBean<OrderResponsibleDataBean>> getBindPerson(String orderGuid) {
        return cwApi.getBindPerson(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取进度
     *
     * @param orderGuid 流程Id
     * @return
     */
    public Observable<BaseBean<OrderStatusBean>> getOrderStatus(String orderGuid) {
        return cwApi.getOrderStatus(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取绑定负责人为工程人
     *
     * @param key
     * @param pageNum
     * @return
     */
    public Observable<BaseBean<OrderResponsibleListBean>> getOrderResponsibles(String key, int pageNum) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // key plus paging with a page size of 10. The response is an OrderResponsibleListBean
        // rather than the PagesBean wrapper the other paged lists use.
        map.put("key", key);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getOrderResponsibles(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取工程列表
     *
     * @return
     */
    public Observable<BaseBean<List<OrderSearchDataBean>>> getOrderList(String key) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // Only key is sent, with no paging fields, and the result is a plain list rather than a
        // page.
        map.put("key", key);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getOrderList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取工种分类列表
     *
     * @return
     */
    public Observable<BaseBean<List<KindListBean>>> getLaborKindList(String orderGuid) {
        return cwApi.getLaborKindList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取项目列表
     *
     * @return
     */
    public Observable<BaseBean<ProjectListBean>> getProjectList(int status, int pageNum) {
        Map map = new HashMap<>();
        // status is always sent, even when it is 0, unlike getMaterialList, which drops a status
        // of 0 or below. The page size here is 20.
        map.put("status", status);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getProjectList(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 申请工程
     *
     * @return
     */
    public Observable<BaseBean> applyRequest(String orderGuid) {
        return cwApi.applyRequest(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 确认工程
     *
     * @return
     */
    public Observable<BaseBean<String>> confirmRequest(String orderGuid) {
        // Same guid-only call as applyRequest, but the response is typed to carry a String
        // payload.
        return cwApi.confirmRequest(orderGuid).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 驳回工程
     *
     * @return
     */
    public Observable<BaseBean> rejectRequest(String orderGuid, String opinion) {
        Map map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        // Both fields are sent. A null opinion is dropped from the body under Gson's default null
        // handling, leaving only orderGuid.
        map.put("opinion", opinion);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.rejectRequest(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交签约承包企业信息
     *
     * @return
     */
    public Observable<BaseBean> builderInfoAuthRequest(ConstructionUnitBean  bean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The ConstructionUnitBean is serialized whole by reflection, with its field names as
        // keys.
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
       return cwApi.builderInfoAuthRequest(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询签约承包企业信息
     *
     * @return
     */
    public Observable<BaseBean<InfoAuthDetailsBean>> queryBuilderInfoAuthDetails() {

        return cwApi.queryBuilderInfoAuthDetails().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交签约施工员
     *
     * @param bean
     * @return
     */
    public Observable<BaseBean> authBuilderUserRequest(ConstructionUserBean bean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Same pattern for a ConstructionUserBean: reflection over its fields gives the JSON sent.
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.authBuilderUserRequest(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询签约施工员
     *
     * @return
     */
    public Observable<BaseBean<AuthBuilderUserDetailsBean>> authBuilderUserDetailsRequest() {
        return cwApi.authBuilderUserDetailsRequest().compose(TransformUtils.defaultSchedulers());
    }



    /**
     * 获取用户信息
     *
     * @return
     */
    public Observable<BaseBean<UserInfoBean>> queryUserInfo() {
        return cwApi.queryUserInfo().compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBean<List<KindUsertBean>>> getLaborList(String orderGuid, int laborKind) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        // The labor kind is sent under the key "kind", next to orderGuid.
        map.put("kind", laborKind);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getLaborList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除承包商工种分类
     *
     * @param orderGuid gu ID
     * @param id        工种ID
     * @return
     */
    public Observable<BaseBean> toDeleteKind(String orderGuid, String id) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // The kind's id and the order guid are sent together, so the server can tell which order
        // the kind belongs to.
        map.put("orderGuid", orderGuid);
        map.put("id", id);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toDeleteKind(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 删除承包商工种下的人员
     *
     * @param orderGuid gu ID
     * @param id        工种ID
     * @return
     */
    public Observable<BaseBean> toDeleteKindUser(String orderGuid, String id, String peopleId) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("id", id);
        // Three keys go out together: the order guid, the kind id, and peopleId naming the person
        // to remove from that kind.
        map.put("peopleId", peopleId);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toDeleteKindUser(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Saves a labor-kind entry through one of two endpoints, chosen by whether the bean already
     * has an id.
     */
    public Observable<BaseBean> toAddKindLabor(AddKindLaborBean bean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        // A null id sends the JSON to toAddKindLabor. Any non-null id, even an empty string,
        // routes it to toEditKindLabor. The body is built before the check, so both branches send
        // identical JSON.
        if (bean.id == null)
            return cwApi.toAddKindLabor(body).compose(TransformUtils.defaultSchedulers());
        else
            return cwApi.toEditKindLabor(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 生成名单
     *
     * @return
     */
    public Observable<BaseBean> toCreateUserRoster(String orderGuid) {
        return cwApi.toCreateUserRoster(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 替换名单
     *
     * @return
     */
    public Observable<BaseBean> toReplaceUser(String orderGuid, String id) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        // orderGuid and id are sent as a pair in one flat object.
        map.put("id", id);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toReplaceUser(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取确认名单
     *
     * @return
     */
    public Observable<BaseBean<List<ConfirmUserListBean>>> getConfirmUserList(String orderGuid) {
        return cwApi.getConfirmUserList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交确认名单
     *
     * @return
     */
    public Observable<BaseBean> toConfirmUserList(SubmitConfirmUserListBean bean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The SubmitConfirmUserListBean is serialized whole by reflection, with its field names as
        // keys.
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toConfirmUserList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交勘测信息
     *
     * @param bean
     * @return
     */
    public Observable<BaseBean> toSubmitSpection(SubmitSpectionBean bean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The SubmitSpectionBean is serialized whole, so its field names define the submitted
        // JSON.
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toSubmitSpection(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取勘测信息
     *
     * @param orderGuid
     * @param id        勘测ID
     * @return
     */
    public Observable<BaseBean<SpectionDetailBean>> getSpectionInfo(String orderGuid, String id) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // The order guid and the survey id are sent together in one flat object.
        map.put("orderGuid", orderGuid);
        map.put("id", id);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getSpectionInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取SN
     *
     * @return
     */

    public Observable<BaseBean<List<String>>> getSnList(String orderGuid, int type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        // orderGuid and the int type are sent; type goes out as a JSON number.
        map.put("type", type);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getSnList(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 提交SN
     *
     * @return
     */

    public Observable<BaseBean> toSubmitSNList(SubmitSNBean bean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The SubmitSNBean is serialized whole by reflection.
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.toSubmitSNList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取验收列表
     *
     * @param bean
     * @return
     */
    public Observable<BaseBean<ProcessInspectionBean>> getProcessInspectionList(ProcessInspectionRequestBean bean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The filter and paging sent are whatever the ProcessInspectionRequestBean holds,
        // serialized by reflection.
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getProcessInspectionList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取验收数量
     *
     * @param orderGuid
     * @return
     */

    public Observable<BaseBean<ProcessInspectionNumBean>> getProcessInspectionNum(String orderGuid) {
        return cwApi.getProcessInspectionNum(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取施工计划列表
     *
     * @param orderGuid
     */
    public Observable<BaseBean<List<ConstructionPlanBean>>> getConstructionPlanList(String orderGuid) {
        return cwApi.getConstructionPlanList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取施工计划详情
     *
     * @param oid
     */
    public Observable<BaseBean<List<ConstructionPlanDetailsBean>>> getConstructionPlanDetailsList(int oid) {
        // oid is an int passed straight to CWApi, so no JSON body is built.
        return cwApi.getConstructionPlanDetailsList(oid).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 整改记录列表
     *
     * @param orderGuid
     * @param pageNum
     * @return
     */
    public Observable<BaseBean<RectificationListBean>> getRectificationList(String orderGuid, int pageNum) {
        // Unlike the map-based list calls, paging goes through a RectificationRecordRequestBean.
        // Only orderGuid and pageNum are set here, and the bean is serialized whole.
        RectificationRecordRequestBean bean = new RectificationRecordRequestBean();
        bean.setOrderGuid(orderGuid);
        bean.setPageNum(pageNum);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String paramsJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getRectificationList(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 整改记录获取信息
     *
     * @param id
     * @param orderGyu
     * @return
     */
    public Observable<BaseBean<RectificationDetailsBean>> getRectificationDetails(int id, String orderGyu) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        map.put("orderGuid", orderGyu);
        // An id of 0 or below leaves id out, so the request names only the order. For id 5 and
        // guid "g" the body holds orderGuid "g" and id 5; for id 0 it holds only orderGuid "g".
        if (id > 0)
            map.put("id", id);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getRectificationDetails(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交整改信息
     *
     * @param orderGuid
     * @param pictures
     * @return
     */

    public Observable<BaseBean> submitRectification(String orderGuid, List<String> pictures) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        // The pictures go out as a JSON array of strings under picList. A null list drops the key,
        // so only orderGuid is sent.
        map.put("picList", pictures);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.submitRectification(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取结算列表
     *
     * @param startDate 结算日期
     * @param type      查询类型
     * @param pageNum   页码
     * @return
     */
    public Observable<BaseBean<com.obbetia.sharedlibrary.bean.PagesBean<List<SettlementListBean>>>> getSettlementList(String startDate, int type, int pageNum) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // startDate is optional, and null or "" leaves it out. serviceType is sent only for a type
        // above 0. For startDate "", type 0 and page 1 the body holds just pageNum 1 and pageSize
        // 10.
        if (!TextUtils.isEmpty(startDate))
            map.put("startDate", startDate);
        if (type > 0)
            map.put("serviceType", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getSettlementList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取结算详情
     *
     * @return
     */
    public Observable<BaseBean<List<SettlementListBean>>> getSettlementDetail(int type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // The argument named type is sent under the key id.
        map.put("id", type);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getSettlementDetail(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取结算详情加减项
     *
     * @param orderId
     * @param type
     * @return
     */
    public Observable<BaseBean<List<PaymentAddSubBean>>> getPaymentAddSub(int orderId, int type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map map = new HashMap<>();
        // orderId is sent under the key id, with type beside it as a number.
        map.put("id", orderId);
        map.put("type", type);
        String paramsJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), paramsJson);
        return cwApi.getPaymentAddSub(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 获取图片管理
     *
     * @return
     */
    public Observable<BaseBean<WorkPicsBean>> getWorkPicManager(String orderGuid) {
        // The order guid goes straight to CWApi, and no body is built here.
        return cwApi.getWorkPicManager(orderGuid).compose(TransformUtils.defaultSchedulers());
    }
}
