/*
 * Shows one rectification record, with the problem's attachments on one side and the review
 * attachments the user supplies on the other, and submits the review. initView builds the two
 * picture lists and the remark limit. initData reads the record id and the screen mode, then
 * getDetailInfo loads the record. renderingData turns the record and the local fields into list
 * contents and section visibility. Video uploads, file uploads and the signature result each
 * update a field and then call renderingData again. commit collects the URLs that fit the annex
 * type. Previewing a file downloads it on a worker thread into public Downloads and opens it
 * through a FileProvider intent.
 */
package com.obbetia.work.ui.project;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.http.util.SSLSocketClient;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.sharedlibrary.utils.TextContentFilter;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.sharedlibrary.view.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.ProblemPicAdapter;
import com.obbetia.work.adapter.WorkPicAdapter;
import com.obbetia.work.bean.FileInfo;
import com.obbetia.work.bean.ProjectInfo;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.ui.VideoPlayActivity;
import com.obbetia.work.utils.VideoFrameTool;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.jzvd.jzvideo.JZVideoA;

/**
 * All screen state lives in instance fields, and renderingData is the only method that maps those
 * fields to section visibility. Any new path that changes a URL, a path or the mode must call
 * renderingData afterwards, or the screen will show stale sections.
 */
public class ProjectRectifyDetailActivity extends BaseActivity {

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_review_title)
    TextView tvReviewTitle;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.tv_title_check_pic)
    TextView tv_title_check_pic;
    @BindView(R2.id.rv_problem)
    RecyclerView rvProblem;
    @BindView(R2.id.rv_re_check)
    RecyclerView rvReCheck;
    @BindView(R2.id.jz_view)
    JzvdStd jzView;
    @BindView(R2.id.iv_video)
    ImageView ivVideo;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;

    @BindView(R2.id.iv_delete_video)
    ImageView ivDeleteVideo;
    @BindView(R2.id.rl_select_video)
    RelativeLayout rlSelectVideo;
    @BindView(R2.id.iv_select_file)
    ImageView ivSelectFile;
    @BindView(R2.id.tv_view)
    TextView tvView;
    @BindView(R2.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R2.id.et_remark)
    EditText etRemark;
    @BindView(R2.id.cl_view_file)
    ConstraintLayout cl_view_file;
    @BindView(R2.id.cl_signature)
    ConstraintLayout cl_signature;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;//提交复核

    @BindView(R2.id.rl_problem_video)
    RelativeLayout rl_problem_video;
    @BindView(R2.id.cl_view_problem_file)
    ConstraintLayout cl_view_problem_file;

    @BindView(R2.id.jz_view_problem)
    JzvdStd jz_view_problem;

    @BindView(R2.id.scroll_view)
    NestedScrollView scroll_view;

    @BindView(R2.id.iv_signature)
    ImageView iv_signature;
    @BindView(R2.id.tv_hint_signature)
    TextView tv_hint_signature;
    @BindView(R2.id.iv_go)
    ImageView iv_go;

    /**
     * Local path of the picked review video, set in selectVideo and cleared by the delete button.
     * A non-empty path whose file has a length above zero makes the video tile play the clip
     * instead of opening the picker.
     */
    private String mVideoPath;
    /**
     * Filled from a successful upload or from the first entry with type 2 and annexType 3. It is
     * added to the submission only when annexType is 3.
     */
    private String mVideoUrl;//待复核视频地址
    private String mProblemVideoUrl;//问题视频地址

    /**
     * mProblemPics holds entries with type 1 and annexType 1. mCheckPics holds entries with type 2
     * and annexType 1, plus photos taken on this screen. renderingData clears and rebuilds both
     * lists whenever picList is non-empty, so locally added photos are replaced at that point.
     */
    private List<SitePhotoBean> mProblemPics = new ArrayList<>();
    private List<SitePhotoBean> mCheckPics = new ArrayList<>();

    private ProblemPicAdapter mProblemPicAdapter;

    /**
     * Record id from the launching intent, sent with both the detail request and the submission.
     */
    private String id;
    /**
     * Screen mode from the intent, defaulting to 0. Value 2 hides the submit button and locks the
     * remark. Value 1 enables signature capture and video picking. Other values, including 0, keep
     * submit visible.
     */
    private int type;
    /**
     * It stays 0 until a record with a non-empty picList is rendered. While it is 0, commit does
     * nothing and every attachment section is hidden. It takes the annexType of the last picList
     * entry. For example, entries with annexType 1, 1 and 3 leave it at 3.
     */
    private int annexType;//重整整改要求类型 1：仅上传复核附件；2：根据问题清单PDF整改复核，上传复核报告；3：根据问题清单视频整改复核，视频整改

    /**
     * Result of the file picker, read from the pdfInfo extra in onActivityResult.
     */
    private FileInfo fileInfo;

    /**
     * Review report URL, either from uploadFile or from the first entry with type 2 and annexType
     * 2. An uploaded value is kept when the record is rendered again.
     */
    private String reportUrl;
    private WorkPicAdapter mPicAdapter;
    private String problemReportUrl;//问题pdf地址
    private ProjectInfo model;

    /**
     * Signature image URL returned by SignatureActivity. It is sent with the submission only for
     * brType 17 or 36. REQUEST_SIGN distinguishes that result from the file picker, which uses
     * request code 100.
     */
    private String signUrl;
    private final int REQUEST_SIGN = 1001;

    /**
     * One handler serves every bound click target and branches on the view id.
     */
    @OnClick({R2.id.iv_back, R2.id.view_video, R2.id.cl_view_problem_file, R2.id.rl_select_video,
            R2.id.iv_delete_video, R2.id.view_video_problem, R2.id.iv_select_file, R2.id.cl_view_file,
            R2.id.tv_view, R2.id.tv_commit})
    public void onclick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.rl_select_video) {
            // File.length() is 0 for a missing file, so a stale path falls through to picking a
            // new video.
            if (!TextUtils.isEmpty(mVideoPath) && new File(mVideoPath).length() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("mVideoPath", mVideoPath);
                JumperUtils.JumpTo(this, VideoPlayActivity.class, bundle);
            } else {
                selectVideo();
            }
        } else if (v.getId() == R.id.view_video) {
            if (!TextUtils.isEmpty(mVideoUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("mVideoUrl", mVideoUrl);
                JumperUtils.JumpTo(this, VideoPlayActivity.class, bundle);
            }
        } else if (v.getId() == R.id.view_video_problem) {
            if (!TextUtils.isEmpty(mProblemVideoUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("mVideoUrl", mProblemVideoUrl);
                JumperUtils.JumpTo(this, VideoPlayActivity.class, bundle);
            }
        } else if (v.getId() == R.id.iv_delete_video) {
            // Resets the thumbnail to the upload icon and clears both the local path and the
            // uploaded URL, so a later commit no longer includes the video.
            ivVideo.setImageResource(R.mipmap.icon_upload_video);
            ivVideo.setVisibility(View.VISIBLE);
            ivDeleteVideo.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            mVideoPath = "";
            mVideoUrl = "";
        } else if (v.getId() == R.id.iv_select_file) {
            selectFile();
        } else if (v.getId() == R.id.cl_view_file) {
            // The view tile previews the report only in read-only mode, where submit is hidden. In
            // editable mode the same tap lets the user pick a replacement file.
            if (!TextUtils.isEmpty(reportUrl) && tvCommit.getVisibility() == View.GONE) {
                mFileName = "复核文件";
                mPreviewFileUrl = reportUrl;
                previewFile();
            } else {
                selectFile();
            }
        } else if (v.getId() == R.id.tv_view) {
            // Previews without checking the URL; downloadFile shows an error toast when the URL is
            // empty or lacks "http".
            mFileName = "复核文件";
            mPreviewFileUrl = reportUrl;
            previewFile();
        } else if (v.getId() == R.id.cl_view_problem_file) {
            // mFileName and mPreviewFileUrl must be set before previewFile, because the download
            // runnable reads them when the thread starts.
            mFileName = "问题文件";
            mPreviewFileUrl = problemReportUrl;
            previewFile();
        } else if (v.getId() == R.id.tv_commit) {
            commit();
        }
    }

    @Override
    protected void initView() {
        // The layout must be set before any bound view is touched below.
        setContentView(R.layout.activity_project_rectify_detail);
        tvTitle.setText("复核");
        tvCommit.setSelected(true);

        rvProblem.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvReCheck.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scroll_view.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Tapping a problem picture opens the previewer over the whole problem list, positioned at
        // the tapped item.
        mProblemPicAdapter = new ProblemPicAdapter(this);
        mProblemPicAdapter.setOnClick(bean -> previewPic(mProblemPics, bean));
        rvProblem.setAdapter(mProblemPicAdapter);
        rvProblem.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 16, false));

        mPicAdapter = new WorkPicAdapter(this);
        // Each photo taken is appended to mCheckPics and the whole list is handed back to the
        // adapter; an empty result adds nothing.
        mPicAdapter.setTakePhotoListener(new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                takePicture(new OnResultListener() {
                    @Override
                    public void onResult(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            SitePhotoBean bean = new SitePhotoBean();
                            bean.originalUri = result;
                            mCheckPics.add(bean);
                            mPicAdapter.setData(mCheckPics);
                        }
                    }
                });
            }

            @Override
            public void preview(int position, SitePhotoBean bean) {
                previewPic(mCheckPics, bean);
            }

            @Override
            public void remove(int position, SitePhotoBean bean) {

            }
        });
        // The review photo grid accepts at most 10 pictures.
        mPicAdapter.setSelectMax(10);
        rvReCheck.setAdapter(mPicAdapter);

        // Caps the remark at 100 characters; TextContentFilter shows the given message when input
        // goes over.
        InputFilter[] filters1 = {new TextContentFilter(100, "复核备注输入不能超过100个字符")};
        etRemark.setFilters(filters1);
    }

    @Override
    protected void initData() {
        // Both extras are read before getDetailInfo, because renderingData branches on type.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            tvCommit.setVisibility(View.GONE);
            tv_title_check_pic.setText("复核附件");
        } else {
            tvCommit.setVisibility(View.VISIBLE);
            tv_title_check_pic.setText("请上传复核附件");
        }
        // Passes the mode to the photo adapter so its behaviour can follow read-only or editable
        // mode.
        if (mPicAdapter != null) {
            mPicAdapter.setStatus(type);
        }
        getDetailInfo();
    }

    //获取详情
    private void getDetailInfo() {
        // model is replaced only when the response passes CheckStringUtils and carries data.
        // renderingData runs in every case and returns at once if model is still null.
        WorkNetUtils.getInstance().getRectifyDetail(id)
                .subscribe(new HttpSubscriber<BaseBean<ProjectInfo>>(this) {

                    @Override
                    public void onNext(BaseBean<ProjectInfo> bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            if (bean.getData() != null) {
                                model = bean.getData();
                            }
                        }
                        renderingData();
                    }
                });
    }

    /**
     * Without a rendered record annexType is 0, and submission is silently skipped.
     */
    private void commit() {
        if (annexType == 0) return;

        // Builds the attachment list for the current mode. For example, annexType 2 with reportUrl
        // set and brType 17 with signUrl set gives [reportUrl, signUrl]. Photos with an empty
        // originalUri are dropped.
        List<String> anxUrlList = new ArrayList<>();
        if (annexType == 1) {
            if (mCheckPics != null && mCheckPics.size() > 0) {
                for (SitePhotoBean tmp : mCheckPics) {
                    if (!TextUtils.isEmpty(tmp.originalUri)) {
                        anxUrlList.add(tmp.originalUri);
                    }
                }
            }
        }
        if (annexType == 2 && !TextUtils.isEmpty(reportUrl)) {
            anxUrlList.add(reportUrl);
        }
        if (annexType == 3 && !TextUtils.isEmpty(mVideoUrl)) {
            anxUrlList.add(mVideoUrl);
        }
        // model is non-null here, because annexType only becomes non-zero inside renderingData
        // after its null check on model.
        if ((model.brType == 17 || model.brType == 36) && !TextUtils.isEmpty(signUrl)) {
            anxUrlList.add(signUrl);
        }

        // Submission needs at least one URL. A signature alone is enough for brType 17 or 36, even
        // when the annex-type attachment is missing.
        if (anxUrlList.size() == 0) {
            ToastUtils.showToast("请先上传复核附件");
            return;
        }

        // Sends the id, the collected URLs, the remark text and annexType. The screen closes only
        // when CheckStringUtils accepts the response.
        WorkNetUtils.getInstance().toRectify(id, anxUrlList, etRemark.getText().toString(), annexType)
                .subscribe(new HttpSubscriber<BaseBean>(this) {

                    @Override
                    public void onNext(BaseBean bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * Rebuilds the whole screen from model and the local fields. It is safe to call repeatedly
     * after the detail load, uploads and the signature result.
     */
    private void renderingData() {
        if (model == null) return;
        tvReviewTitle.setText(TextUtils.isEmpty(model.title) ? "" : model.title);
        // Prints the description behind a label, coloring only the label grey (0xFF595959).
        SpanUtil.create().addSection("问题描述：" + (TextUtils.isEmpty(model.description) ? "" : model.description))
                .setForeColor("问题描述：", 0xFF595959).showIn(tvDesc);

        // An empty server remark becomes a single space. That space is what commit sends unless
        // the user edits the field.
        etRemark.setText(TextUtils.isEmpty(model.remark) ? " " : model.remark);
        if (type == 2) {
            etRemark.setFocusable(false);
        } else {
            etRemark.setFocusable(true);
        }

        // With an empty or missing picList, both lists and annexType keep their previous values.
        if (model.picList != null && model.picList.size() > 0) {
            mProblemPics.clear();
            mCheckPics.clear();
            for (ProjectInfo bean : model.picList) {
                annexType = bean.annexType;
                // Filters on the entry's own annexType, not the field just overwritten on the line
                // above.
                if (bean.type == 1 && (bean.annexType == 1) && !TextUtils.isEmpty(bean.annexUrl)) {
                    SitePhotoBean tmp = new SitePhotoBean();
                    tmp.originalUri = bean.annexUrl;
                    mProblemPics.add(tmp);
                }
            }

            // Only the first matching entry supplies the problem report URL. The same first-match
            // rule applies to the videos and the review report below, unless a review report or
            // video was already uploaded on this screen.
            for (ProjectInfo infoBean : model.picList) {
                if (infoBean.type == 1 && infoBean.annexType == 2) {
                    problemReportUrl = infoBean.annexUrl;
                    break;
                }
            }

            for (ProjectInfo infoBean : model.picList) {
                if (infoBean.type == 1 && infoBean.annexType == 3) {
                    mProblemVideoUrl = infoBean.annexUrl;
                    break;
                }
            }

            // Review photos already stored on the server are loaded into mCheckPics, so read-only
            // mode shows what was submitted.
            for (ProjectInfo bean : model.picList) {
                if (bean.type == 2 && bean.annexType == 1 && !TextUtils.isEmpty(bean.annexUrl)) {
                    SitePhotoBean tmp = new SitePhotoBean();
                    tmp.originalUri = bean.annexUrl;
                    mCheckPics.add(tmp);
                }
            }

            // The loop stops at the first matching entry even when reportUrl was already set by an
            // upload, so a local upload wins over the server value.
            for (ProjectInfo infoBean : model.picList) {
                if (infoBean.type == 2 && infoBean.annexType == 2) {
                    if (TextUtils.isEmpty(reportUrl)) {
                        reportUrl = infoBean.annexUrl;
                    }
                    break;
                }
            }
            for (ProjectInfo infoBean : model.picList) {
                if (infoBean.type == 2 && infoBean.annexType == 3) {
                    if (TextUtils.isEmpty(mVideoUrl)) {
                        mVideoUrl = infoBean.annexUrl;
                    }

                    break;
                }
            }
        }

        // Adapters are refreshed only for non-empty lists, so a list that became empty leaves the
        // adapter's previous items in place.
        if (mProblemPics != null && mProblemPics.size() > 0) {
            mProblemPicAdapter.refresh(mProblemPics);
        }

        if (mCheckPics != null && mCheckPics.size() > 0) {
            mPicAdapter.setData(mCheckPics);
        }

        // Without an annex type, every review and problem attachment section is hidden. The blocks
        // below may make some of them visible again.
        if (annexType == 0) {
            rvReCheck.setVisibility(View.GONE);
            rlSelectVideo.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            ivSelectFile.setVisibility(View.GONE);
            cl_view_file.setVisibility(View.GONE);

            rvProblem.setVisibility(View.GONE);
            rl_problem_video.setVisibility(View.GONE);
            cl_view_problem_file.setVisibility(View.GONE);
        }

        // The signature flow replaces all review attachment controls with the signature block,
        // whatever annexType is.
        if (model.brType == 17 || model.brType == 36) {//需要签名
            rvReCheck.setVisibility(View.GONE);
            rlSelectVideo.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            ivSelectFile.setVisibility(View.GONE);
            cl_view_file.setVisibility(View.GONE);
            cl_signature.setVisibility(View.VISIBLE);
            // In editable mode, both the arrow and the whole block open SignatureActivity for
            // REQUEST_SIGN. Once signUrl is set, its image replaces the hint.
            if (type == 1) {
                tv_hint_signature.setVisibility(View.VISIBLE);
                iv_go.setVisibility(View.VISIBLE);
                iv_go.setClickable(true);
                cl_signature.setClickable(true);
                if (!TextUtils.isEmpty(signUrl)) {
                    tv_hint_signature.setVisibility(View.GONE);
                    GlideEngine.createGlideEngine().loadImage(this, signUrl, iv_signature);
                }
                iv_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumperUtils.JumpToForResult(ProjectRectifyDetailActivity.this, SignatureActivity.class, REQUEST_SIGN);
                    }
                });
                cl_signature.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumperUtils.JumpToForResult(ProjectRectifyDetailActivity.this, SignatureActivity.class, REQUEST_SIGN);
                    }
                });
            } else if (type == 2) {
                tv_hint_signature.setVisibility(View.GONE);
                iv_go.setVisibility(View.GONE);
                cl_signature.setClickable(false);
                iv_go.setClickable(false);
                if (mCheckPics != null && mCheckPics.size() > 0) {
                    SitePhotoBean signBean = mCheckPics.get(0);
                    if (signBean != null && !TextUtils.isEmpty(signBean.originalUri)) {
                        GlideEngine.createGlideEngine().loadImage(this, signBean.originalUri, iv_signature);
                    }
                    iv_signature.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            previewPic(mCheckPics, signBean);
                        }
                    });
                }
            }

            // Signature records show only the problem picture list, never the problem video or
            // file.
            rvProblem.setVisibility(View.VISIBLE);
            rl_problem_video.setVisibility(View.GONE);
            cl_view_problem_file.setVisibility(View.GONE);
        }else {//不是以上两种
            cl_signature.setVisibility(View.GONE);
            iv_go.setVisibility(View.GONE);
            // annexType 1 shows the photo grids, 2 the report tiles and 3 the video tiles. Any
            // other value leaves visibility as set above.
            switch (annexType) {
                case 1:
                    rvReCheck.setVisibility(View.VISIBLE);
                    rlSelectVideo.setVisibility(View.GONE);
                    rl_video.setVisibility(View.GONE);
                    ivSelectFile.setVisibility(View.GONE);
                    cl_view_file.setVisibility(View.GONE);

                    rvProblem.setVisibility(View.VISIBLE);
                    rl_problem_video.setVisibility(View.GONE);
                    cl_view_problem_file.setVisibility(View.GONE);
                    break;
                case 2:
                    rvReCheck.setVisibility(View.GONE);
                    rlSelectVideo.setVisibility(View.GONE);
                    rl_video.setVisibility(View.GONE);
                    // An existing report shows the view tile; without one, the select-file icon is
                    // shown instead.
                    if (!TextUtils.isEmpty(reportUrl)) {
                        ivSelectFile.setVisibility(View.GONE);
                        cl_view_file.setVisibility(View.VISIBLE);
                    } else {
                        ivSelectFile.setVisibility(View.VISIBLE);
                        cl_view_file.setVisibility(View.GONE);
                    }

                    rvProblem.setVisibility(View.GONE);
                    rl_problem_video.setVisibility(View.GONE);
                    cl_view_problem_file.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    rvReCheck.setVisibility(View.GONE);
                    ivSelectFile.setVisibility(View.GONE);
                    cl_view_file.setVisibility(View.GONE);

                    // In editable mode the picker tile is shown. When a local video exists, its
                    // frame from VideoFrameTool becomes the thumbnail; if extraction throws, the
                    // previous image stays.
                    if (type == 1) {
                        rlSelectVideo.setVisibility(View.VISIBLE);
                        rl_video.setVisibility(View.GONE);
                        ivVideo.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mVideoPath)) {
                            ivDeleteVideo.setVisibility(View.VISIBLE);
                            ivPlay.setVisibility(View.VISIBLE);
                            try {
                                Bitmap bitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
                                if (bitmap != null) {
                                    ivVideo.setImageBitmap(bitmap);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ivVideo.setImageResource(R.mipmap.icon_upload_video);
                            ivDeleteVideo.setVisibility(View.GONE);
                            ivPlay.setVisibility(View.GONE);
                        }
                    } else if (type == 2) {
                        rlSelectVideo.setVisibility(View.GONE);
                        rl_video.setVisibility(View.VISIBLE);

                        jzView.setUp(mVideoUrl, "");
                    }

                    rvProblem.setVisibility(View.GONE);
                    rl_problem_video.setVisibility(View.VISIBLE);
                    cl_view_problem_file.setVisibility(View.GONE);

                    // The problem video is loaded into its player in both modes.
                    jz_view_problem.setUp(mProblemVideoUrl, "");
                    break;
            }
        }
    }

    /**
     * Builds the previewer list from entries with a non-empty originalUri. It copies titleStr into
     * picDesc on those same bean objects. The start position is the first entry whose URI equals
     * the clicked one, and 0 if none matches. For example, [a, "", b] with b clicked gives list
     * [a, b] at position 1.
     */
    private void previewPic(List<SitePhotoBean> sourcePicList, SitePhotoBean clickBean) {
        ArrayList<SitePhotoBean> mPics = new ArrayList<>();
        if (sourcePicList != null && sourcePicList.size() > 0) {
            for (SitePhotoBean photoBean : sourcePicList) {
                if (!TextUtils.isEmpty(photoBean.originalUri)) {
                    photoBean.picDesc = TextUtils.isEmpty(photoBean.titleStr) ? "" : photoBean.titleStr;
                    mPics.add(photoBean);
                }
            }
        }

        int pos = 0;

        if (mPics.size() > 0) {
            for (int i = 0; i < mPics.size(); i++) {
                SitePhotoBean bean = mPics.get(i);
                if (bean != null && !TextUtils.isEmpty(bean.originalUri)
                        && clickBean != null && !TextUtils.isEmpty(clickBean.originalUri) && TextUtils.equals(bean.originalUri, clickBean.originalUri)) {
                    pos = i;
                    break;
                }
            }
        }

        // Nothing opens when no entry has a URI.
        if (mPics.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pics", mPics);
            bundle.putInt("pos", pos);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }

    /**
     * Each selected item sets mVideoPath and starts an upload, so with several items the last one
     * stays as the local path.
     */
    private void selectVideo() {
        PictureSelectorUtil.selectVideo(this, 3 * 60, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        LocalMedia media = result.get(i);
                        if (media != null) {
                            LogUtils.e("kds", "原图:" + media.getPath());
                            LogUtils.e("kds", "绝对路径:" + media.getRealPath());
                            LogUtils.e("kds", "Android Q 特有Path:" + media.getAndroidQToPath());
                            LogUtils.e("kds", "压缩:" + media.getCompressPath());

                            // Android Q (API 29) uses the library's Q-specific copy path, while
                            // every other SDK uses the real path.
                            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q) {
                                mVideoPath = media.getAndroidQToPath();
                            } else {
                                mVideoPath = media.getRealPath();
                            }
                            uploadVideo();
                        }
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        // Rejects an empty path and a missing or empty file before uploading.
        if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() == 0) {
            ToastUtils.showToastOnly("视频地址为空");
            return;
        }

        // On success mVideoUrl takes the returned uri. renderingData runs on every response, so
        // the local thumbnail shows even when mVideoUrl keeps its previous value.
        NetUtils.getInstance().updataVideoFile(new File(mVideoPath), 2, getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {

                    @Override
                    public void onNext(BaseBean<UploadResultBean> result) {
                        if (CheckStringUtils.getResult(result) && result.getData() != null) {
                            if (!TextUtils.isEmpty(result.getData().uri)) {
                                mVideoUrl = result.getData().uri;
                                LogUtils.e("kds", "上传成功：" + mVideoUrl);
                            }
                        }
                        renderingData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Storage permissions are requested first. Only when all are granted does FileSearchActivity
     * open with request code 100; otherwise a toast is shown.
     */
    private void selectFile() {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                JumperUtils.JumpToForResult(ProjectRectifyDetailActivity.this, FileSearchActivity.class, 100);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                ToastUtils.showToast("拒绝权限将无法进行后续操作");
            }
        });
    }

    /**
     * resultCode is not checked, so any result that carries data is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the file picker, the chosen file is uploaded with the MIME type derived from its
        // name. An empty or null path does nothing.
        if (data != null && requestCode == 100) {
            if (data.getExtras() != null) {
                fileInfo = (FileInfo) data.getExtras().getSerializable("pdfInfo");
                if (fileInfo != null && !TextUtils.isEmpty(fileInfo.filePath)) {
                    uploadFile(new File(fileInfo.filePath), getFileExtension(fileInfo.fileName));
                }
            }
        }
        // The signature URL may be null when the extra is missing. renderingData then keeps
        // showing the hint.
        if (data != null && requestCode == REQUEST_SIGN) {
            signUrl = data.getStringExtra("signUrl");
            renderingData();
        }
    }

    /**
     * 上传文件
     */
    public void uploadFile(File mFile, String fileType) {
        // Success is judged only by data and uri being present. reportUrl keeps its old value
        // otherwise, and renderingData always runs to refresh the report tiles.
        NetUtils.getInstance().uploadFile(mFile, fileType, 2, getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {

                    @Override
                    public void onNext(BaseBean<UploadResultBean> result) {
                        if (result != null && result.getData() != null) {
                            if (!TextUtils.isEmpty(result.getData().uri)) {
                                reportUrl = result.getData().uri;
                            }
                        }
                        renderingData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * After permissions are granted, the download runs on a new thread. The runnable reads the
     * preview URL and name only at that moment.
     */
    private void previewFile() {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                new Thread(downLoadRunnable).start();
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                ToastUtils.showToast("拒绝权限将无法进行后续操作");
            }
        });
    }

    private String mPreviewFileUrl;
    private String mFileName;
    /**
     * MIME types handed to the viewer intent and to uploadFile by getFileExtension.
     */
    private final String TYPE_PDF = "application/pdf";
    private final String TYPE_WORD = "application/msword";
    private final String TYPE_EXCEL = "application/vnd.ms-excel";
    private final String TYPE_PPT = "application/vnd.ms-powerpoint";
    private final String TYPE_TEXT = "text/plain";
    private final String TYPE_ZIP = "application/x-compress";
    private final String TYPE_PIC = "image/*";

    Runnable downLoadRunnable = () -> downloadFile(mPreviewFileUrl, mFileName);

    /**
     * Runs on a worker thread, so toasts go through runOnUiThread. The saved name is the given or
     * default base name plus currentTimeMillis and the suffix, which keeps repeated downloads from
     * overwriting each other.
     */
    private void downloadFile(String downloadUrl, String fileName) {
        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.contains("http")) {
            if (TextUtils.isEmpty(fileName)) {
                fileName = "复核文件";
            }
            fileName = fileName + System.currentTimeMillis();

            String fileSuffix = "";
            if (downloadUrl.contains("/") && downloadUrl.contains("?")) {
                String tempName = downloadUrl.substring(downloadUrl.lastIndexOf("/", downloadUrl.indexOf("?")) + 1, downloadUrl.indexOf("?"));
                if (tempName.contains(".")) {
                    fileSuffix = tempName.substring(tempName.lastIndexOf(".")).toLowerCase();
                }
            }
            LogUtils.e("kds", "文件后缀：" + fileSuffix);
            HttpURLConnection conn = null;
            try {
                // The stored user token is sent in the accessToken header on the download request.
                String token = BaseApplication.getACache().getAsString("user_token");
                URL url = new URL(downloadUrl);
                conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("accessToken", token);
                conn.setUseCaches(false);
                conn.setConnectTimeout(60 * 1000);
                conn.setReadTimeout(60 * 1000);
                conn.connect();

                //得到响应码
                int res = conn.getResponseCode();
                // Only HTTP 200 is saved; any other code is logged and nothing is shown to the
                // user.
                if (res == 200) {
                    final InputStream is = conn.getInputStream();
                    //创建字节流
                    byte[] bs = new byte[1];
                    int len;
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    BufferedOutputStream bufferedStream = new BufferedOutputStream(bos);

                    try {
                        while ((len = is.read(bs)) > 0) {
                            bufferedStream.write(bs);
                        }
                    } finally {
                        is.close();
                    }
                    bufferedStream.close();

                    //存放地址
                    String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/示例应用/";
                    File dir = new File(filePath);
                    if (!dir.exists()) dir.mkdirs();

                    String savePath = filePath + fileName + (TextUtils.isEmpty(fileSuffix) ? "" : fileSuffix);
                    File file = new File(savePath);
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        fos.write(bos.toByteArray());
                    } finally {
                        fos.close();
                    }

                    conn.disconnect();
                    LogUtils.e("kds", "下载完成");

                    // The viewer receives the name with its suffix, so the MIME type depends on
                    // the URL's extension.
                    viewFile((fileName + (TextUtils.isEmpty(fileSuffix) ? "" : fileSuffix)), file);
                } else {
                    LogUtils.e("kds", "下载失败---" + conn.getResponseCode());
                }
            } catch (Exception e) {
                LogUtils.e("kds", e.getMessage());
                runOnUiThread(() -> ToastUtils.showToast("文件下载失败"));
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        } else {
            // URLs that are empty or lack "http" are refused with a toast instead of a request.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("文件路径错误，不支持查看");
                }
            });
            return;
        }
    }

    // 使用系统默认的证书校验
    public static final TrustManager[] trustAllCerts = new TrustManager[]{
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] xcs, String string) throws CertificateException {
                    SSLSocketClient.defaultTrustManager().checkClientTrusted(xcs, string);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] xcs, String string) throws CertificateException {
                    SSLSocketClient.defaultTrustManager().checkServerTrusted(xcs, string);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    try {
                        return SSLSocketClient.defaultTrustManager().getAcceptedIssuers();
                    } catch (CertificateException e) {
                        return new X509Certificate[0];
                    }
                }
            }
    };

    // 使用系统默认的主机名确认
    public static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };

    /**
     * Files whose extension maps to no MIME type are not opened; the user is told the file was
     * saved locally. The same message appears when startActivity throws, for example when no app
     * handles the type.
     */
    private void viewFile(String fileName, File file) {
        if (!TextUtils.isEmpty(getFileExtension(fileName))) {
            try {
                Intent intent = getFileIntent(file, getFileExtension(fileName));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("已下载附件到本地，可前往文件管理查看");
                    }
                });
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("已下载附件到本地，可前往文件管理查看");
                }
            });
        }
    }

    /**
     * The uri parameter carries the MIME type. The file is exposed through the FileProvider
     * authority made from the package name plus ".fileProvider", with read permission granted to
     * the receiving app.
     */
    private Intent getFileIntent(File file, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        intent.setDataAndType(photoURI, uri);
        return intent;
    }

    /**
     * Maps the text after the last dot, lowercased, to a MIME type. A name without a dot is
     * treated whole as the extension. "a.DOCX" gives TYPE_WORD, while "notes.txt" and a null name
     * give "".
     */
    private String getFileExtension(String url) {
        if (!TextUtils.isEmpty(url)) {
            String extension = url.substring(url.lastIndexOf(".") + 1).toLowerCase();
            if (!TextUtils.isEmpty(extension)) {
                if (extension.equals("pdf")){
                    return TYPE_PDF;
                }else if (extension.equals("jpg")
                        || extension.equals("gif")
                        || extension.equals("png")
                        || extension.equals("jpeg")
                        || extension.equals("bmp")) {
                    return TYPE_PIC;
                } else if (extension.equals("xls") || extension.equals("xlsx")) {
                    return TYPE_EXCEL;
                } else if (extension.equals("doc") || extension.equals("docx")) {
                    return TYPE_WORD;
                } else if (extension.equals("ppt")) {
                    return TYPE_PPT;
                }
            }
        }
        return "";
    }

    /**
     * Stops every playing video when the screen leaves the foreground, including both embedded
     * players.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JZVideoA.releaseAllVideos();
    }
}
