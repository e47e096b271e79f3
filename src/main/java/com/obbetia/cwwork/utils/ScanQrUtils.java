/*
 * Opens the library's CaptureActivity from the given activity with a config for full-screen
 * scanning that also reads bar codes, beeps and vibrates on a hit, draws the frame, corners and
 * scan line in the transparent colour resource, and hides the bottom bar.
 */
package com.obbetia.cwwork.utils;

import android.app.Activity;
import android.content.Intent;

import com.obbetia.cwwork.R;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * 扫码工具类
 */
public class ScanQrUtils {
    /**
     * request_code comes back in the caller's onActivityResult, so it must differ from any other
     * request codes that activity uses.
     */
    public static void toScan(Activity activity , int request_code){ 
        Intent intent = new Intent(activity, CaptureActivity.class);
                           /*ZxingConfig是配置类
                          *可以设置是否显示底部布局，闪光灯，相册，
                          * 是否播放提示音  震动
                          * 设置扫描框颜色等
                          * */
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.transparent);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.transparent);//设置扫描框边框颜色
        config.setScanLineColor(R.color.transparent);//设置扫描线的颜色
        config.setFullScreenScan(true);// 是否全屏扫描
        config.setShowbottomLayout(false);//不显示底部布局 包括闪光灯，相册
        // The whole config object travels as an intent extra under the key "zxingConfig"; the scan
        // result goes to the caller's onActivityResult.
        intent.putExtra("zxingConfig", config);
        activity.startActivityForResult(intent,request_code);
    }
}
