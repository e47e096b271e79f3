/*
 * Collects the hidden-works submission: photos in three fixed categories plus a signature image.
 * Each category is a SitePhotoBean in mList whose mPics holds its photos. initData seeds three
 * empty categories, and getDetailInfo then replaces them with saved photos and the saved signature
 * when an id was passed in. New photos are appended through the adapter's takePhoto callback, and
 * the signature comes back from SignatureActivity in onActivityResult. submit copies each
 * category's photo URLs into picListA, picListB or picListC of a CableCoverBean, puts the
 * signature in picD, and posts it.
 */
package com.obbetia.work.ui.project.cable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.ArrayUtil;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.PhotoAdapter;
import com.obbetia.work.bean.CableCoverBean;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.ui.project.SignatureActivity;

import java.util.ArrayList;
import java.util.List;

public class CableCoverActivity extends BaseActivity {

    /**
     * These fields are assigned directly by CableCoverActivity_ViewBinding, which is why they are
     * not private.
     */
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;
    @BindView(R2.id.ll_signature)
    LinearLayout llSignature;
    @BindView(R2.id.iv_signature)
    ImageView ivSignature;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;

    private PhotoAdapter mAdapter;
    private String mId;
    /**
     * Read from the launching intent, defaulting to 0. The value 2 makes the screen read-only: the
     * submit button is hidden, the adapter receives the same value, and tapping the signature
     * previews it instead of asking for a new one.
     */
    private int completeState;
    /**
     * submit matches entries by titleStr against its case labels, so the titles added to this list
     * must stay identical to those labels.
     */
    private List<SitePhotoBean> mList = new ArrayList<>();
    /**
     * Filled from saved data or from the signature screen; submit sends it as picD and will not
     * post while it is empty.
     */
    private String signUrl;
    /**
     * Checked in onActivityResult to recognise the signature screen's result.
     */
    private final int REQUEST_SIGN = 1010;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_cable_cover);
        tvTitle.setText("隐蔽工程");
        tvSubmit.setSelected(true);
    }

    @Override
    protected void initData() {
        // Without an id, getDetailInfo returns early, so the user starts from the three empty
        // categories seeded below.
        mId = getIntent().getStringExtra("mId");
        completeState = getIntent().getIntExtra("completeState", 0);
        if (completeState == 2) {
            tvSubmit.setVisibility(View.GONE);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
        }
        mAdapter = new PhotoAdapter(this);
        mAdapter.setSelectMax(10);
        mAdapter.setStatus(completeState);
        mAdapter.setOnClickListener(new PhotoAdapter.OnClickListener() {
            @Override
            public void takePhoto(int position, int next) {
                // The new photo goes to the category at the tapped position, and that category's
                // mPics list is created on first use. An empty URL is ignored. A position past the
                // end of the list drops the photo, but the adapter is still refreshed.
                takePicture(url -> {
                    if (!TextUtils.isEmpty(url)) {
                        SitePhotoBean spb = new SitePhotoBean();
                        spb.originalUri = url;
                        if (mList != null && mList.size() > position) {
                            SitePhotoBean bean = mList.get(position);
                            if (bean != null) {
                                if (bean.mPics == null) {
                                    bean.mPics = new ArrayList<>();
                                }
                                bean.mPics.add(spb);
                            }
                        }
                        mAdapter.refresh(mList);
                    }
                });
            }

            @Override
            public void preview(int position, int next, SitePhotoBean bean) {
                // The preview receives every category together with the tapped photo.
                previewPics(mList, bean);
            }

            @Override
            public void remove(int position, int next, SitePhotoBean bean) {

            }
        });
        rvImg.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvImg.setLayoutManager(new LinearLayoutManager(this));
        rvImg.setAdapter(mAdapter);

        // These are seeded in the same order that getDetailInfo rebuilds them, so adapter
        // positions stay the same after the response arrives.
        mList.add(new SitePhotoBean("电缆沟深度测量照片"));
        mList.add(new SitePhotoBean("电缆井的照片"));
        mList.add(new SitePhotoBean("电缆井内电缆接头施工完成照片"));
        mAdapter.refresh(mList);
        // This runs after the adapter is attached because its callback calls mAdapter.refresh.
        getDetailInfo();

    }

    @OnClick({R2.id.iv_back, R2.id.tv_submit, R2.id.ll_signature})
    public void onViewClicked(View view) {
        // The annotation uses R2 ids because annotation values must be compile-time constants; the
        // runtime comparisons here use the matching R ids.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        if (view.getId() == R.id.tv_submit) {
            submit();
        }
        if (view.getId() == R.id.ll_signature) {
            // A new signature is requested unless the screen is read-only and already has one. For
            // example, completeState 2 with no signUrl still opens the signature screen. Otherwise
            // the single signature image is shown through PreviewPicsActivity under the "pics"
            // key.
            if (completeState != 2 || TextUtils.isEmpty(signUrl)) {
                JumperUtils.JumpToForResult(this, SignatureActivity.class, REQUEST_SIGN);
            } else {
                SitePhotoBean bean = new SitePhotoBean();
                bean.originalUri = signUrl;
                ArrayList<SitePhotoBean> list = new ArrayList<>();
                list.add(bean);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("pics", list);
                JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
            }
        }
    }

    private void submit() {
        if (ToastUtils.isFastClick()) {
            return;
        }
        CableCoverBean bean = new CableCoverBean();
        bean.orderGuid = getOrderGuid();
        // The signature is copied first but checked only after the loop, so missing photos are
        // reported before a missing signature.
        bean.picD = signUrl;

        if (!ArrayUtil.isEmpty(mList)) {
            for (SitePhotoBean sitePhotoBean : mList) {
                // Categories are checked in list order, and the first one with no photos stops the
                // submit with its own toast and no request. An entry whose title matches no case
                // adds nothing.
                switch (sitePhotoBean.titleStr) {
                    case "电缆沟深度测量照片":
                        if (!ArrayUtil.isEmpty(sitePhotoBean.mPics)) {
                            for (SitePhotoBean photoBean : sitePhotoBean.mPics) {
                                bean.picListA.add(photoBean.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传电缆沟深度测量照片");
                            return;
                        }
                        break;
                    case "电缆井的照片":
                        if (!ArrayUtil.isEmpty(sitePhotoBean.mPics)) {
                            for (SitePhotoBean photoBean : sitePhotoBean.mPics) {
                                bean.picListB.add(photoBean.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传电缆井的照片");
                            return;
                        }
                        break;
                    case "电缆井内电缆接头施工完成照片":
                        if (!ArrayUtil.isEmpty(sitePhotoBean.mPics)) {
                            for (SitePhotoBean photoBean : sitePhotoBean.mPics) {
                                bean.picListC.add(photoBean.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传电缆井内电缆接头施工完成照片");
                            return;
                        }
                        break;
                }
            }
        }

        if (TextUtils.isEmpty(bean.picD)) {
            ToastUtils.showToastOnly("请先联系项目经理签字");
            return;
        }

        // On an accepted result the screen closes; otherwise it stays open with everything
        // collected.
        WorkNetUtils.getInstance().toBuildCableHidden(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean result) {
                if (CheckStringUtils.getResult(result)) {
                    ToastUtils.showToast("提交成功");
                    CableCoverActivity.this.finish();
                }
            }
        });
    }

    private void getDetailInfo() {
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        WorkNetUtils.getInstance().getBuildCableHidden(mId).subscribe(new HttpSubscriber<BaseBean<CableCoverBean>>() {
            @Override
            public void onNext(BaseBean<CableCoverBean> result) {
                if (CheckStringUtils.getResult(result)) {
                    if (result.getData() != null) {
                        // After clearing, every category is added back, with no photos if the
                        // response has no URL for it.
                        mList.clear();
                        CableCoverBean data = result.getData();
                        // Each saved URL becomes a photo bean holding only originalUri, the same
                        // shape that takePhoto adds locally.
                        if (!ArrayUtil.isEmpty(data.picListA)) {
                            List<SitePhotoBean> photoBeanList = new ArrayList<>();
                            for (String url : data.picListA) {
                                SitePhotoBean bean = new SitePhotoBean();
                                bean.originalUri = url;
                                photoBeanList.add(bean);
                            }
                            mList.add(new SitePhotoBean("电缆沟深度测量照片", photoBeanList));
                        } else {
                            mList.add(new SitePhotoBean("电缆沟深度测量照片"));
                        }
                        if (!ArrayUtil.isEmpty(data.picListB)) {
                            List<SitePhotoBean> photoBeanList = new ArrayList<>();
                            for (String url : data.picListB) {
                                SitePhotoBean bean = new SitePhotoBean();
                                bean.originalUri = url;
                                photoBeanList.add(bean);
                            }
                            mList.add(new SitePhotoBean("电缆井的照片", photoBeanList));
                        } else {
                            mList.add(new SitePhotoBean("电缆井的照片"));
                        }
                        if (!ArrayUtil.isEmpty(data.picListC)) {
                            List<SitePhotoBean> photoBeanList = new ArrayList<>();
                            for (String url : data.picListC) {
                                SitePhotoBean bean = new SitePhotoBean();
                                bean.originalUri = url;
                                photoBeanList.add(bean);
                            }
                            mList.add(new SitePhotoBean("电缆井内电缆接头施工完成照片", photoBeanList));
                        } else {
                            mList.add(new SitePhotoBean("电缆井内电缆接头施工完成照片"));
                        }
                        mAdapter.refresh(mList);

                        // The signature is replaced only when the response has one, so an empty
                        // picD keeps any signature already captured on this screen.
                        if (!TextUtils.isEmpty(data.picD)) {
                            signUrl = data.picD;
                            GlideEngine.createGlideEngine().loadImage(CableCoverActivity.this, signUrl, ivSignature);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_SIGN) {
            // On an OK result the extra replaces signUrl even when it is null or empty, but the
            // image is reloaded only for a non-empty URL.
            signUrl = data.getStringExtra("signUrl");
            if (!TextUtils.isEmpty(signUrl)) {
                GlideEngine.createGlideEngine().loadImage(CableCoverActivity.this, signUrl, ivSignature);
            }
        }
    }
}
