/*
 * Drives one work-order screen where the installer starts the job, then attaches a video and one
 * photo per house row and submits them. initData wires the video tile and the PhotoAdapter and
 * loads the house rows. getBuildInfo picks between the start form and the completion view, and in
 * the completion view getDetailInfo refills the video URL and the rows from the server. A chosen
 * video flows from onActivityResult into toCompress, which shrinks files of 20 MB or more on a
 * worker thread, then through showFirstPicAndUpdate to toUploadFile, whose returned URI lands in
 * mVideoUrl. submit dispatches on the commit button's label, and commit sends mVideoUrl with the
 * first photo of each row in mList, so it only succeeds after an upload or a server detail load
 * has set mVideoUrl.
 */
package com.obbetia.work.ui.project.jointdebugging;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.AndroidQTransformUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.ArrayUtil;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EmptyUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.PhotoAdapter;
import com.obbetia.work.base.BaseWorkActivity;
import com.obbetia.work.bean.EquipmentInstallInfo;
import com.obbetia.work.bean.JointDebuggingBean;
import com.obbetia.work.dialog.CustomdefinLoadingDialog;
import com.obbetia.work.dialog.SelectVideoTypeDialog;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.ui.VideoPlayActivity;
import com.obbetia.work.utils.VideoFrameTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JointDebuggingActivity extends BaseWorkActivity {

    private ImageView iv_video, iv_delete_video, iv_play;
    private ConstraintLayout mClWorkInfo;
    private RecyclerView rvRecyclerView;

    /**
     * mVideoPath is the local file picked or recorded; mVideoUrl is the server address, set by a
     * finished upload or by getDetailInfo, and commit refuses to run while it is empty.
     */
    private String mVideoUrl, mVideoPath;
    /**
     * File actually uploaded: the compressed output, or mVideoPath itself when the file is under
     * the size limit.
     */
    private String mOutVideoPath;

    private PhotoAdapter mAdapter;
    private EditText mEtDirectorName, mEtDirectorPhone;

    private JointDebuggingBean model;
    private LinearLayout llInfo;
    /**
     * One SitePhotoBean per house row; the adapter shows this list and commit reads each row's
     * mPics. getHouseListData and getDetailInfo both replace its contents, so whichever response
     * is handled last decides the rows.
     */
    private List<SitePhotoBean> mList = new ArrayList<>();
    /**
     * Rebuilt by commit from mList just before the submit request.
     */
    private List<JointDebuggingBean.JointDebuggingUploadBean> uploadList = new ArrayList<>();

    /**
     * Status type kept from getBuildInfo so getDetailInfo can hide the delete icon when it is 2.
     */
    private int statusInfo;

    private CustomdefinLoadingDialog mLoadingDialog = null;
    private CustomdefinLoadingDialog mUploadDialog = null;
    private SelectVideoTypeDialog mDialog = null;
    /**
     * Set in onActivityResult; when true the picked path is treated as a content URI and copied
     * before compression.
     */
    private boolean isAndroidQ;
    /**
     * This caps how long the compression dialog waits. After 30 s onFinish only closes the
     * dialog; the upload still waits for compression to complete. toCompress starts it, and
     * showFirstPicAndUpdate and onDestroy cancel it.
     */
    private CountDownTimer timer = new CountDownTimer(30000, 1000) {
        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            LogUtils.e("kds", "timer--onFinish");
            if (mLoadingDialog != null) {
                mLoadingDialog.dissmiss();
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_joint_debugging;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        type = 5;
        tvProcessName.setText("联调");
        mDialog = new SelectVideoTypeDialog(this);  //选择上传方式
        mLoadingDialog = new CustomdefinLoadingDialog(JointDebuggingActivity.this, "视频压缩中，请稍候……");
        mUploadDialog = new CustomdefinLoadingDialog(JointDebuggingActivity.this, "视频上传中，请稍候……");
        iv_video = findViewById(R.id.iv_video);
        // Playback prefers the local file while it still exists with content, falls back to the
        // server URL, and opens the source chooser only when neither is set.
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mVideoPath) && new File(mVideoPath).length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mVideoPath", mVideoPath);
                    JumperUtils.JumpTo(JointDebuggingActivity.this, VideoPlayActivity.class, bundle);
                } else if (!TextUtils.isEmpty(mVideoUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mVideoUrl", mVideoUrl);
                    JumperUtils.JumpTo(JointDebuggingActivity.this, VideoPlayActivity.class, bundle);
                } else {
                    showDialogOfSelectVideo();
                }
            }
        });
        iv_play = findViewById(R.id.iv_play);
        iv_delete_video = findViewById(R.id.iv_delete_video);
        iv_delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing both paths returns the tile to its empty state, so the next tap opens
                // the chooser and commit is blocked until a new upload sets mVideoUrl.
                iv_delete_video.setVisibility(View.GONE);
                iv_play.setVisibility(View.GONE);
                iv_video.setVisibility(View.VISIBLE);
                iv_video.setImageResource(R.mipmap.icon_upload_video);
                mVideoPath = "";
                mVideoUrl = "";
            }
        });

        mClWorkInfo = findViewById(R.id.cl_work_info);
        mEtDirectorName = findViewById(R.id.et_director_name);
        mEtDirectorPhone = findViewById(R.id.et_director_phone);

        llInfo = findViewById(R.id.ll_info);
        rvRecyclerView = findViewById(R.id.rv_recyclerView);
        rvRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new PhotoAdapter(this);
        mAdapter.setSelectMax(1);
        mAdapter.setOnClickListener(new PhotoAdapter.OnClickListener() {
            @Override
            public void takePhoto(int position, int subPosition) {
                // A taken photo is appended to the row at position; a position beyond the list
                // size is ignored, but the adapter is refreshed either way.
                takePicture(new BaseActivity.OnResultListener() {
                    @Override
                    public void onResult(String uri) {
                        if (!TextUtils.isEmpty(uri)) {
                            SitePhotoBean photoInfo = new SitePhotoBean();
                            photoInfo.originalUri = uri;
                            if (mList != null && mList.size() > position) {
                                SitePhotoBean sitePhotoBean = mList.get(position);
                                if (sitePhotoBean != null) {
                                    if (sitePhotoBean.mPics == null) {
                                        sitePhotoBean.mPics = new ArrayList<>();
                                    }
                                    sitePhotoBean.mPics.add(photoInfo);
                                }
                            }
                            mAdapter.refresh(mList);
                        }
                    }
                });
            }

            @Override
            public void preview(int position, int subPosition, SitePhotoBean info) {
                previewPics(mList, info);
            }

            @Override
            public void remove(int position, int subPosition, SitePhotoBean info) {
            }
        });

        rvRecyclerView.setAdapter(mAdapter);

        // Loads the house rows at start; if getBuildInfo later leads to getDetailInfo, that
        // response rebuilds the rows again with the saved photos.
        getHouseListData();

    }

    @Override
    protected void submit() {
        // Dispatches on the button label, which getBuildInfo sets to the start label before work
        // begins and to the completion label afterwards; any other text does nothing.
        switch (tvCommit.getText().toString()) {
            case "开始施工":
                startWork(mEtDirectorName.getText().toString().trim(), mEtDirectorPhone.getText().toString().trim(),
                        type);
                break;
            case "施工完成":
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        // mVideoUrl is only filled by a finished upload or by getDetailInfo, so a picked but not
        // yet uploaded video does not count.
        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtils.showToast("请上传摇阻测试视频");
            return;
        }
        // The checks and the rebuild run only for a non-empty mList; with no rows, uploadList is
        // sent as it was last left.
        if (!ArrayUtil.isEmpty(mList)) {
            for (SitePhotoBean sitePhotoBean : mList
            ) {
                // Stops at the first row with no photo and names it in the toast, so no partial
                // list is sent.
                if (ArrayUtil.isEmpty(sitePhotoBean.mPics)) {
                    ToastUtils.showToastOnly(sitePhotoBean.titleStr + "照片不能为空");
                    return;
                }
            }
            uploadList.clear();
            for (SitePhotoBean sitePhotoBean : mList
            ) {
                JointDebuggingBean.JointDebuggingUploadBean uploadBean = new JointDebuggingBean.JointDebuggingUploadBean();
                uploadBean.bhId = sitePhotoBean.picId;
                // Only the first picture of each row is sent; later ones appended by takePhoto are
                // not included.
                uploadBean.pic = sitePhotoBean.mPics.get(0).originalUri;
                uploadList.add(uploadBean);
            }
        }
        WorkNetUtils.getInstance().buildJoinSuccess(getOrderGuid(), mVideoUrl, uploadList).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean responseBean) {
                if (CheckStringUtils.getResult(responseBean)) {
                    ToastUtils.showToast("提交成功！");
                    // The screen closes only on a successful result; a failed result leaves it
                    // open for another try.
                    finish();
                }
            }
        });

    }

    @Override
    protected void getBuildInfo(String status, int type) {
        // A non-empty status means work has already started, so the start form is hidden and the
        // completion view shown. Type 2 also hides the commit button and the delete icon, leaving
        // the view read-only.
        if (!TextUtils.isEmpty(status)) {
            mAdapter.setStatus(type);
            statusInfo = type;
            mClWorkInfo.setVisibility(View.GONE);
            llInfo.setVisibility(View.VISIBLE);
            if (type == 2) {
                tvCommit.setVisibility(View.GONE);
                iv_delete_video.setVisibility(View.GONE);
            } else {
                tvCommit.setText("施工完成");
                tvCommit.setVisibility(View.VISIBLE);
            }
            // Loads the saved video and photos for the started job.
            getDetailInfo();
        } else {
            mClWorkInfo.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
            tvCommit.setText("开始施工");
        }
    }

    private void getDetailInfo() {
        WorkNetUtils.getInstance().getBuildJoin(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<JointDebuggingBean>>() {
            @Override
            public void onNext(BaseBean<JointDebuggingBean> responseBean) {
                if (CheckStringUtils.getResult(responseBean)) {
                    if (responseBean.getData() != null) {
                        model = responseBean.getData();
                        // A saved video shows the play icon and makes a tap on the tile open the
                        // server URL, since mVideoPath is still empty at this point.
                        if (!TextUtils.isEmpty(model.videoA)) {
                            mVideoUrl = model.videoA;
                            iv_play.setVisibility(View.VISIBLE);
                            if (statusInfo == 2) {
                                iv_delete_video.setVisibility(View.GONE);
                            } else {
                                iv_delete_video.setVisibility(View.VISIBLE);
                            }
                        }
                        // Each server row becomes one SitePhotoBean keyed by businessId whose
                        // single picture is the saved photo, so commit's per-row check passes
                        // without retaking.
                        if (!ArrayUtil.isEmpty(responseBean.getData().buildJoinHouseListManagerResDTOS)) {
                            mList.clear();
                            List<JointDebuggingBean.BuildJoinHouseListBean> realSee =
                                    new ArrayList<>(responseBean.getData().buildJoinHouseListManagerResDTOS);
                            for (int i = 0; i < realSee.size(); i++) {
                                JointDebuggingBean.BuildJoinHouseListBean realSeeBean = realSee.get(i);
                                SitePhotoBean photoBean = new SitePhotoBean();
                                photoBean.originalUri = realSeeBean.pic;
                                List<SitePhotoBean> realSeePicBeans = new ArrayList<>();
                                realSeePicBeans.add(photoBean);
                                mList.add(new SitePhotoBean(realSeeBean.name + "屋顶全景图", realSeeBean.businessId, realSeePicBeans));
                            }
                            mAdapter.refresh(mList);
                        }
                    }
                }
            }
        });
    }

    private void getHouseListData() {
        WorkNetUtils.getInstance().getEquipmentInfo(getOrderGuid(), 0).subscribe(new HttpSubscriber<BaseBean<List<EquipmentInstallInfo>>>() {
            @Override
            public void onNext(BaseBean<List<EquipmentInstallInfo>> listBaseBean) {
                // Rows are built from the equipment list with no pictures yet; an empty or failed
                // result hides the list and leaves mList untouched.
                if (CheckStringUtils.getResult(listBaseBean) && listBaseBean.getData() != null && listBaseBean.getData().size() > 0) {
                    rvRecyclerView.setVisibility(View.VISIBLE);
                    mList.clear();
                    List<EquipmentInstallInfo> realSee = new ArrayList<>(listBaseBean.getData());
                    for (int i = 0; i < realSee.size(); i++) {
                        EquipmentInstallInfo realSeeBean = realSee.get(i);
                        SitePhotoBean photoBean = new SitePhotoBean();
                        photoBean.titleStr = realSeeBean.name;
                        List<SitePhotoBean> realSeePicBeans = new ArrayList<>();
                        realSeePicBeans.add(photoBean);
                        mList.add(new SitePhotoBean(realSeeBean.name + "屋顶全景图", realSeeBean.id));
                    }
                    mAdapter.refresh(mList);
                } else {
                    rvRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showDialogOfSelectVideo() {
        // mDialog is nulled in onDestroy, so a call after that does nothing.
        if (mDialog == null) {
            return;
        }
        getLifecycle().addObserver(mDialog);
        mDialog.show();
        mDialog.setOnItemClick(new SelectVideoTypeDialog.OnItemClickListener() {
            @Override
            public void onClick(String videoPath) {
                // A recorded video's path arrives here; compression starts only when
                // onActivityResult runs afterwards.
                mVideoPath = videoPath;
                mDialog.dismiss();
            }
        });
    }

    private void toCompress() {
        // Rejects a missing or zero-length file before the dialog and timer start, so neither is
        // left running.
        if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() == 0) {
            ToastUtils.showToastOnly("视频地址为空");
            return;
        }
        if (mLoadingDialog == null) {
            return;
        }
        getLifecycle().addObserver(mLoadingDialog);
        mLoadingDialog.show();
        timer.start();
        // Metadata reading and compression run off the UI thread; every view and dialog change is
        // posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try {

                    retr.setDataSource(mVideoPath);
                    long length = new File(mVideoPath).length();
                    // Files of at least fileLength bytes are recompressed; smaller ones are
                    // uploaded as they are.
                    if (length >= fileLength()) {
                        // Integer division: a 50 MB file gives 52428800 / 20971520 = 2, so an
                        // 8000000 bit/s source is re-encoded at 8000000 / (2 * 2) = 2000000; a
                        // file of exactly 20 MB gives 1 and halves the bitrate.
                        long mul = length / fileLength();
                        com.youth.banner.util.LogUtils.e("length--" + length + "--mul--" + mul);
                        String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) == null ? "" :
                                retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) == null ? "" :
                                retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        String bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE) == null ? "" :
                                retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                        // A missing metadata value was turned into "" above, and parseInt then
                        // throws. The catch at the end then cancels the timer, closes the dialog
                        // and shows a toast.
                        int originHeight = Integer.parseInt(height);
                        int originWidth = Integer.parseInt(width);
                        int sewRate = Integer.parseInt(bitrate);
                        com.youth.banner.util.LogUtils.e("originHeight--" + originHeight + "--originWidth--" + originWidth + "--bitrate--" + sewRate);
                        // Output goes to a fixed folder under the public Downloads directory with
                        // a fixed file name, so each compression overwrites the previous output.
                        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                + "/ExampleCorp";
                        File file = new File(savePath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        mOutVideoPath = savePath + "/111.mp4";
                        // Lower the bitrate by how many times the file exceeds the size limit
                        VideoProcessor
                                .processor(JointDebuggingActivity.this)
                                .input(mVideoPath)
                                .output(mOutVideoPath)
                                .outWidth(originWidth)
                                .outHeight(originHeight)
                                .bitrate(sewRate / ((int) mul * 2))
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(float progress) {
                                        com.youth.banner.util.LogUtils.e("" + progress);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The cast truncates, so any progress below 1 only
                                                // moves the dialog's bar, and reaching 1 hands over
                                                // to the thumbnail and upload.
                                                if ((int) progress == 1) {
                                                    LogUtils.e("kds", "timer--onProgress:" + progress);
                                                    showFirstPicAndUpdate();
                                                } else {
                                                    if (mLoadingDialog != null) {
                                                        mLoadingDialog.setProgress(progress);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                })
                                .process();

                    } else {
                        // Small files skip re-encoding: the picked file itself becomes the upload
                        // source.
                        mOutVideoPath = mVideoPath;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e("kds", "直接上传");
                                showFirstPicAndUpdate();
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in metadata parsing or processing cancels the timer, closes the
                    // dialog and asks for a new pick, all on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timer.cancel();
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dissmiss();
                            }
                            ToastUtils.showToastOnly("视频压缩失败，请重新选择");
                        }
                    });
                } finally {
                    try {
                        // Release runs on both the success and failure paths; its own failure is
                        // only logged so it cannot replace the earlier outcome.
                        retr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Two paths reach this method: a progress of 1 and the direct path for small files.
     * Cancelling the timer first stops a later onFinish once one of them has got here.
     */
    private void showFirstPicAndUpdate() {
        if (timer != null) {
            timer.cancel();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dissmiss();
        }
        // All three icons show once a video is ready, so a tap now plays the local file and the
        // delete icon can clear it.
        iv_video.setVisibility(View.VISIBLE);
        iv_delete_video.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.VISIBLE);
        try {
            // The thumbnail comes from mVideoPath, the picked file, not the compressed output; a
            // failure to read a frame keeps the current image and the upload still runs.
            Bitmap localVideoBitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
            if (localVideoBitmap != null) {
                iv_video.setImageBitmap(localVideoBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toUploadFile();
    }

    private void toUploadFile() {
        if (TextUtils.isEmpty(mOutVideoPath) || new File(mOutVideoPath).length() == 0) {
            ToastUtils.showToastOnly("视频地址为空");
            return;
        }
        // Compressed output above fileLength is rejected rather than uploaded, so a video that
        // stays over 20 MB after re-encoding must be picked again.
        if (new File(mOutVideoPath).length() > fileLength()){
            ToastUtils.showToastOnly("视频内容过大，请重新选择");
            return;
        }
        if (mUploadDialog == null) {
            return;
        }
        getLifecycle().addObserver(mUploadDialog);
        mUploadDialog.show();
        NetUtils.getInstance().updataVideoFile(new File(mOutVideoPath), 1, getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> o) {
                        if (mUploadDialog != null) {
                            mUploadDialog.dissmiss();
                        }
                        // mVideoUrl changes only on a successful response with a non-empty URI;
                        // otherwise it keeps its earlier value, while the dialog closes in every
                        // case.
                        if (CheckStringUtils.getResult(o) && o.getData() != null && !TextUtils.isEmpty(o.getData().uri)) {
                            mVideoUrl = o.getData().uri;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is closed and mVideoUrl is left as it was.
                        super.onError(e);
                        if (mUploadDialog != null) {
                            mUploadDialog.dissmiss();
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data leaves every path untouched.
        if (data == null || resultCode == RESULT_CANCELED) {
            return;
        }

        // A gallery pick (100) brings its video in data; a recording's path came from the dialog
        // callback in showDialogOfSelectVideo.
        if (requestCode == 100) {
            // Takes the first selected item; any other request code reuses mVideoPath as already
            // set, such as a recording path from the dialog.
            mVideoPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
        }
        if (TextUtils.isEmpty(mVideoPath)) {
            ToastUtils.showToastOnly("视频地址无效，请重试");
            return;
        }

        File file = new File(mVideoPath);
        // Asks the media scanner to index the file so it appears in the device's media store.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));


        int type = -1;
        long fileSize = 0;
        // The assignment records the platform check in isAndroidQ for the steps below. On Android
        // Q and later mVideoPath is parsed as a URI and resolved to a file path to read its size
        // and type.
        if (isAndroidQ = SdkVersionUtils.checkedAndroid_Q()) {
            String originPath = PictureFileUtils.getPath(getApplicationContext(), Uri.parse(mVideoPath));
            fileSize = new File(originPath).length();
            type = EmptyUtils.fileToType(originPath);
        } else {
            type = EmptyUtils.fileToType(mVideoPath);
            fileSize = new File(mVideoPath).length();
        }

        LocalMedia media = new LocalMedia();
        media.setPath(mVideoPath);

        // The MIME type is set on media only when fileToType returns 2; otherwise it is not set
        // here before the copy below.
        boolean isVideo = type == 2;
        if (isVideo) {
            media.setMimeType(isAndroidQ ? PictureMimeType.getMimeTypeFromMediaContentUri(this, Uri.parse(mVideoPath)) : PictureMimeType.getImageMimeType(mVideoPath, 2));
        }

        if (isAndroidQ) {
            // The path returned by copyPathToAndroidQ replaces mVideoPath, so compression and the
            // thumbnail read the copy rather than the URI.
            mVideoPath = AndroidQTransformUtils.copyPathToAndroidQ(getApplicationContext(), media.getId(), media.getPath(), media.getWidth(), media.getHeight(),
                    media.getMimeType(), "");
        }

        toCompress();
    }

    @Override
    protected void onDestroy() {
        // Nulling the dialogs makes the null checks in pending progress and upload callbacks skip
        // them after the screen closes.
        super.onDestroy();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;

        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
        mUploadDialog = null;
        // Cancelling stops onFinish from firing after destruction.
        timer.cancel();
    }

    /**
     * 20 * 1024 * 1024 = 20971520 bytes; serves both as the threshold for compressing in
     * toCompress and as the upload cap in toUploadFile.
     */
    private int fileLength() {
        return 20 * 1024 * 1024;
    }
}
