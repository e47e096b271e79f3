/*
 * Lets the user fill in the hidden-works step of a distribution item: five fixed photo groups plus
 * a signature image, then submit them together. initData seeds the groups by title into mList,
 * which PhotoAdapter displays and which both the takePhoto callback and getDetailInfo append to;
 * onclick reads the same list back on commit. The signature URL lives in signUrl, set either from
 * the server in getDetailInfo or from SignatureActivity through onActivityResult, and it is
 * required for submission. The group titles act as keys: the seeding in initData and the switches
 * in onclick and getDetailInfo must use the same strings, or a photo is silently dropped.
 */
package com.obbetia.work.ui.project;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.PhotoAdapter;
import com.obbetia.work.bean.DistributionInfo;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

public class DistributionHideActivity extends BaseActivity {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_hint)
    TextView tvHint;
    @BindView(R2.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R2.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R2.id.cl_signature)
    ConstraintLayout cl_signature;
    @BindView(R2.id.iv_signature)
    ImageView ivSignature;
    @BindView(R2.id.tv_title_sign)
    TextView tv_title_sign;

    @BindView(R2.id.tv_commit)
    TextView tv_commit;

    private PhotoAdapter mAdapter;
    /**
     * One entry per photo group; each entry's titleStr names the group and its mPics holds the
     * photos taken or loaded for it. It is cleared and reseeded in initData.
     */
    private List<SitePhotoBean> mList = new ArrayList<>();
    private String mId;
    /**
     * Server key for existing hidden-works data; when it is empty, getDetailInfo requests nothing
     * and the groups start empty.
     */
    private String queryId;
    /**
     * Signature image URL; commit refuses to submit while it is empty, and it is sent as picF.
     */
    private String signUrl;
    /**
     * Caller-supplied status; 2 hides the commit button and, together with a stored signature,
     * makes the signature row open a preview instead of a new signature.
     */
    private int status;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_districtbution_hide);
        // The whole hint is one section, and setForeColor colours only the asterisk red.
        SpanUtil.create().addSection("*\n温馨提示：隐蔽工程施工过程需要项目经理现场签字，请及时联系项目经理")
                .setForeColor("*", Color.parseColor("#fa5555"))
                .showIn(tvHint);
        rvPics.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        tv_commit.setSelected(true);

    }

    @Override
    protected void initData() {
        // The item id is only used as bpdId on submission; loading uses queryId.
        mId = getIntent().getStringExtra("id");
        queryId = getIntent().getStringExtra("queryId");
        status = getIntent().getIntExtra("status",0);
        tvTitle.setText("隐蔽工程");

        if (status == 2) {
            tv_commit.setVisibility(View.GONE);
        } else {
            tv_commit.setVisibility(View.VISIBLE);
        }

        mAdapter = new PhotoAdapter(this);
        mAdapter.setSelectMax(1);
        mAdapter.setStatus(status);
        mAdapter.setOnClickListener(new PhotoAdapter.OnClickListener() {
            @Override
            public void takePhoto(int pos, int subPos) {
                // takePicture comes from the base activity; its callback receives the photo URL,
                // and empty URLs are ignored.
                takePicture(new OnResultListener() {
                    @Override
                    public void onResult(String url) {
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        SitePhotoBean bean = new SitePhotoBean();
                        bean.originalUri = url;
                        // The new photo is appended to the group at pos; a pos outside the list is
                        // skipped, but the adapter is still refreshed.
                        if (mList != null && mList.size() > pos) {
                            SitePhotoBean item = mList.get(pos);
                            if (item != null) {
                                if (item.mPics == null) {
                                    item.mPics = new ArrayList<>();
                                }
                                item.mPics.add(bean);
                            }
                        }
                        mAdapter.refresh(mList);
                    }
                });
            }

            @Override
            public void remove(int pos, int subPos, SitePhotoBean photo) {

            }

            @Override
            public void preview(int pos, int subPos, SitePhotoBean photo) {
                // Passes every group together with the tapped photo, so the preview can start from
                // that photo.
                previewPics(mList, photo);
            }
        });
        rvPics.setAdapter(mAdapter);

        // Clearing first keeps a repeated initData call from doubling the groups; the order of
        // these adds fixes the on-screen order of the groups.
        mList.clear();
        mList.add(new SitePhotoBean("基坑验槽"));
        mList.add(new SitePhotoBean("地基梁钢筋绑扎照片"));
        mList.add(new SitePhotoBean("地基梁钢筋混凝土建筑照片"));
        mList.add(new SitePhotoBean("垫层浇筑照片"));
        mList.add(new SitePhotoBean("地平面以下墙体砌筑照片"));
        mAdapter.refresh(mList);

        getDetailInfo();
    }

    @OnClick({R2.id.iv_back, R2.id.cl_signature, R2.id.tv_commit})
    public void onclick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.cl_signature) {
            // A stored signature on an item with status 2 is only viewed; in every other case,
            // including status 2 with no signature, SignatureActivity is opened and its result
            // arrives in onActivityResult.
            if (status == 2 && !TextUtils.isEmpty(signUrl)) {
                SitePhotoBean bean = new SitePhotoBean();
                bean.originalUri = signUrl;
                ArrayList<SitePhotoBean> list = new ArrayList<>();
                list.add(bean);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("pics", list);
                JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
            }else{
                JumperUtils.JumpToForResult(this, SignatureActivity.class, REQUEST_SIGN);
            }
        } else if (view.getId() == R.id.tv_commit) {

            DistributionInfo groupInfo = new DistributionInfo();

            // Each group's photos are mapped onto one field by title; if a group holds several
            // photos, the last one overwrites the earlier ones, and a group with no photos leaves
            // its field null.
            for (SitePhotoBean group : mList) {
                if (group.mPics == null || group.mPics.size() <= 0) {
                    continue;
                }
                for (SitePhotoBean photo : group.mPics) {
                    LogUtils.e("kds", group.titleStr + ":" + photo.originalUri);

                    switch (group.titleStr) {
                        case "基坑验槽":
                            groupInfo.picA = photo.originalUri;
                            break;
                        case "地基梁钢筋绑扎照片":
                            groupInfo.picB = photo.originalUri;
                            break;
                        case "地基梁钢筋混凝土建筑照片":
                            groupInfo.picC = photo.originalUri;
                            break;
                        case "垫层浇筑照片":
                            groupInfo.picD = photo.originalUri;
                            break;
                        case "地平面以下墙体砌筑照片":
                            groupInfo.picE = photo.originalUri;
                            break;
                    }
                }
            }

            // Checks run in group order, then the signature, and stop at the first gap, so the
            // user sees one missing item at a time. Example: picA and picB set but picC empty
            // gives the third group's message and nothing is sent.
            if (TextUtils.isEmpty(groupInfo.picA)) {
                ToastUtils.showToast("请先拍摄基坑验槽照片");
                return;
            }

            if (TextUtils.isEmpty(groupInfo.picB)) {
                ToastUtils.showToast("请先拍摄地基梁钢筋绑扎照片");
                return;
            }

            if (TextUtils.isEmpty(groupInfo.picC)) {
                ToastUtils.showToast("请先拍摄地基梁钢筋混凝土建筑照片");
                return;
            }

            if (TextUtils.isEmpty(groupInfo.picD)) {
                ToastUtils.showToast("请先拍摄垫层浇筑照片");
                return;
            }

            if (TextUtils.isEmpty(groupInfo.picE)) {
                ToastUtils.showToast("请先拍摄地平面以下墙体砌筑照片");
                return;
            }

            if (TextUtils.isEmpty(signUrl)) {
                ToastUtils.showToast("请先联系项目经理签字");
                return;
            }

            // bpdId ties the submission to the item id from the intent, not to queryId.
            groupInfo.bpdId = mId;
            groupInfo.picF = signUrl;
            commit(groupInfo);
        }
    }

    private void getDetailInfo() {
        // Without a queryId there is nothing to load; the groups stay as seeded and the signature
        // row keeps whatever icon the layout defines.
        if (TextUtils.isEmpty(queryId)) {
            return;
        }

        WorkNetUtils.getInstance().getDistributionHideInfo(queryId)
                .subscribe(new HttpSubscriber<BaseBean<DistributionInfo>>(this) {
                    @Override
                    public void onNext(BaseBean<DistributionInfo> mData) {

                        if (CheckStringUtils.getResult(mData)) {


                            if (mData.getData() != null) {
                                DistributionInfo groupInfo = mData.getData();

                                // Each server picture is appended after any photos already in its
                                // group, so photos taken before the response arrives are kept.
                                if (mList != null && mList.size() > 0) {
                                    for (SitePhotoBean group : mList) {
                                        if (group == null || TextUtils.isEmpty(group.titleStr)) {
                                            continue;
                                        }

                                        // A list that exists but is empty is replaced too; either
                                        // way the group ends up with a list to append to.
                                        if (group.mPics == null || group.mPics.size() == 0) {
                                            group.mPics = new ArrayList<>();
                                        }

                                        // A fresh photo per group; it is added only if its title
                                        // matched a case and the matching server field is
                                        // non-empty.
                                        SitePhotoBean photo = new SitePhotoBean();
                                        switch (group.titleStr) {
                                            case "基坑验槽":
                                                if (groupInfo.picA != null) {
                                                    photo.originalUri = groupInfo.picA;
                                                }
                                                break;
                                            case "地基梁钢筋绑扎照片":
                                                if (groupInfo.picB != null) {
                                                    photo.originalUri = groupInfo.picB;
                                                }
                                                break;
                                            case "地基梁钢筋混凝土建筑照片":
                                                if (groupInfo.picC != null) {
                                                    photo.originalUri = groupInfo.picC;
                                                }
                                                break;
                                            case "垫层浇筑照片":
                                                if (groupInfo.picD != null) {
                                                    photo.originalUri = groupInfo.picD;
                                                }
                                                break;
                                            case "地平面以下墙体砌筑照片":
                                                if (groupInfo.picE != null) {
                                                    photo.originalUri = groupInfo.picE;
                                                }
                                                break;
                                        }
                                        if (!TextUtils.isEmpty(photo.originalUri)) {
                                            group.mPics.add(photo);
                                        }
                                    }

                                    mAdapter.refresh(mList);
                                }

                                // A server signature replaces signUrl and removes the arrow;
                                // without one, signUrl keeps any value already set from
                                // SignatureActivity, and the arrow is shown.
                                if (!TextUtils.isEmpty(groupInfo.picF)) {
                                    signUrl = groupInfo.picF;
                                    GlideEngine.createGlideEngine()
                                            .loadImage(DistributionHideActivity.this, signUrl,
                                                    ivSignature);
                                    tv_title_sign.setCompoundDrawables(null, null, null, null);
                                }else{
                                    // Bounds must be set by hand because setCompoundDrawables does
                                    // not apply the drawable's intrinsic size.
                                    Drawable drawable = getResources().getDrawable(R.mipmap.arrow_right_new);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tv_title_sign.setCompoundDrawables(null, null, drawable, null);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts the collected pictures and signature; only a result passing CheckStringUtils shows a
     * toast and closes the screen, so a failed submit leaves everything in place for another try.
     */
    private void commit(DistributionInfo groupInfo) {
        WorkNetUtils.getInstance().commitDistributionHideInfo(groupInfo)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean mData) {
                        if (CheckStringUtils.getResult(mData)) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * Request code that routes SignatureActivity's result back to this screen; only results with
     * this code, RESULT_OK and non-null data are read.
     */
    private final int REQUEST_SIGN = 101;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_SIGN) {
            // The returned URL overwrites signUrl even when it is empty; in that case the image
            // view keeps its previous picture, while commit will ask for a signature again.
            signUrl = data.getStringExtra("signUrl");
            if (!TextUtils.isEmpty(signUrl)) {
                GlideEngine.createGlideEngine().loadImage(this, signUrl, ivSignature);
            }
        }
    }
}
