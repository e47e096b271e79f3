/*
 * Sets up process-wide state when the app starts: it keeps itself and its ACache in static fields
 * for getInstance and getACache, starts ARouter and the LoadSir empty and error callbacks, and
 * starts push and crash reporting only when the policy flag is stored.
 */
package com.obbetia.sharedlibrary.base;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kingja.loadsir.core.LoadSir;
import com.obbetia.sharedlibrary.callback.EmptyCallback;
import com.obbetia.sharedlibrary.callback.ErrorCallback;
import com.obbetia.sharedlibrary.utils.ACache;
import com.obbetia.sharedlibrary.utils.StaticConstant;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Application base: holds the app singleton and its ACache, starts ARouter and LoadSir, and
 * starts the third-party SDKs once the privacy policy has been accepted.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    private static ACache aCache;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set first so code run later, initOtherSDK included, can reach them.
        instance = this;
        aCache = ACache.get(this);
        ARouter.init(this);
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .commit();
        // 已同意过隐私政策，直接初始化第三方SDK
        if (!TextUtils.isEmpty(aCache.getAsString(StaticConstant.ACacheTag.IS_FIRST_SHOW_POLICY))) {
            initOtherSDK();
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static ACache getACache() {
        return aCache;
    }

    /**
     * 只有同意隐私政策后才初始化第三方SDK
     */
    public void initOtherSDK() {
        // Public so code outside onCreate can start these SDKs; onCreate itself calls it only when
        // the policy flag is already stored.
        JPushInterface.init(this);
        CrashReport.initCrashReport(this, StaticConstant.SDKParams.BUGLY_API, false);
    }
}
