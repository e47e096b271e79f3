package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.maning.updatelibrary.http.AbsFileProgressCallback;
import com.maning.updatelibrary.http.DownloadFileUtils;

import java.io.File;

/**
 * Stand-in for MNUpdateAPK's InstallUtils (not served here): downloads an APK into the app's cache
 * dir (through DownloadFileUtils, reporting on the main thread), checks the install permission and
 * hands the file to the system installer.
 */
public class InstallUtils {

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    private final Context context;
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context;
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Downloads apkUrl to the cache dir under its own file name (update.apk when it has none). */
    public void startDownload() {
        String name = apkUrl == null ? null : Uri.parse(apkUrl).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "update.apk";
        }
        DownloadFileUtils.with()
                .downloadPath(new File(context.getCacheDir(), name).getAbsolutePath())
                .url(apkUrl)
                .tag(InstallUtils.class)
                .execute(new AbsFileProgressCallback() {
                    @Override
                    public void onStart() {
                        if (callBack != null) callBack.onStart();
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        if (callBack != null) callBack.onLoading(total, progress);
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        if (callBack != null) callBack.onComplete(filePath);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        if (callBack != null) callBack.onFail(new Exception(errMsg));
                    }

                    @Override
                    public void onCancle() {
                        if (callBack != null) callBack.cancle();
                    }
                });
    }

    /** Granted unless, from Android O on, the package manager does not let this app install. */
    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !activity.getPackageManager().canRequestPackageInstalls()) {
            callBack.onDenied();
        } else {
            callBack.onGranted();
        }
    }

    /**
     * Opens the system installer on the APK at path. From Android N on the file goes through the
     * app's FileProvider ("<package>.fileProvider"), which must expose the cache dir.
     */
    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }
}
