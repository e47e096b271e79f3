/*
 * Shows a checklist of indoor-works photo rows, lets the user take a photo for each row, and
 * submits the photo URIs as a DistributionInfo. initData reads the id, queryId, status and type
 * extras and builds five rows, or nine when type is 1; getDetailInfo may then prefill rows from
 * the server. mList is the shared state: the camera callback, the server prefill and onclick all
 * read or change the mPics of its rows, then refresh the adapter. Rows are matched to
 * DistributionInfo fields by exact title string, so the titles in initData, onclick and
 * getDetailInfo must stay identical.
 */
package com.obbetia.work.ui.project;

import android.text.TextUtils;
import android.view.View;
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
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.PhotoAdapter;
import com.obbetia.work.bean.DistributionInfo;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 室内工程
 */
public class DistributionInnerActivity extends BaseActivity{
    @BindView(R2.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_hint)
    TextView tvHint;

    @BindView(R2.id.rv_pics)
    RecyclerView rvPics;

    @BindView(R2.id.tv_commit)
    TextView tv_commit;

    @BindView(R2.id.cl_signature)
    ConstraintLayout clSignature;


    private PhotoAdapter mAdapter;
    /**
     * One row per required photo, in display order; each row's mPics holds the photos taken or
     * loaded for it, and the adapter's position argument indexes this list.
     */
    private List<SitePhotoBean> mList = new ArrayList<>();

    /**
     * Sent as bpdId on commit; read from the id extra, so it is null when that extra is absent.
     */
    private String mId;
    private String queryId;
    private int status;//2：已提交
    private int type;//1：额外显示后四项照片

    /**
     * The binding class wires tv_commit and iv_back to this method; the id checks below pick the
     * action.
     */
    @OnClick({R2.id.iv_back,R2.id.tv_commit})
    public void onclick(View view){
        if(view.getId() == R.id.iv_back){
            finish();
        } else if (view.getId() == R.id.tv_commit) {
            // Collects one URI per titled row; fields for rows that do not exist or have no photo
            // stay null.
            DistributionInfo info = new DistributionInfo();
            for (SitePhotoBean bean:mList){
                if (bean.mPics != null && bean.mPics.size() > 0){
                    // If a row holds several photos, each later one overwrites the field, so the
                    // last photo in mPics is the one sent.
                    for (SitePhotoBean bean1:bean.mPics){
                        LogUtils.e("kds",bean.titleStr+":"+bean1.originalUri);
                        // Titles with no matching case are ignored, so a renamed row would never
                        // fill its field and the required check below would block submission.
                        switch (bean.titleStr){
                            case "并网柜安装正面全景照片":
                                info.picA = bean1.originalUri;
                                break;
                            case "柜体底部与预埋件焊接":
                                info.picB = bean1.originalUri;
                                break;
                            case "柜体底部接插头安装（带电缆标识）":
                                info.picC = bean1.originalUri;
                                break;
                            case "配电装置接地照片":
                                info.picD = bean1.originalUri;
                                break;
                            case "配电室全貌照片":
                                info.picE = bean1.originalUri;
                                break;
                            case "安全通道间距测量照片":
                                info.picF = bean1.originalUri;
                                break;
                            case "绝缘胶垫铺设照片":
                                info.picG = bean1.originalUri;
                                break;
                            case "空调/通风系统照片":
                                info.picH = bean1.originalUri;
                                break;
                            case "照明照片":
                                info.picI = bean1.originalUri;
                                break;
                        }
                    }
                }
            }

            // Checks run in row order and stop at the first gap, showing one toast and sending
            // nothing; for example, with picA and picB set but picC empty, only the picC toast
            // appears.
            if (TextUtils.isEmpty(info.picA)){
                ToastUtils.showToast("请先拍摄并网柜安装正面全景照片");
                return;
            }

            if (TextUtils.isEmpty(info.picB)){
                ToastUtils.showToast("请先拍摄柜体底部与预埋件焊接照片");
                return;
            }

            if (TextUtils.isEmpty(info.picC)){
                ToastUtils.showToast("请先拍摄柜体底部接插头安装（带电缆标识）照片");
                return;
            }

            if (TextUtils.isEmpty(info.picD)){
                ToastUtils.showToast("请先拍摄配电装置接地照片");
                return;
            }

            if (TextUtils.isEmpty(info.picE)){
                ToastUtils.showToast("请先拍摄配电室全貌照片");
                return;
            }

            // For any other type those four rows are never created, so picF to picI stay null and
            // are not checked.
            if (type == 1) {//类型1时额外项必填
                if (TextUtils.isEmpty(info.picF)) {
                    ToastUtils.showToast("请先拍摄安全通道间距测量照片");
                    return;
                }

                if (TextUtils.isEmpty(info.picG)) {
                    ToastUtils.showToast("请先拍摄绝缘胶垫铺设照片");
                    return;
                }

                if (TextUtils.isEmpty(info.picH)) {
                    ToastUtils.showToast("请先拍摄空调/通风系统照片");
                    return;
                }

                if (TextUtils.isEmpty(info.picI)) {
                    ToastUtils.showToast("请先拍摄照明照片");
                    return;
                }
            }

            info.bpdId = mId;

            commit(info);
        }
    }

    @Override
    protected void initView() {
        // This layout supplies every view bound for this class, including the signature block
        // hidden just below.
        setContentView(R.layout.activity_districtbution_hide);
        rvPics.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // This screen has no signature step and no hint, so both are hidden.
        clSignature.setVisibility(View.GONE);
        tvHint.setVisibility(View.GONE);
        tv_commit.setSelected(true);
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        queryId = getIntent().getStringExtra("queryId");
        // Both default to 0 when the extra is missing; that shows the commit button and creates
        // only the first five rows.
        status = getIntent().getIntExtra("status",0);
        type = getIntent().getIntExtra("type",0);
        tvTitle.setText("室内工程");
        // A submitted record, status 2, gets no commit button, so no new submission can start from
        // this screen.
        if(status == 2){
            tv_commit.setVisibility(View.GONE);
        } else {
            tv_commit.setVisibility(View.VISIBLE);
        }

        mAdapter = new PhotoAdapter(this);
        // The adapter is limited to one photo per row, matching the single URI field each row
        // fills on commit.
        mAdapter.setSelectMax(1);
        mAdapter.setStatus(status);
        mAdapter.setOnClickListener(new PhotoAdapter.OnClickListener() {
            @Override
            public void takePhoto(int position,int child) {
                // position is the row index in mList; child is not used here.
                takePicture(new OnResultListener() {
                    @Override
                    public void onResult(String originalUri) {
                        // An empty URI leaves the list and the adapter unchanged.
                        if (!TextUtils.isEmpty(originalUri)) {
                            SitePhotoBean dp = new SitePhotoBean();
                            dp.originalUri = originalUri;
                            // The bounds check ignores a position outside mList; a row's photo
                            // list is created on its first photo.
                            if (mList != null && mList.size() > position) {
                                SitePhotoBean bean = mList.get(position);
                                if (bean != null) {
                                    if (bean.mPics == null) {
                                        bean.mPics = new ArrayList<>();
                                    }
                                    bean.mPics.add(dp);
                                }
                            }

                            mAdapter.refresh(mList);
                        }
                    }
                });
            }

            @Override
            public void remove(int position,int child,SitePhotoBean pi) {

            }

            @Override
            public void preview(int position,int child, SitePhotoBean pi) {
                previewPics(mList,pi);
            }
        });

        rvPics.setAdapter(mAdapter);

        // Clearing first keeps rows from doubling if initData runs again on the same instance.
        mList.clear();
        mList.add(new SitePhotoBean("并网柜安装正面全景照片"));
        mList.add(new SitePhotoBean("柜体底部与预埋件焊接"));
        mList.add(new SitePhotoBean("柜体底部接插头安装（带电缆标识）"));
        mList.add(new SitePhotoBean("配电装置接地照片"));
        mList.add(new SitePhotoBean("配电室全貌照片"));
        // Type 1 adds four rows, for nine in total; any other type keeps the five base rows.
        if (type == 1){
            mList.add(new SitePhotoBean("安全通道间距测量照片"));
            mList.add(new SitePhotoBean("绝缘胶垫铺设照片"));
            mList.add(new SitePhotoBean("空调/通风系统照片"));
            mList.add(new SitePhotoBean("照明照片"));
        }

        // Rows are drawn empty first; getDetailInfo fills them later only when a saved record is
        // returned.
        mAdapter.refresh(mList);

        getDetailInfo();
    }

    private void getDetailInfo(){
        // Without a queryId there is nothing to load, so rows stay empty until photos are taken.
        if(TextUtils.isEmpty(queryId)) return;

        WorkNetUtils.getInstance().getDistributionInnerInfo(queryId)
                .subscribe(new HttpSubscriber<BaseBean<DistributionInfo>>(this) {
                    @Override
                    public void onNext(BaseBean<DistributionInfo> bean) {
                        // A rejected result or a missing data object leaves the rows as they are.
                        if (CheckStringUtils.getResult(bean)) {
                            if(bean.getData() != null) {
                                DistributionInfo info = bean.getData();
                                if(mList != null && mList.size() > 0){
                                    for(SitePhotoBean bean1:mList){
                                        if(bean1 != null && !TextUtils.isEmpty(bean1.titleStr)){
                                            if(bean1.mPics == null || bean1.mPics.size() == 0){
                                                bean1.mPics = new ArrayList<>();
                                            }
                                            SitePhotoBean dp = new SitePhotoBean();
                                            // The cases use the same titles as onclick; when the
                                            // matching field is null, dp keeps no URI and nothing
                                            // is added.
                                            switch (bean1.titleStr){
                                                case "并网柜安装正面全景照片":
                                                    if(info.picA != null){
                                                        dp.originalUri = info.picA;
                                                    }
                                                    break;
                                                case "柜体底部与预埋件焊接":
                                                    if(info.picB != null){
                                                        dp.originalUri = info.picB;
                                                    }
                                                    break;
                                                case "柜体底部接插头安装（带电缆标识）":
                                                    if(info.picC != null){
                                                        dp.originalUri = info.picC;
                                                    }
                                                    break;
                                                case "配电装置接地照片":
                                                    if(info.picD != null){
                                                        dp.originalUri = info.picD;
                                                    }
                                                    break;
                                                case "配电室全貌照片":
                                                    if(info.picE != null){
                                                        dp.originalUri = info.picE;
                                                    }
                                                    break;
                                                case "安全通道间距测量照片":
                                                    if(info.picF != null){
                                                        dp.originalUri = info.picF;
                                                    }
                                                    break;
                                                case "绝缘胶垫铺设照片":
                                                    if(info.picG != null){
                                                        dp.originalUri = info.picG;
                                                    }
                                                    break;
                                                case "空调/通风系统照片":
                                                    if(info.picH != null){
                                                        dp.originalUri = info.picH;
                                                    }
                                                    break;
                                                case "照明照片":
                                                    if(info.picI != null){
                                                        dp.originalUri = info.picI;
                                                    }
                                                    break;

                                            }
                                            // A saved photo fills a titled row only when the row
                                            // is still empty.
                                            if(!TextUtils.isEmpty(dp.originalUri) && bean1.mPics.size() == 0){
                                                bean1.mPics.add(dp);
                                            }
                                        }
                                    }
                                    // Refresh runs once, after every row has been updated.
                                    mAdapter.refresh(mList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the inherited error handling runs; the rows keep whatever they
                        // already hold.
                        super.onError(e);

                    }
                });
    }

    private void commit(DistributionInfo info) {
        // info carries bpdId and the collected URIs; the required-photo checks in onclick have
        // already passed.
        WorkNetUtils.getInstance().commitDistributionInnerInfo(info)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // The screen closes only when CheckStringUtils.getResult accepts the
                        // response; otherwise it stays open with its photos.
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }
                });
    }
}
