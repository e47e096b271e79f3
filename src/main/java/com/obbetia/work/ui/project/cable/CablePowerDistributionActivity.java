/*
 * Collects the evidence for one cable and power-distribution work item and posts it to the server:
 * four titled photo groups, one report file URL and one video URL. On start it reads an id and a
 * completion state from the Intent and shows four empty photo groups. When the id is set, it
 * replaces those groups with what getBuildCablePart returns. A video goes from selection to
 * onActivityResult, then to toCompress on a worker thread, then to showFirstPicAndUpdate on the UI
 * thread, then to toUploadFile, and only the URL the upload returns is kept for submit. The report
 * URL comes back from FileUploadActivity, and submit sends only when each of the four groups has a
 * photo and both URLs are set.
 */
package com.obbetia.work.ui.project.cable;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.PhotoAdapter;
import com.obbetia.work.bean.CablePowerDistributionBean;
import com.obbetia.work.dialog.CustomdefinLoadingDialog;
import com.obbetia.work.dialog.SelectVideoTypeDialog;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.ui.VideoPlayActivity;
import com.obbetia.work.ui.project.FileUploadActivity;
import com.obbetia.work.utils.VideoFrameTool;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CablePowerDistributionActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;
    @BindView(R2.id.iv_upload_file)
    ImageView iv_upload_file;

    /**
     * Record id from the Intent; when it is empty no details are loaded and the four groups stay
     * blank.
     */
    private String mId;
    private PhotoAdapter mAdapter;
    /**
     * Photo groups shown by mAdapter in a fixed order. Each entry's title is the key that submit
     * switches on, so the titles in initData, getDetailInfo and submit must match character for
     * character.
     */
    private List<SitePhotoBean> mList = new ArrayList<>();
    /**
     * The value 2 marks a finished record: submit and video delete are hidden, and the adapter
     * receives the value through setStatus. It defaults to 0 when the Intent lacks it.
     */
    private int completeState;
    /**
     * Shown during compression and closed by the timer, by completion or by a compression error.
     */
    private CustomdefinLoadingDialog mLoadingDialog = null;
    private SelectVideoTypeDialog mDialog = null;
    /**
     * Shown while the video is sent to the server, and closed in both onNext and onError of that
     * upload.
     */
    private CustomdefinLoadingDialog mUploadDialog;

    @BindView(R2.id.iv_video)
    ImageView ivVideo;
    @BindView(R2.id.iv_delete_video)
    ImageView ivDeleteVideo;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;

    /**
     * Set in onActivityResult; it chooses content-URI handling on Android Q and later.
     */
    private boolean isAndroidQ;

    /**
     * Local source of the chosen video. It is also used for the cover frame and, when it names a
     * non-empty file, for playback ahead of mVideoUrl.
     */
    private String mVideoPath;
    /**
     * File that is actually uploaded: the compressed copy, or mVideoPath itself when the source is
     * under the size limit.
     */
    private String mOutVideoPath;
    /**
     * Server URL of the uploaded video, set by toUploadFile or getDetailInfo and required by
     * submit; the delete button clears it.
     */
    private String mVideoUrl;

    /**
     * Report URL from FileUploadActivity or the loaded details; it is passed back to that screen
     * and sent as fileA.
     */
    private String mFileUrl;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_cable_power_distribution);

        tvTitle.setText("配单系统部分工程");
        tvSubmit.setSelected(true);
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("mId");
        completeState = getIntent().getIntExtra("completeState", 0);
        // A finished record hides delete and submit; any other state shows submit.
        if (completeState == 2){
            ivDeleteVideo.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        }else {
            tvSubmit.setVisibility(View.VISIBLE);
        }
        mDialog = new SelectVideoTypeDialog(this);
        mLoadingDialog = new CustomdefinLoadingDialog(this, "视频压缩中，请稍候……");
        mUploadDialog = new CustomdefinLoadingDialog(this, "视频上传中，请稍候……");


        mAdapter = new PhotoAdapter(this);
        mAdapter.setSelectMax(10);
        mAdapter.setStatus(completeState);
        mAdapter.setOnClickListener(new PhotoAdapter.OnClickListener() {
            @Override
            public void takePhoto(int pos, int index) {
                // takePicture hands back the new photo's URI, and an empty URI adds nothing. The
                // photo is appended to the group at the tapped position pos. A pos beyond the list
                // is ignored, but the adapter is still refreshed.
                takePicture(originalUri -> {
                    if (!TextUtils.isEmpty(originalUri)){
                        SitePhotoBean photoBean = new SitePhotoBean();
                        photoBean.originalUri = originalUri;

                        if (mList != null && mList.size() > pos){
                            SitePhotoBean itemBean = mList.get(pos);
                            if (itemBean != null){
                                if (itemBean.mPics == null){
                                    itemBean.mPics = new ArrayList<>();
                                }
                                itemBean.mPics.add(photoBean);
                            }
                        }
                        mAdapter.refresh((mList));
                    }
                });
            }

            @Override
            public void preview(int pos, int index, SitePhotoBean url) {
                previewPics(mList, url);
            }

            @Override
            public void remove(int pos, int index, SitePhotoBean url) {

            }

        });
        rvImg.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvImg.setLayoutManager(new LinearLayoutManager(this));
        rvImg.setAdapter(mAdapter);

        // Four empty placeholder groups, in the order that submit maps to picListA through
        // picListD; they show until getDetailInfo replaces them.
        mList.add(new SitePhotoBean("屋顶至并网装置桥架内电缆走向及敷设的照片"));
        mList.add(new SitePhotoBean("配电装置进出电缆及封堵的照片（含标识）"));
        mList.add(new SitePhotoBean("配电装置内部电缆走线照片（带标识）"));
        mList.add(new SitePhotoBean("配电室墙体至配单装置电缆走线照片"));

        mAdapter.refresh((mList));

        // Called last, after mList and mAdapter exist, because its callback clears and refills
        // both.
        getDetailInfo();

    }

    @OnClick({R2.id.iv_back,R2.id.tv_submit,R2.id.iv_upload_file,R2.id.iv_video,R2.id.iv_delete_video})
    public void onViewClicked(View view) {
        // These are separate if blocks rather than else-if, but each view id matches only one
        // branch, so one action runs per click.
        if (view.getId() == R.id.iv_back) {
            finish();
        }

        if (view.getId() == R.id.tv_submit) {
            submit();
        }

        if (view.getId() == R.id.iv_upload_file) {
            Bundle bundle = new Bundle();
            // The label and flags go to FileUploadActivity, and the chosen report returns to
            // onActivityResult under RESULT_UPLOAD_FILE_CODE.
            bundle.putString("FileName", "光伏场区内摇阻测试报告");
            bundle.putString("reportUrl", mFileUrl);
            bundle.putInt("isOther", 1);
            bundle.putInt("isOtherState", completeState);
            JumperUtils.JumpToForResult(this, FileUploadActivity.class, RESULT_UPLOAD_FILE_CODE, bundle);
        }

        if (view.getId() == R.id.iv_video) {
            // A local file with content wins over a remote URL, so a freshly picked video plays
            // from disk even after the upload has set mVideoUrl. With neither a file nor a URL,
            // tapping the empty slot opens the picker dialog.
            if (!TextUtils.isEmpty(mVideoPath) && new File(mVideoPath).length() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("mVideoPath", mVideoPath);
                JumperUtils.JumpTo(this, VideoPlayActivity.class, bundle);
            } else if (!TextUtils.isEmpty(mVideoUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("mVideoUrl", mVideoUrl);
                JumperUtils.JumpTo(this, VideoPlayActivity.class, bundle);
            } else {
                showDialogOfSelectVideo();
            }
        }
        if (view.getId() == R.id.iv_delete_video) {
            // Clearing both the path and the URL makes submit refuse until a new video is
            // uploaded, and makes the next tap on iv_video open the picker.
            ivDeleteVideo.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideo.setImageResource(R.mipmap.icon_upload_video);
            mVideoPath = "";
            mVideoUrl = "";
        }
    }

    private void submit() {
        // Repeated quick taps return here, so only one request is built per burst.
        if (ToastUtils.isFastClick()) {
            return;
        }
        CablePowerDistributionBean bean = new CablePowerDistributionBean();
        bean.orderGuid = getOrderGuid();
        bean.fileA = mFileUrl;
        bean.videoA = mVideoUrl;

        // Each group's photo URIs go to the list that matches its title, A to D. The first group
        // with no photos stops submit with a toast naming it, and a title that matches no case is
        // skipped.
        if (!ArrayUtil.isEmpty(mList)) {
            for (SitePhotoBean mListBean : mList) {
                switch (mListBean.titleStr){
                    case "屋顶至并网装置桥架内电缆走向及敷设的照片":
                        if (!ArrayUtil.isEmpty(mListBean.mPics)) {
                            for (SitePhotoBean picsBean : mListBean.mPics) {
                                bean.picListA.add(picsBean.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传屋顶至并网装置桥架内电缆走向及敷设的照片");
                            return;
                        }
                        break;
                    case "配电装置进出电缆及封堵的照片（含标识）":
                        if (!ArrayUtil.isEmpty(mListBean.mPics)) {
                            for (SitePhotoBean picsBean : mListBean.mPics) {
                                bean.picListB.add(picsBean.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传配电装置进出电缆及封堵的照片（含标识）");
                            return;
                        }
                        break;
                    case "配电装置内部电缆走线照片（带标识）":
                        if (!ArrayUtil.isEmpty(mListBean.mPics)) {
                            for (SitePhotoBean picsBean : mListBean.mPics) {
                                bean.picListC.add(picsBean.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传配电装置内部电缆走线照片（带标识）");
                            return;
                        }
                        break;
                    case "配电室墙体至配单装置电缆走线照片":
                        if (!ArrayUtil.isEmpty(mListBean.mPics)) {
                            for (SitePhotoBean picsBean : mListBean.mPics) {
                                bean.picListD.add(picsBean.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传配电室墙体至配单装置电缆走线照片");
                            return;
                        }
                        break;
                }
            }
        }


        // These checks run after the photo loop, so a missing photo is reported before a missing
        // report or video.
        if (TextUtils.isEmpty(bean.fileA)) {
            ToastUtils.showToast("请上传光伏场区摇阻测试报告");
            return;
        }
        // Only the server URL counts here, so a video that was picked or compressed but whose
        // upload failed still blocks submit.
        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtils.showToast("请上传摇阻测试视频");
            return;
        }

        WorkNetUtils.getInstance().toBuildCablePart(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                // The screen closes only on a successful result; otherwise it stays open with the
                // collected data.
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }
        });
    }

    /**
     * 获取详情信息
     */
    private void getDetailInfo() {
        // With no id the record is new and the placeholders from initData remain.
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        WorkNetUtils.getInstance().getBuildCablePart(mId).subscribe(new HttpSubscriber<BaseBean<CablePowerDistributionBean>>() {
            @Override
            public void onNext(BaseBean<CablePowerDistributionBean> baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    if (baseBean.getData() != null) {
                        // The four placeholder groups are replaced by what the server returns. A
                        // group that comes back empty is re-added as an empty placeholder, so it
                        // stays in the list and in the checks in submit.
                        mList.clear();

                        CablePowerDistributionBean bean = baseBean.getData();
                        // The remote video and file URLs are taken only when non-empty, so an
                        // empty server field keeps the current value. The delete button is not
                        // made visible here.
                        if (!TextUtils.isEmpty(bean.videoA)) {
                            mVideoUrl = bean.videoA;
                            ivVideo.setVisibility(View.VISIBLE);
                            ivPlay.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(bean.fileA)) {
                            mFileUrl = bean.fileA;
                        }

                        // Each server URI becomes a one-photo item under the same title and order
                        // as initData, so adapter positions and the mapping in submit stay the
                        // same.
                        if (!ArrayUtil.isEmpty(bean.picListA)) {
                            List<SitePhotoBean> pics = new ArrayList<>();
                            for (String pic : bean.picListA) {
                                SitePhotoBean picItem = new SitePhotoBean();
                                picItem.originalUri = pic;
                                pics.add(picItem);
                            }
                            SitePhotoBean sitePhotoBean = new SitePhotoBean("屋顶至并网装置桥架内电缆走向及敷设的照片", pics);
                            mList.add(sitePhotoBean);
                        } else {
                            mList.add(new SitePhotoBean("屋顶至并网装置桥架内电缆走向及敷设的照片"));
                        }
                        if (!ArrayUtil.isEmpty(bean.picListB)) {
                            List<SitePhotoBean> pics = new ArrayList<>();
                            for (String pic : bean.picListB) {
                                SitePhotoBean picItem = new SitePhotoBean();
                                picItem.originalUri = pic;
                                pics.add(picItem);
                            }
                            SitePhotoBean sitePhotoBean = new SitePhotoBean("配电装置进出电缆及封堵的照片（含标识）", pics);
                            mList.add(sitePhotoBean);
                        } else {
                            mList.add(new SitePhotoBean("配电装置进出电缆及封堵的照片（含标识）"));
                        }
                        if (!ArrayUtil.isEmpty(bean.picListC)) {
                            List<SitePhotoBean> pics = new ArrayList<>();
                            for (String pic : bean.picListC) {
                                SitePhotoBean picItem = new SitePhotoBean();
                                picItem.originalUri = pic;
                                pics.add(picItem);
                            }
                            SitePhotoBean sitePhotoBean = new SitePhotoBean("配电装置内部电缆走线照片（带标识）", pics);
                            mList.add(sitePhotoBean);
                        } else {
                            mList.add(new SitePhotoBean("配电装置内部电缆走线照片（带标识）"));
                        }
                        if (!ArrayUtil.isEmpty(bean.picListD)) {
                            List<SitePhotoBean> pics = new ArrayList<>();
                            for (String pic : bean.picListD) {
                                SitePhotoBean picItem = new SitePhotoBean();
                                picItem.originalUri = pic;
                                pics.add(picItem);
                            }
                            SitePhotoBean sitePhotoBean = new SitePhotoBean("配电室墙体至配单装置电缆走线照片", pics);
                            mList.add(sitePhotoBean);
                        } else {
                            mList.add(new SitePhotoBean("配电室墙体至配单装置电缆走线照片"));
                        }


                        mAdapter.refresh(mList);
                    }
                }
            }
        });
    }

    /**
     * 选择视频
     */
    private void showDialogOfSelectVideo() {
        // mDialog is null after onDestroy, and then nothing is shown.
        if (mDialog == null) {
            return;
        }
        getLifecycle().addObserver(mDialog);
        mDialog.show();
        mDialog.setOnItemClick(new SelectVideoTypeDialog.OnItemClickListener() {
            @Override
            public void onClick(String path) {
                // Only the path is stored here. Compression starts from onActivityResult, which
                // keeps this path when the request code is not 100.
                mVideoPath = path;
                mDialog.dismiss();
            }
        });
    }

    /**
     * This is a 30-second cap on the compression dialog. If compression has not reported
     * completion by then, the dialog is closed; the upload still waits for completion.
     */
    private CountDownTimer timer = new CountDownTimer(30 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The null check covers the window after onDestroy, which also cancels the timer.
            if (mLoadingDialog != null) {
                mLoadingDialog.dissmiss();
            }
        }
    };

    /**
     * 视频压缩
     */
    private void toCompress() {
        // Compression needs an existing, non-empty source file.
        if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() == 0) {
            ToastUtils.showToastOnly("视频地址为空");
            return;
        }

        if (mLoadingDialog == null) {
            return;
        }
        getLifecycle().addObserver(mLoadingDialog);
        mLoadingDialog.show();
        // The 30-second timer starts together with the dialog, and each compression restarts it.
        timer.start();


        // Metadata reads and the VideoProcessor call run on a new thread, and every UI change goes
        // back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取视频信息
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try {
                    retr.setDataSource(mVideoPath);
                    long length = new File(mVideoPath).length();
                    // Files of at least 20 MiB (20,971,520 bytes) are compressed; smaller ones are
                    // uploaded as they are.
                    if (length >= fileLength()) {
                        // This is integer division: a 50 MiB file gives mul 2, and a 25 MiB file
                        // gives mul 1.
                        long mul = (length / fileLength());
                        LogUtils.e("length--" + length + "--mul--" + mul);
                        String videoWidth = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        String videoHeight = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        String bitRate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);


                        // A missing metadata key makes parseInt throw. That exception is caught
                        // below, so no upload starts from this thread, and the dialog is closed
                        // there.
                        int originHeight = Integer.parseInt(videoHeight);
                        int originWidth = Integer.parseInt(videoWidth);
                        int bitrate = Integer.parseInt(bitRate);

                        LogUtils.e("originHeight--" + originHeight + "--originWidth--" + originWidth + "--bitrate--" + bitrate);

                        String vDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                + "/示例应用";
                        File fileDir = new File(vDir);
                        if (!fileDir.exists())
                            fileDir.mkdirs();
                        // The output name is fixed, so each compression overwrites the previous
                        // result.
                        mOutVideoPath = vDir + "/111.mp4";

                        // Width and height are kept and only the bitrate drops, to bitrate / (mul
                        // * 2). For example, an 8,000,000 bps source of 50 MiB has mul 2 and is
                        // re-encoded at 2,000,000 bps, while at 25 MiB mul is 1 and the bitrate is
                        // halved.
                        VideoProcessor.processor(CablePowerDistributionActivity.this)
                                .input(mVideoPath)
                                .output(mOutVideoPath)
                                .outWidth(originWidth)
                                .outHeight(originHeight)
                                .bitrate(bitrate / ((int) mul * 2))
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(float progress) {
                                        LogUtils.e("" + progress);

                                        CablePowerDistributionActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Progress is cast to int, so only a value of 1 or
                                                // more counts as done and starts the cover and
                                                // upload; lower values only move the dialog's
                                                // progress.
                                                if ((int) progress == 1) {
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
                        // Below the threshold the source file itself becomes the upload file, with
                        // no re-encoding.
                        mOutVideoPath = mVideoPath;
                        CablePowerDistributionActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showFirstPicAndUpdate();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in this block, including a parse error or a processor error,
                    // cancels the timer and closes the dialog on the UI thread.
                    CablePowerDistributionActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timer.cancel();
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dissmiss();
                            }
                            ToastUtils.showToastOnly("视频压缩失败，请重试");
                        }
                    });
                } finally {
                    try {
                        // The retriever is released whether the block succeeded or threw, and a
                        // release error is only logged.
                        retr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 显示视频封面并上传视频
     */
    private void showFirstPicAndUpdate() {
        // The timer is cancelled first so that a completion reported before the 30 seconds run out
        // is not followed by onFinish.
        if (timer != null) {
            timer.cancel();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dissmiss();
        }
        // This method runs on the UI thread, since both callers post it through runOnUiThread, so
        // it may touch the views directly.
        ivVideo.setVisibility(View.VISIBLE);
        ivDeleteVideo.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        try {
            // The cover comes from the source mVideoPath, not from the compressed file; a failed
            // frame read leaves the current image in place.
            Bitmap localVideoBitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
            if (localVideoBitmap != null) {
                ivVideo.setImageBitmap(localVideoBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upload follows at once, and the cover stays even if the upload is refused or fails.
        toUploadFile();
    }

    /**
     * 上传视频
     */
    private void toUploadFile() {
        // The upload file must exist and be non-empty.
        if (TextUtils.isEmpty(mOutVideoPath) || new File(mOutVideoPath).length() == 0) {
            ToastUtils.showToastOnly("视频地址为空");
            return;
        }
        // The same 20 MiB limit is checked on the output, because halving or quartering the
        // bitrate need not bring it under. For example, a 30 MiB source gives mul 1, and if the
        // halved result is still above 20 MiB it is refused here.
        if (new File(mOutVideoPath).length() > fileLength()) {
            ToastUtils.showToastOnly("视频内容过大，请重新选择");
            return;
        }
        if (mUploadDialog == null) {
            return;
        }
        getLifecycle().addObserver(mUploadDialog);
        mUploadDialog.show();

        // Sent with type 1 and the order guid. Only a non-empty returned uri replaces mVideoUrl,
        // so after a failure the previous URL, possibly empty, stays.
        NetUtils.getInstance().updataVideoFile(new File(mOutVideoPath), 1, getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> bean) {
                if (mUploadDialog != null) {
                    mUploadDialog.dissmiss();
                }
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
                        mVideoUrl = bean.getData().uri;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mUploadDialog != null) {
                    mUploadDialog.dissmiss();
                }
            }
        });
    }

    private int fileLength() {
        // 20 × 1024 × 1024 = 20,971,520 bytes. The compression threshold, the divisor for mul and
        // the upload cap all use this value.
        return 20 * 1024 * 1024;
    }

    /**
     * Request code for the report screen; its result sets mFileUrl.
     */
    private final int RESULT_UPLOAD_FILE_CODE = 10001;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no data are dropped, including a recording whose path
        // the dialog already set.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == RESULT_UPLOAD_FILE_CODE) {
            mFileUrl = data.getStringExtra("reportUrl");
            return;
        }

        // Any result code other than the file-upload code is treated as a video result. A gallery
        // pick (100) brings its video in data; a recording's path was set by the dialog callback.
        if (requestCode == 100) {
            // Takes the path of the first selected item.
            mVideoPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
        }
        if (TextUtils.isEmpty(mVideoPath)) {
            ToastUtils.showToastOnly("视频地址无效，请重试");
            return;
        }

        File file = new File(mVideoPath);
        // Asks the media scanner to index the file so it appears in media queries.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        int mediaType;
        long mediaSize;
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        // On Android Q and later, mVideoPath is parsed as a content URI and resolved to a file
        // path for the type check; earlier versions use it as a file path directly.
        if (isAndroidQ) {
            String path = PictureFileUtils.getPath(getApplicationContext(), Uri.parse(mVideoPath));
            mediaSize = new File(path).length();
            mediaType = EmptyUtils.fileToType(path);
        } else {
            mediaType = EmptyUtils.fileToType(mVideoPath);
            mediaSize = new File(mVideoPath).length();
        }

        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(mVideoPath);
        // Type 2 from EmptyUtils.fileToType is what this code treats as video. Only then is a MIME
        // type set, from the content URI on Q or from the path otherwise.
        boolean isVideo = mediaType == 2;
        if (isVideo) {
            if (isAndroidQ) {
                String mime = PictureMimeType.getMimeTypeFromMediaContentUri(this, Uri.parse(mVideoPath));
                localMedia.setMimeType(mime);
            } else {
                localMedia.setMimeType(PictureMimeType.getImageMimeType(mVideoPath, 2));
            }
        }

        if (isAndroidQ) {
            // 在Android Q上将所选视频复制到应用目录后再使用
            mVideoPath = AndroidQTransformUtils.copyPathToAndroidQ(getApplicationContext(), localMedia.getId(), localMedia.getPath(),
                    localMedia.getWidth(), localMedia.getHeight(), localMedia.getMimeType(), "");
        }

        // Compression and upload start only after the path is final, including the Q copy.
        toCompress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed and set to null, so that callbacks posted later by compression or
        // upload find null and skip them.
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
        // Cancelling the timer here keeps onFinish from touching the dialog after destroy.
        timer.cancel();
    }
}
