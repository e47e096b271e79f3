/*
 * Drives a form screen for a cable work record: the user picks one scene situation from a
 * three-column grid, fills four photo groups, attaches a test report through FileUploadActivity,
 * and records or picks a video that is compressed when needed and uploaded before submitting.
 * initData seeds four empty photo groups, then getDetailInfo, when an id was passed, replaces them
 * and restores the saved type, report URL and video URL. A chosen video goes from onActivityResult
 * to toCompress (a worker thread guarded by a 30 s timer), then to showFirstPicAndUpdate on the UI
 * thread, then to toUploadFile, which stores the server URI in mVideoUrl. submit reads mList,
 * selectType, mFileUrl and mVideoUrl, so these flows must set them before it can succeed.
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

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.obbetia.work.adapter.SelectItemAdapter;
import com.obbetia.work.bean.CableInsideBean;
import com.obbetia.work.bean.SelectTypeBean;
import com.obbetia.work.dialog.CustomdefinLoadingDialog;
import com.obbetia.work.dialog.SelectVideoTypeDialog;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.ui.VideoPlayActivity;
import com.obbetia.work.ui.project.FileUploadActivity;
import com.obbetia.work.utils.VideoFrameTool;
import com.obbetia.work.utils.WorkConstant;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 光伏场内工程
 */
public class CableInsideActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_selectType)
    RecyclerView rvSelectType;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    /**
     * Backing list for the situation grid; isSelect marks the single chosen item, kept exclusive
     * by the grid click handler and by getDetailInfo.
     */
    private ArrayList<SelectTypeBean> selectTypeList = new ArrayList<>();
    private SelectItemAdapter selectTypeAdapter;
    /**
     * 1-based index of the chosen situation, so grid position 0 is stored as 1; 0 means nothing
     * chosen and makes submit refuse.
     */
    private int selectType;
    /**
     * Local path of the chosen video, from the dialog or a gallery pick; it is the compression
     * input, the thumbnail source and the file for local playback.
     */
    private String mVideoPath;
    private boolean isAndroidQ;
    @BindView(R2.id.iv_upload_file)
    ImageView iv_upload_file;
    @BindView(R2.id.iv_video)
    ImageView ivVideo;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.iv_delete_video)
    ImageView ivDeleteVideo;
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;
    private PhotoAdapter mAdapter;
    /**
     * Path that is actually uploaded: the compressed copy when the source was 20 MiB or more,
     * otherwise the source path itself.
     */
    private String mOutVideoPath;
    /**
     * Record id from the intent; when it is empty no saved detail is loaded and the form starts
     * blank.
     */
    private String mId;
    private CustomdefinLoadingDialog mLoadingDialog = null;
    private SelectVideoTypeDialog mDialog = null;

    /**
     * Server URL of the test report, set from FileUploadActivity's result or by getDetailInfo;
     * submit requires it.
     */
    private String mFileUrl;
    /**
     * Server URI of the video, set only after a successful upload or from saved detail; submit
     * requires it.
     */
    private String mVideoUrl;
    private final int RESULT_UPLOAD_FILE_CODE = 10000;
    /**
     * This is the compression timeout. If nothing has called showFirstPicAndUpdate within 30 s,
     * onFinish calls it anyway and uploads whatever mOutVideoPath holds at that moment, unless the
     * output is still being compressed; then the completion callback uploads it instead.
     * toUploadFile then rejects an empty file or one over 20 MB. The timer is cancelled in
     * showFirstPicAndUpdate and in onDestroy.
     */
    private CountDownTimer timer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            if (!mCompressing) showFirstPicAndUpdate();
        }
    };
    /**
     * Read from the intent; a value of 2 hides the delete-video and submit controls and is also
     * passed to the photo adapter and to the report screen.
     */
    private int completeState;
    private CustomdefinLoadingDialog mUploadDialog;
    /**
     * Written on the worker thread just before the compressor starts and read by the timer on the
     * UI thread; volatile makes that write visible across the two threads.
     */
    private volatile boolean mCompressing;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_cable_inside);
        tvTitle.setText("光伏场内工程");
        tvSubmit.setSelected(true);
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("mId");
        completeState = getIntent().getIntExtra("completeState", 0);
        // With a state of 2 the screen offers no way to submit or remove the video, though the
        // data is still loaded and shown.
        if (completeState == 2) {
            ivDeleteVideo.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
        }
        // The grid must exist before getDetailInfo runs, because its response writes the saved
        // selection back into selectTypeList.
        initRecyclerView();
        //选择视频
        mDialog = new SelectVideoTypeDialog(this);
        //压缩视频
        mLoadingDialog = new CustomdefinLoadingDialog(this, "视频压缩中，请稍候……");
        mUploadDialog = new CustomdefinLoadingDialog(this, "视频上传中，请稍候……");
        //照片adapter
        mAdapter = new PhotoAdapter(this);
        mAdapter.setSelectMax(10);
        mAdapter.setStatus(completeState);
        mAdapter.setOnClickListener(new PhotoAdapter.OnClickListener() {
            @Override
            public void takePhoto(final int pos, int index) {
                // pos is the group row; the photo is appended only if that row still exists, since
                // getDetailInfo may rebuild mList while the camera is open.
                takePicture(new OnTakePhotoCallback() {
                    @Override
                    public void onSuccess(String blURL) {
                        if (!TextUtils.isEmpty(blURL)) {
                            SitePhotoBean info = new SitePhotoBean();
                            info.originalUri = blURL;
                            if (mList != null && mList.size() > pos) {
                                SitePhotoBean detailBean = mList.get(pos);
                                if (detailBean != null) {
                                    if (detailBean.mPics == null) {
                                        detailBean.mPics = new ArrayList<>();
                                    }
                                    detailBean.mPics.add(info);
                                }
                            }
                            mAdapter.refresh(mList);
                        }
                    }
                });
            }

            @Override
            public void preview(int pos, int index, SitePhotoBean info) {
                previewPics(mList, info);
            }

            @Override
            public void remove(int pos, int index, SitePhotoBean info) {

            }
        });
        rvImg.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvImg.setLayoutManager(new LinearLayoutManager(CableInsideActivity.this));
        rvImg.setAdapter(mAdapter);
        // Default empty groups so all four sections show before, or without, saved detail; their
        // titles must match the strings that submit switches on.
        mList.add(new SitePhotoBean("组件与组件之间电缆接线（带标识）照片"));
        mList.add(new SitePhotoBean("桥架内电缆走线及敷设的照片"));
        mList.add(new SitePhotoBean("逆变器进出线外电缆封堵照片"));
        mList.add(new SitePhotoBean("屋顶电缆下墙走线（外墙部分）照片"));
        mAdapter.refresh(mList);
        getDetailInfo();
    }

    private void initRecyclerView() {
        rvSelectType.setLayoutManager(new GridLayoutManager(this, 3));
        for (int i = 0; i < WorkConstant.WORK_SCENE_SITUATION.length; i++) {
            SelectTypeBean bean = new SelectTypeBean();
            bean.title = WorkConstant.WORK_SCENE_SITUATION[i];
            selectTypeList.add(bean);
        }
        selectTypeAdapter = new SelectItemAdapter(CableInsideActivity.this, (bean, position) -> {
            // Store the 1-based type, then clear every other item so exactly one cell is marked
            // before the grid redraws.
            selectType = (position + 1);//选择类型
            for (int i = 0; i < selectTypeList.size(); i++) {
                if (position == i) {
                    //重选
                    selectTypeList.get(i).isSelect = true;
                } else {
                    selectTypeList.get(i).isSelect = false;
                }
            }
            selectTypeAdapter.refresh(selectTypeList);
        });
        rvSelectType.setAdapter(selectTypeAdapter);
        selectTypeAdapter.refresh(selectTypeList);
    }


    @OnClick({R2.id.iv_back, R2.id.tv_submit, R2.id.iv_upload_file, R2.id.iv_video, R2.id.iv_delete_video})
    public void onViewClicked(View view) {
        // The checks are independent ifs, but a click carries one view id, so only one branch
        // runs.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        if (view.getId() == R.id.tv_submit) {
            submit();
        }
        if (view.getId() == R.id.iv_upload_file) {//上传摇阻测试报告
            Bundle bundle = new Bundle();
            bundle.putString("FileName", "光伏场区内摇阻测试报告");
            // Passes the current report URL so the upload screen can show it; the new URL comes
            // back through onActivityResult under RESULT_UPLOAD_FILE_CODE.
            bundle.putString("reportUrl", mFileUrl);
            bundle.putInt("isOther", 1);
            bundle.putInt("isOtherState", completeState);
            JumperUtils.JumpToForResult(this, FileUploadActivity.class, RESULT_UPLOAD_FILE_CODE, bundle);
        }
        if (view.getId() == R.id.iv_video) {
            // A non-empty local file takes priority over the server URL, so a freshly chosen video
            // plays from disk; with neither, the tap starts a new pick instead.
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
        // Clearing both path and URL resets the tile to the upload icon and makes submit refuse
        // until another video is uploaded.
        if (view.getId() == R.id.iv_delete_video) {
            ivDeleteVideo.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideo.setImageResource(R.mipmap.icon_upload_video);
            mVideoPath = "";
            mVideoUrl = "";
        }
    }

    private List<SitePhotoBean> mList = new ArrayList<>();

    //提交
    private void submit() {
        // A rapid second tap is dropped so the record is not posted twice.
        if (ToastUtils.isFastClick()) {
            return;
        }
        CableInsideBean info = new CableInsideBean();
        info.orderGuid = getOrderGuid();
        info.type = selectType;
        info.fileA = mFileUrl;
        info.videoA = mVideoUrl;
        // Each group's photo URIs are copied into the list matching its title, and a group with no
        // photos stops submit with a toast naming it; a title matching none of the four is
        // skipped.
        if (!ArrayUtil.isEmpty(mList)) {
            for (SitePhotoBean bean : mList) {
                int titleIndex = -1;
                switch (bean.titleStr) {
                    case "组件与组件之间电缆接线（带标识）照片":
                        titleIndex = 0;
                        break;
                    case "桥架内电缆走线及敷设的照片":
                        titleIndex = 1;
                        break;
                    case "逆变器进出线外电缆封堵照片":
                        titleIndex = 2;
                        break;
                    case "屋顶电缆下墙走线（外墙部分）照片":
                        titleIndex = 3;
                        break;
                    default:
                        break;
                }
                switch (titleIndex) {
                    case 0:
                        if (!ArrayUtil.isEmpty(bean.mPics)) {
                            for (SitePhotoBean boo : bean.mPics) {
                                info.picListA.add(boo.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传组件与组件之间电缆接线（带标识）照片");
                            return;
                        }
                        break;
                    case 1:
                        if (!ArrayUtil.isEmpty(bean.mPics)) {
                            for (SitePhotoBean boo : bean.mPics) {
                                info.picListB.add(boo.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传桥架内电缆走线及敷设的照片");
                            return;
                        }
                        break;
                    case 2:
                        if (!ArrayUtil.isEmpty(bean.mPics)) {
                            for (SitePhotoBean boo : bean.mPics) {
                                info.picListC.add(boo.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传逆变器进出线外电缆封堵照片");
                            return;
                        }
                        break;
                    case 3:
                        if (!ArrayUtil.isEmpty(bean.mPics)) {
                            for (SitePhotoBean boo : bean.mPics) {
                                info.picListD.add(boo.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传屋顶电缆下墙走线（外墙部分）照片");
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Checks run in a fixed order (photos, situation, report, video), so the user is told only
        // about the first missing item.
        if (selectType < 1) {
            ToastUtils.showToastOnly("请选择现场情况");
            return;
        }
        if (TextUtils.isEmpty(info.fileA)) {
            ToastUtils.showToast("请上传光伏场区摇阻测试报告");
            return;
        }

        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtils.showToast("请上传摇阻测试视频");
            return;
        }
        // Posted only after every check passes; on a successful result the screen closes,
        // otherwise it stays open with the entered data.
        WorkNetUtils.getInstance().toBuildCableInner(info).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }
        });
    }

    //设置详情
    private void getDetailInfo() {
        // Without a record id there is nothing to fetch, and the four default groups from initData
        // remain.
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        WorkNetUtils.getInstance().getBuildCableInner(mId).subscribe(new HttpSubscriber<BaseBean<CableInsideBean>>() {
            @Override
            public void onNext(BaseBean<CableInsideBean> bean) {
                // On success mList is rebuilt with all four groups, with the photos the server has
                // for each. The four default groups from initData are replaced.
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    mList.clear();
                    CableInsideBean info = bean.getData();
                    // A saved video only shows the play icon; mVideoPath stays empty, so tapping
                    // the tile plays mVideoUrl from the server.
                    if (!TextUtils.isEmpty(info.videoA)) {
                        mVideoUrl = info.videoA;
                        ivVideo.setVisibility(View.VISIBLE);
                        ivPlay.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(info.fileA)) {
                        mFileUrl = info.fileA;
                    }
                    if (!ArrayUtil.isEmpty(info.picListA)) {
                        List<SitePhotoBean> list = new ArrayList<>();

                        for (String str : info.picListA) {
                            SitePhotoBean photoBean = new SitePhotoBean();
                            photoBean.originalUri = str;
                            list.add(photoBean);
                        }
                        mList.add(new SitePhotoBean("组件与组件之间电缆接线（带标识）照片", list));
                    } else {
                        mList.add(new SitePhotoBean("组件与组件之间电缆接线（带标识）照片"));
                    }
                    if (!ArrayUtil.isEmpty(info.picListB)) {
                        List<SitePhotoBean> list = new ArrayList<>();

                        for (String str : info.picListB) {
                            SitePhotoBean photoBean = new SitePhotoBean();
                            photoBean.originalUri = str;
                            list.add(photoBean);
                        }
                        mList.add(new SitePhotoBean("桥架内电缆走线及敷设的照片", list));
                    } else {
                        mList.add(new SitePhotoBean("桥架内电缆走线及敷设的照片"));
                    }
                    if (!ArrayUtil.isEmpty(info.picListC)) {
                        List<SitePhotoBean> list = new ArrayList<>();

                        for (String str : info.picListC) {
                            SitePhotoBean photoBean = new SitePhotoBean();
                            photoBean.originalUri = str;
                            list.add(photoBean);
                        }
                        mList.add(new SitePhotoBean("逆变器进出线外电缆封堵照片", list));
                    } else {
                        mList.add(new SitePhotoBean("逆变器进出线外电缆封堵照片"));
                    }
                    if (!ArrayUtil.isEmpty(info.picListD)) {
                        List<SitePhotoBean> list = new ArrayList<>();

                        for (String str : info.picListD) {
                            SitePhotoBean photoBean = new SitePhotoBean();
                            photoBean.originalUri = str;
                            list.add(photoBean);
                        }
                        mList.add(new SitePhotoBean("屋顶电缆下墙走线（外墙部分）照片", list));
                    } else {
                        mList.add(new SitePhotoBean("屋顶电缆下墙走线（外墙部分）照片"));
                    }
                    mAdapter.refresh(mList);
                    //类型
                    if (info.type > 0) {
                        selectType = info.type;
                        for (int i = 0; i < selectTypeList.size(); i++) {
                            if (selectType - 1 == i) {
                                //重选
                                selectTypeList.get(i).isSelect = true;
                            } else {
                                selectTypeList.get(i).isSelect = false;
                            }
                        }
                        selectTypeAdapter.refresh(selectTypeList);
                    }
                }
            }
        });
    }

    //上传视频
    private void showDialogOfSelectVideo() {
        // mDialog is null after onDestroy, so a late call does nothing.
        if (mDialog == null) {
            return;
        }
        // Registering the dialog as a lifecycle observer ties it to this activity's lifecycle
        // events.
        getLifecycle().addObserver(mDialog);
        mDialog.show();
        // The path stored here is what onActivityResult compresses when the result is not a
        // gallery pick or the report screen.
        mDialog.setOnItemClick(new SelectVideoTypeDialog.OnItemClickListener() {
            @Override
            public void onClick(String path) {
                mVideoPath = path;
                mDialog.dismiss();
            }
        });
    }

    private int fileLength() {//20M
        // 20 MiB, i.e. 20,971,520 bytes: the size at which compression starts and the largest file
        // toUploadFile accepts.
        return 20 * 1024 * 1024;
    }

    private void toCompress() {
        // Refuses a missing or empty file before any dialog or timer starts.
        if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() == 0) {
            ToastUtils.showToastOnly("视频地址为空");
            return;
        }
        if (mLoadingDialog == null) return;
        getLifecycle().addObserver(mLoadingDialog);
        mLoadingDialog.show();
        //30秒后直接上传
        mCompressing = false;
        timer.start();
        // Metadata reading and transcoding block, so they run off the UI thread; every UI change
        // goes back through runOnUiThread.
        new Thread(new Runnable() {
                       @Override
                       public void run() {
                           MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                           try {
                               retriever.setDataSource(mVideoPath);
                               long length = new File(mVideoPath).length();
                               // Files of exactly 20 MiB or more are compressed. mul is the whole
                               // number of 20 MiB units and the bitrate is divided by 2 × mul; for
                               // example a 45 MiB file gives mul 2, so an 8,000,000 bps source is
                               // re-encoded at 2,000,000 bps at its original width and height.
                               if (length >= fileLength()) {
                                   long mul = length / fileLength();
                                   LogUtils.e("length--" + length + "--mul--" + mul);
                                   // If a metadata value is missing, parseInt throws, the catch
                                   // below reports failure and nothing is uploaded.
                                   int originWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));// 宽度
                                   int originHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));// 高度
                                   int bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));// 比特率
                                   LogUtils.e("originHeight--" + originHeight + "--originWidth--" + originWidth + "--bitrate--" + bitrate);

                                   String mCompressPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/ExampleVendor";
                                   File fileSave = new File(mCompressPath);
                                   if (!fileSave.exists()) {
                                       fileSave.mkdirs();
                                   }
                                   // The output name is fixed, so each compression overwrites the
                                   // previous output file.
                                   mOutVideoPath = mCompressPath + "/" + "111" + ".mp4";
                                   // Set only on this branch, so while the compressor runs the
                                   // timeout does not upload; files under the limit never set it.
                                   mCompressing = true;
                                   VideoProcessor.processor(CableInsideActivity.this)
                                           .input(mVideoPath)
                                           .output(mOutVideoPath)
                                           .outWidth(originWidth)
                                           .outHeight(originHeight)
                                           .bitrate(bitrate / ((int) mul * 2))
                                           .progressListener(new VideoProgressListener() {
                                               @Override
                                               public void onProgress(final float progress) {
                                                   LogUtils.e(progress + "");
                                                   // Progress arrives on the compressor's thread, so
                                                   // the dialog and the upload step are moved to the UI
                                                   // thread.
                                                   runOnUiThread(new Runnable() {
                                                       @Override
                                                       public void run() {
                                                           // The cast truncates, so only a progress of at least
                                                           // 1.0 (and below 2) counts as finished; every other
                                                           // value updates the dialog.
                                                           if ((int) progress == 1) {
                                                               showFirstPicAndUpdate();
                                                           } else {
                                                               if (mLoadingDialog != null) mLoadingDialog.setProgress(progress);
                                                           }
                                                       }
                                                   });
                                               }
                                           }).process();
                               } else {
                                   //正好不需要压缩
                                   mOutVideoPath = mVideoPath;
                                   // Small files skip compression and are uploaded as they are,
                                   // which also cancels the pending timeout.
                                   runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           showFirstPicAndUpdate();
                                       }
                                   });
                               }
                           } catch (Exception e) {
                               e.printStackTrace();
                               // On failure the timer is cancelled so its timeout cannot start an
                               // upload of mOutVideoPath, and the loading dialog closes.
                               runOnUiThread(() -> {
                                   if (timer != null) timer.cancel();
                                   if (mLoadingDialog != null) mLoadingDialog.dissmiss();
                                   ToastUtils.showToastOnly("视频压缩失败，请重试");
                               });
                           } finally {
                               // The retriever is released whichever branch ran, including after
                               // an exception.
                               try {
                                   retriever.release();
                               } catch (Exception ignored) {
                               }
                           }
                       }
                   }
        ).start();

    }

    private void showFirstPicAndUpdate() {
        // Cancelling the timer here stops the timeout from starting a second upload after this
        // one.
        if (timer != null) timer.cancel();
        if (mLoadingDialog != null) mLoadingDialog.dissmiss();
        ivVideo.setVisibility(View.VISIBLE);
        ivDeleteVideo.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        try {
            // The thumbnail comes from the source path, not the compressed output; if it fails the
            // tile keeps its previous image.
            Bitmap bitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
            if (bitmap != null) {
                ivVideo.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toUploadFile();
    }

    private void toUploadFile() {
        // Rejects a missing or empty output, for example when the timeout fires before any output
        // path was set.
        if (TextUtils.isEmpty(mOutVideoPath) || new File(mOutVideoPath).length() == 0) {
            ToastUtils.showToastOnly("视频地址为空");
            return;
        }
        // Compression can still leave a file over 20 MiB; such a file is refused and the user must
        // pick again.
        if (new File(mOutVideoPath).length() > fileLength()) {
            ToastUtils.showToastOnly("视频内容过大，请重新选择");
            return;
        }
        if (mUploadDialog == null) return;
        getLifecycle().addObserver(mUploadDialog);
        mUploadDialog.show();
        // On success the returned uri becomes mVideoUrl, which submit requires; a failed result
        // leaves any earlier mVideoUrl in place.
        NetUtils.getInstance().updataVideoFile(new File(mOutVideoPath), 1, getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> bean) {
                if (mUploadDialog != null)
                    mUploadDialog.dissmiss();
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    if (!TextUtils.isEmpty(bean.getData().uri)) {
                        mVideoUrl = bean.getData().uri;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The upload dialog is closed on error as well as on success so it never stays on
                // screen.
                if (mUploadDialog != null)
                    mUploadDialog.dissmiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data is ignored, for the report screen as well as for
        // videos.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RESULT_UPLOAD_FILE_CODE) {
            // The report screen returns its new URL under reportUrl; it replaces any earlier
            // value.
            mFileUrl = data.getStringExtra("reportUrl");
            return;
        }
        // A gallery pick (100) brings its video in data; a recording's path came from the dialog.
        if (requestCode == 100) {
            mVideoPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
        }
        if (TextUtils.isEmpty(mVideoPath)) {
            ToastUtils.showToastOnly("视频地址无效，请重试");
            return;
        }
        File file = new File(mVideoPath);
        //保存视频到相册
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        //保存完
        int position = -1;
        // On Android Q and later the path is resolved through PictureFileUtils for type detection,
        // and mVideoPath is replaced with the path returned by copyPathToAndroidQ before
        // compression.
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        if (isAndroidQ) {
            String path = PictureFileUtils.getPath(getApplicationContext(), Uri.parse(mVideoPath));
            new File(path).length();
            position = EmptyUtils.fileToType(path);
        } else {
            position = EmptyUtils.fileToType(mVideoPath);
            new File(mVideoPath).length();
        }
        LocalMedia media = new LocalMedia();
        media.setPath(mVideoPath);
        // A fileToType result of 2 is taken as video, and only then is a MIME type set on the
        // media.
        boolean isVideo = position == 2;
        if (isVideo) {
            media.setMimeType(isAndroidQ ? PictureMimeType.getMimeTypeFromMediaContentUri(this, Uri.parse(mVideoPath))
                    : PictureMimeType.getImageMimeType(mVideoPath, 2));
        }
        if (isAndroidQ) {
            mVideoPath = AndroidQTransformUtils.copyPathToAndroidQ(getApplicationContext(), media.getId(), media.getPath(),
                    media.getWidth(), media.getHeight(), media.getMimeType(), "");
        }
        // Compression always follows, and its own checks refuse a path that is empty or points to
        // an empty file.
        toCompress();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed and nulled so that worker-thread and upload callbacks arriving
        // after destruction find null and skip their UI work.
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
        // Cancelled so onFinish cannot call showFirstPicAndUpdate on a destroyed activity.
        timer.cancel();
    }
}
