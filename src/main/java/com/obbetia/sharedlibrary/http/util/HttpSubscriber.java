/*
 * Base RxJava subscriber for HTTP calls that shows a loading dialog while a request runs and turns
 * failures into toast messages. Given an Activity, it registers itself with that activity's
 * lifecycle so that ON_DESTROY unsubscribes and drops the dialog, and it holds the activity only
 * weakly. onCompleted and onError both dismiss the dialog and clear the references. onError then
 * maps the exception type, or a server error body, to a message, and for certain server codes it
 * instead logs the user out, posts an EventBus event or shows a fixed toast. Subclasses supply
 * onNext.
 */
package com.obbetia.sharedlibrary.http.util;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.dialog.LoadingDialog;
import com.obbetia.sharedlibrary.utils.ActivityManage;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class HttpSubscriber<T> extends Subscriber<T> implements LifecycleObserver {
    private LoadingDialog loadingDialog;
    private WeakReference<Activity> context;

    /**
     * The activity is cast to ComponentActivity, so it must be one. The dialog is created only
     * while the activity is alive; otherwise loadingDialog stays null and dismissal skips it.
     */
    public HttpSubscriber(Activity activity) {
        ((ComponentActivity) activity).getLifecycle().addObserver(this);
        context = new WeakReference<>(activity);

        // 判断activity活动
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.show();
            ((ComponentActivity) activity).getLifecycle().addObserver(loadingDialog);
        }
    }

    /**
     * With this constructor no dialog is shown and no observer is registered, so context stays
     * null and dissmiss only resets the fields.
     */
    public HttpSubscriber() {

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
        dissmiss();
    }

    private void dissmiss() {
        if (context != null && !context.get().isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // Clearing both fields makes a later call, such as destroy after completion, skip the
        // dismissal step.
        loadingDialog = null;
        context = null;
    }

    private String msg;

    @Override
    public void onError(Throwable e) {
        CrashReport.postCatchedException(e);
        // The activity is captured before dissmiss clears context, because the logout branch needs
        // it to stop push.
        Activity activity = context != null ? context.get() : null;
        dissmiss();
        // 进行错误分类，转换为提示信息
        if (e instanceof JSONException) { // 数据解析错误
            msg = "数据解析出错";
        } else if ("请求取消".equals(e.getMessage())) { // 请求取消
            msg = "请求取消";
        } else if (e instanceof ConnectException) { // 连接服务器超时
            msg = "服务器请求超时";
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            msg = "服务器响应超时";
        } else if (e instanceof UnknownHostException) {
            msg = "网络未连接 ";
        } else if (e instanceof NetworkErrorException) {
            msg = "网络未连接 ";
        } else if (e.getMessage() != null && e.getMessage().contains("404")) {
            msg = "请求无服务";
        } else if (e instanceof HttpException) { // 404,503等网络错误

            ResponseBody res = ((HttpException) e).response().errorBody();
            try {
                String data = res.string();

                // A body lacking the substrings "code" or "msg" skips JSON parsing and gets the
                // generic message.
                if (TextUtils.isEmpty(data) || !data.contains("code") || !data.contains("msg")) {
                    msg = "请求错误，请重试";
                } else {
                    BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                    if (baseBean != null && !TextUtils.isEmpty(baseBean.getCode())) {
                        // These codes return early and skip the final toast. The first three wipe
                        // the cache, close all tracked activities and open the login screen.
                        switch (baseBean.getCode()) {
                            case "AUT000002":
                            case "GAT000004":
                            case "GAT000006":
                                if (activity != null) {// 取消推送
                                    JPushInterface.stopPush(activity);
                                }

                                BaseApplication.getACache().put("loginFlag", "");
                                BaseApplication.getACache().put("user_token", "");
                                BaseApplication.getACache().put("user_phone", "");
                                BaseApplication.getACache().clear();
                                // These are written after clear, so these two flags survive the
                                // wipe with the value "true".
                                BaseApplication.getACache().put("is_first_install", "true");
                                BaseApplication.getACache().put("is_first_show_policy", "true");
                                ActivityManage.getInstance().exit();
                                JumperUtils.ARouterJump("/logincompoen/LoginActivity");
                                return;
                            case "COM000001": // 通知设置工作人员
                                EventBusTag message = new EventBusTag();
                                message.SETTING_WORK_PERSON = "true";
                                EventBus.getDefault().post(message);
                                return;
                            case "GAT000001": // 服务不可用
                                ToastUtils.showToast("服务不可用");
                                return;
                        }
                    }
                    // Any other code, or no code, falls through and shows the server's msg when it
                    // has one.
                    if (baseBean != null && !TextUtils.isEmpty(baseBean.getMsg())) {
                        msg = baseBean.getMsg();
                    } else {
                        msg = "请求错误，请重试";
                    }
                }

            } catch (IOException e2) {
                e2.printStackTrace();
                msg = "请求错误，请重试";
            }
        } else {
            e.printStackTrace();
            msg = "请求错误，请重试";
        }
        // msg is an instance field, so each onError call overwrites the previous message.
        ToastUtils.showToast(msg);
    }

    /**
     * The lifecycle calls this when the activity is destroyed; unsubscribing stops further
     * callbacks for a request that is still in flight.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        unsubscribe();
        dissmiss();
    }
}
