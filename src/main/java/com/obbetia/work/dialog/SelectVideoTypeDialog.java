/*
 * Bottom sheet that lets the user either record a video with the system camera or pick one from
 * the gallery. Recording first checks camera permission, then creates an output target that suits
 * the Android version. It starts the capture with request code 200 and reports the target path to
 * the listener at once. Gallery picking goes through PictureSelector with request code 100. Both
 * results arrive in the host activity's onActivityResult, not in this class, and the dialog closes
 * itself when its observed lifecycle is destroyed.
 */
package com.obbetia.work.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.obbetia.work.R;

import java.io.File;

public class SelectVideoTypeDialog extends Dialog implements LifecycleObserver {

    private Window dialogWindow;
    /**
     * Host activity used for permission checks and to start the camera or picker; it is set to
     * null on destroy.
     */
    private Activity context;
    /**
     * Where the camera writes the recording: a content URI string on Android 10 and later, an
     * absolute file path on earlier versions.
     */
    private String cameraPath;

    /**
     * Receives cameraPath as soon as the capture is launched, before any recording exists.
     */
    public interface OnItemClickListener {
        void onClick(String path);
    }

    public SelectVideoTypeDialog(Activity context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_video_type_dialog);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only CAMERA is checked. If it is missing, both permissions are requested with code 3 and
        // nothing is launched, so the user has to tap again after granting them.
        findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //权限判断
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 申请权限
                    ActivityCompat.requestPermissions(context,
                            new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA},
                            3);
                } else {
                    // 有调起系统相机相关代码
                    dismiss();
                    // When resolveActivity returns null, no app handles video capture, and the tap
                    // does nothing visible because the sheet is already dismissed.
                    Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (takeVideoIntent.resolveActivity(context.getPackageManager()) != null) {
                        Uri videoUri = null;
                        // Android 10 and later get a MediaStore video URI; older versions get a
                        // file, which parUri wraps for sharing.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            videoUri = MediaUtils.createVideoUri(context, "", "video/mp4");
                            cameraPath = videoUri.toString();
                        } else {
                            File videoFile = PictureFileUtils.createCameraFile(context,
                                    2, "", ".mp4", "");
                            cameraPath = videoFile.getAbsolutePath();
                            videoUri = parUri(videoFile);
                        }
                        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                        // Caps the recording at 60 seconds; quality 1 requests high quality.
                        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
                        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);// 录制质量 可设置0-1
                        // The activity receives the outcome under request code 200 and has to find
                        // the video through the path it got from the listener.
                        context.startActivityForResult(takeVideoIntent, 200);
                        // This fires right after launch, so a cancelled capture still reports the
                        // path.
                        if (onitemClick != null) {
                            onitemClick.onClick(cameraPath);
                        }
                    }
                }
            }
        });

        // Picks one existing video of up to 240 seconds without compression; the result comes back
        // with request code 100.
        findViewById(R.id.tv_pdf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PictureSelector.create(context).openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .recordVideoSecond(240)
                        .videoQuality(1)
                        .videoMaxSecond(240)
                        .compress(false)
                        .minimumCompressSize(20 * 1024)
                        .forResult(100);
            }
        });


    }

    /**
     * Window attributes are changed after super.show(), when the window is set up. The sheet is
     * stretched to the full display width and pinned to the bottom, and it closes on an outside
     * touch or the back key.
     */
    @Override
    public void show() {
        super.show();
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Above API 23 it builds a FileProvider URI under packageName + ".fileProvider", because file
     * URIs given to another app fail from API 24. That authority has to be declared in the
     * manifest.
     */
    private Uri parUri(File file) {
        Uri imageUri;
        String authority = context.getPackageName() + ".fileProvider";
        if (Build.VERSION.SDK_INT > 23) {
            imageUri = FileProvider.getUriForFile(context, authority, file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    private OnItemClickListener onitemClick;

    public void setOnItemClick(OnItemClickListener onitemClick) {
        this.onitemClick = onitemClick;
    }


    /**
     * Closes the sheet when the observed owner is destroyed and releases the activity reference.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dissmiss() {
        if (isShowing()) {
            dismiss();
        }

        context = null;
    }
}
