/*
 * Launches the PictureSelector library to pick images or videos from the gallery, take a photo, or
 * preview a media list, and hands picked items to the caller's OnResultCallbackListener. Each
 * public select method first asks SoulPermission for camera and external storage read and write
 * permissions. Only when all of them are granted does it call one of the private open methods,
 * which configure and start the selector. On a refusal a toast is shown and the listener is never
 * called, while previewPic skips the permission step entirely.
 */
package com.obbetia.sharedlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obbetia.sharedlibrary.R;

import java.util.List;

/**
 * Holds only static helpers with no shared state; each call builds a fresh selector and a new
 * Glide engine.
 */
public class PictureSelectorUtil {

    /**
     * maxVideoSelectNum caps how many videos may be picked, and videoMaxSecond is passed to
     * openVideo, which derives both the browse limit and the recording limit from it.
     */
    public static void selectVideo(Activity mActivity, int videoMaxSecond, int maxVideoSelectNum, OnResultCallbackListener<LocalMedia> mListener) {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                openVideo(mActivity, videoMaxSecond, maxVideoSelectNum, mListener);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                // The same message appears in every denial branch; the result listener is not
                // invoked here, so a caller waiting on it gets no callback at all.
                ToastUtils.showToast("拒绝权限将无法进行后续操作");
            }
        });

    }

    /**
     * max becomes the selector's maxSelectNum for images, and the gallery also shows a camera
     * entry, so a photo taken there counts toward the same limit.
     */
    public static void selectPicOfGallery(Activity mActivity, int max, OnResultCallbackListener<LocalMedia> mListener) {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                openGallery(mActivity, max, mListener);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                ToastUtils.showToast("拒绝权限将无法进行后续操作");
            }
        });

    }


    /**
     * Takes no count argument because openCamera sets no selection limit.
     */
    public static void selectPicOfCamera(Activity mActivity, OnResultCallbackListener<LocalMedia> mListener) {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                openCamera(mActivity, mListener);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                ToastUtils.showToast("拒绝权限将无法进行后续操作");
            }
        });

    }


    /**
     * type chooses the source once permissions are granted: only the value 1 opens the camera, and
     * any other value, such as 0 or 2, opens the image gallery limited to max items.
     */
    public static void chooseSurveyType(Activity mActivity, int type, int max, OnResultCallbackListener<LocalMedia> mListener) {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                if (type == 1) {
                    openCamera(mActivity, mListener);
                } else {
                    openGallery(mActivity, max, mListener);
                }
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                ToastUtils.showToast("拒绝权限将无法进行后续操作");
            }
        });

    }


    /**
     * Images only; picks are compressed at quality 60 with the minimum compress size set to 100,
     * and grid thumbnails are loaded through Glide at 160 by 160.
     */
    private static void openGallery(Activity activity, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)
                .compressQuality(60)
                .glideOverride(160, 160)
                .freeStyleCropMode(0)
                .isCropDragSmoothToCenter(false)
                .isPreviewEggs(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .compress(true)
                .forResult(listener);
    }

    /**
     * Opens the camera directly for one image shot, reusing openGallery's compression and preview
     * settings but with no maxSelectNum.
     */
    private static void openCamera(Activity activity,
                                   OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)
                .compressQuality(60)
                .glideOverride(160, 160)
                .freeStyleCropMode(0)
                .isCropDragSmoothToCenter(false)
                .isPreviewEggs(false) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .compress(true)
                .forResult(listener);
    }

    /**
     * Shows a video-only gallery in a four-column grid that requires at least one pick and allows
     * at most maxSelectNum; captures made from inside the picker use the .mp4, .jpeg and .amr
     * extensions set below.
     */
    private static void openVideo(Activity activity, int maxSecond, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(true)
                .minSelectNum(1)
                .videoMaxSecond(maxSecond + 1)//视频选择限制秒数
                .recordVideoSecond(maxSecond)//录制视频秒数限制
                .maxVideoSelectNum(maxSelectNum)
                .imageSpanCount(4)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDisplayOriginalSize(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .setCameraAudioFormat(".amr")
                .isCompress(true)
                .synOrAsy(false)
                .isCropDragSmoothToCenter(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .compress(true)
                .forResult(listener);
    }


    /**
     * Opens the library's external preview of mediaList starting at position, an index into that
     * list, using the default picture theme; notPreviewDownload is passed straight to
     * isNotPreviewDownload, and no permission check is made first.
     */
    public static void previewPic(Activity activity, boolean notPreviewDownload, int position, List<LocalMedia> mediaList) {
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(notPreviewDownload)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, mediaList);
    }

}
