/*
 * Shows a centred popup offering an app update described by a VersionInfoBean, then downloads and
 * installs the APK through InstallUtils. onCreate fills in the version name and remark, hides the
 * close button for forced updates and wires the update button. Pressing that button swaps the
 * button row for a progress row, checks install permission on Android 8.0, and starts installApk.
 * The download callbacks update the progress text and bar, restore the buttons on failure, and on
 * completion dismiss the popup and call install. The context passed in must be an Activity,
 * because the permission check and installation both cast it.
 */
package com.obbetia.sharedlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.maning.updatelibrary.InstallUtils;
import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.bean.VersionInfoBean;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.yanzhikai.pictureprogressbar.PictureProgressBar;

public class UpdateDialog extends CenterPopupView {

    Context context;
    VersionInfoBean versionInfoBean;
    /**
     * Button row and progress row; the update button and the failure paths switch visibility
     * between them.
     */
    private LinearLayout mDialogButLayout,mDialogBarLayout;
    private TextView mDialogVersionProgress;
    private PictureProgressBar progressBar;
    /**
     * Last download percentage as a whole number, written by onLoading.
     */
    private int progress;
    private TextView tvRemark;
    private TextView tvUpdate;

    public UpdateDialog(@NonNull Context context,VersionInfoBean versionInfoBean) {
        super(context);
        this.context = context;
        this.versionInfoBean = versionInfoBean;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_version;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView mDialogDisMiss = (TextView) findViewById(R.id.mDialogDisMiss);
        TextView mDialogVersionCode = (TextView) findViewById(R.id.mDialogVersionCode);
        tvRemark = (TextView) findViewById(R.id.mDialogVersionMessage);//更新内容
        mDialogVersionCode.setText(versionInfoBean.name);//版本号
        // Only the value 1 hides the close button; any other value shows it.
        if (versionInfoBean.isForce == 1){//isForce 是否强制更新 1是强制 0不是强制
            mDialogDisMiss.setVisibility(View.GONE);
        }else {
            mDialogDisMiss.setVisibility(View.VISIBLE);
        }
        // The remark is prefixed with a fixed label; when the remark is empty, the layout's own
        // text stays.
        if (!TextUtils.isEmpty(versionInfoBean.remark))tvRemark.setText("新版本说明："+versionInfoBean.remark);
        mDialogDisMiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvUpdate = (TextView) findViewById(R.id.mDialogVersionBut);
        tvUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to the progress row before anything starts. onDenied and onFail reverse
                // exactly these three visibility changes.
                mDialogButLayout.setVisibility(GONE);
                mDialogBarLayout.setVisibility(VISIBLE);
                tvUpdate.setVisibility(GONE);
                // Only API level 26 exactly takes the permission path; both newer and older
                // versions go straight to the download.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
                    // context is cast here, so a non-Activity context throws ClassCastException
                    // when the button is clicked.
                    InstallUtils.checkInstallPermission((Activity)context, new InstallUtils.InstallPermissionCallBack() {
                        @Override
                        public void onGranted() {
                            //有权限，开始安装应用程序
                            installApk(versionInfoBean.uri);
                        }

                        @Override
                        public void onDenied() {

                            ToastUtils.showToast("拒绝权限将无法进行此操作");
                            mDialogButLayout.setVisibility(VISIBLE);
                            mDialogBarLayout.setVisibility(GONE);
                            tvUpdate.setVisibility(VISIBLE);
                        }
                    });
                }else {
                    installApk(versionInfoBean.uri);
                }
            }
        });
        // These fields are looked up after the click listener is registered. That works because
        // they are only read inside the click and download callbacks, which run after onCreate
        // returns.
        mDialogButLayout = (LinearLayout) findViewById(R.id.mDialogButLayout);
        mDialogBarLayout = (LinearLayout) findViewById(R.id.mDialogBarLayout);
        mDialogVersionProgress = (TextView) findViewById(R.id.mDialogVersionProgress);
        progressBar = (PictureProgressBar) findViewById(R.id.mDialogBar);
    }
    private void installApk(String version_url) {
        // Downloads from versionInfoBean.uri; the callbacks below drive the popup's UI.
        InstallUtils.with(context)
                .setApkUrl(version_url)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                        ToastUtils.showToast("开始下载");
                    }
                    @Override
                    public void onComplete(String path) {
                        // Dismisses the popup first, then hands the downloaded file path to
                        // install.
                        dismiss();
                        install(path);
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        // Divides as float to avoid integer division. For example, 5,000,000 of
                        // 20,000,000 gives 0.25, times 100 is 25.0, cast to 25, shown as "下载进度25%"
                        // and set on the bar.
                        float  p =  (float) current / total;
                        p = p * 100;
                        LogUtils.e("111",total+"---"+current +"---"+(float)p );
                        progress = (int) p;
                        mDialogVersionProgress.setText("下载进度"+progress+"%");
                        progressBar.setProgress(progress);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.showToast("下载出错，请稍后再试");
                        // Restores the update button so the download can be tried again.
                        mDialogButLayout.setVisibility(VISIBLE);
                        mDialogBarLayout.setVisibility(GONE);
                        tvUpdate.setVisibility(VISIBLE);
                    }

                    // Cancellation leaves the UI as it is.
                    @Override
                    public void cancle() {
                    }
                })
                .startDownload();
    }
    public void install( String path){
        // Casts context to Activity, as the permission check does; the outcome is reported only as
        // a toast.
        InstallUtils.installAPK((Activity)context, path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast("正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast("安装失败");
            }
        });
    }
}
