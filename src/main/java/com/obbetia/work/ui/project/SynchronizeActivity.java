/*
 * Runs one construction step of an order: before work starts it shows a form for a director name
 * and phone, and after that it shows two photo grids, with three photo groups in the first and one
 * in the second. initData builds both grids with empty default groups, and getDetailInfo then
 * fetches the saved photos for the order and rebuilds them. The commit button's label, set in
 * getBuildInfo, decides what submit does: either start the work, or check that every group has
 * photos and post them through toBuildGridSuccess. mList and mList2 are shared by the adapters'
 * photo callbacks, the server reload and commit, so their group titles and order must stay in step
 * across all three.
 */
package com.obbetia.work.ui.project;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.ArrayUtil;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.PhotoAdapter;
import com.obbetia.work.base.BaseWorkActivity;
import com.obbetia.work.bean.SynchronizeBean;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

public class SynchronizeActivity extends BaseWorkActivity {


    /**
     * Visible only when getBuildInfo receives empty content; llInfo is its counterpart and is
     * visible in the opposite case.
     */
    private ConstraintLayout mClWorkInfo;
    /**
     * The name and phone are read, trimmed, only when submit takes the start branch.
     */
    private EditText mEtDirectorName;
    private EditText mEtDirectorPhone;
    private LinearLayout llInfo;
    private RecyclerView rvRecyclerView;
    private RecyclerView rvRecyclerView2;
    /**
     * mAdapter renders mList and mAdapter2 renders mList2, and each is refreshed with its own list
     * after every change.
     */
    private PhotoAdapter mAdapter;
    private PhotoAdapter mAdapter2;

    /**
     * Each entry is one titled photo group whose mPics holds the photos taken or loaded for it.
     * commit matches groups by titleStr, so the titles here, in initData and in getDetailInfo must
     * be identical strings.
     */
    private List<SitePhotoBean> mList = new ArrayList<>();
    private List<SitePhotoBean> mList2 = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_synchronize;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // submit later passes this value of 6 to startWork.
        type = 6;
        tvProcessName.setText("并网");
        mClWorkInfo = findViewById(R.id.cl_work_info);
        mEtDirectorName = findViewById(R.id.et_director_name);
        mEtDirectorPhone = findViewById(R.id.et_director_phone);
        llInfo = findViewById(R.id.ll_info);
        rvRecyclerView = findViewById(R.id.rv_recyclerView);
        rvRecyclerView2 = findViewById(R.id.rv_recyclerView2);

        mAdapter = new PhotoAdapter(this);
        mAdapter.setSelectMax(10);
        mAdapter.setOnClickListener(new PhotoAdapter.OnClickListener() {
            @Override
            public void takePhoto(int position, int subPosition) {
                // takePicture delivers the captured photo as a string that becomes originalUri; an
                // empty result adds nothing and skips the refresh.
                takePicture(t -> {
                    if (!TextUtils.isEmpty(t)) {
                        SitePhotoBean sitePhotoBean = new SitePhotoBean();
                        sitePhotoBean.originalUri = t;

                        // Position is checked against the list as it is now, because getDetailInfo
                        // may have rebuilt it since the adapter was drawn. An out-of-range
                        // photo is dropped silently, but the adapter is still refreshed.
                        if (mList != null && mList.size() > position) {
                            SitePhotoBean attachsBean = mList.get(position);
                            if (attachsBean != null) {
                                if (attachsBean.mPics == null) {
                                    attachsBean.mPics = new ArrayList<>();
                                }
                                attachsBean.mPics.add(sitePhotoBean);
                            }
                        }
                        mAdapter.refresh(mList);
                    }
                });
            }

            @Override
            public void preview(int position, int subPosition, SitePhotoBean sitePhotoBean) {
                // previewPics receives the whole mList, not only the group that holds the tapped
                // photo.
                previewPics(mList, sitePhotoBean);
            }

            @Override
            public void remove(int position, int subPosition, SitePhotoBean sitePhotoBean) {

            }
        });
        rvRecyclerView.setAdapter(mAdapter);

        // Clearing keeps the default groups from stacking up if initData runs again on the same
        // instance. This order is what the user sees until getDetailInfo replaces it.
        mList.clear();
        mList.add(new SitePhotoBean("逆变器运行状态数据照片"));
        mList.add(new SitePhotoBean("逆变器接地变阻阻值照片"));
        mList.add(new SitePhotoBean("组件红外热成像测试照片"));
        mAdapter.refresh(mList);


        mAdapter2 = new PhotoAdapter(this);
        mAdapter2.setSelectMax(10);
        mAdapter2.setOnClickListener(new PhotoAdapter.OnClickListener() {
            @Override
            public void takePhoto(int position, int subPosition) {
                // Same flow as the first grid, but against mList2 and mAdapter2. Here position
                // indexes mList2, which holds one group by default.
                takePicture(t -> {
                    if (!TextUtils.isEmpty(t)) {
                        SitePhotoBean sitePhotoBean = new SitePhotoBean();
                        sitePhotoBean.originalUri = t;

                        if (mList2 != null && mList2.size() > position) {
                            SitePhotoBean attachsBean = mList2.get(position);
                            if (attachsBean != null) {
                                if (attachsBean.mPics == null) {
                                    attachsBean.mPics = new ArrayList<>();
                                }
                                attachsBean.mPics.add(sitePhotoBean);
                            }
                        }
                        mAdapter2.refresh(mList2);
                    }
                });
            }

            @Override
            public void preview(int position, int subPosition, SitePhotoBean sitePhotoBean) {
                previewPics(mList2, sitePhotoBean);
            }

            @Override
            public void remove(int position, int subPosition, SitePhotoBean sitePhotoBean) {

            }
        });

        rvRecyclerView2.setAdapter(mAdapter2);
        // mList2 is added to without being cleared first, so this relies on the list starting
        // empty.
        mList2.add(new SitePhotoBean("并网柜运行状态数据照片"));
        mAdapter2.refresh(mList2);

        // The fetch is started only after the defaults are in place, so its response replaces them
        // rather than being overwritten by them.
        getDetailInfo();
    }

    @Override
    protected void submit() {
        // The button text is the state: getBuildInfo sets the start label when there is no build
        // content and the finish label otherwise, and submit branches on those exact strings. Any
        // other text, or empty text, does nothing.
        String s = tvCommit.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        switch (s) {
            case "开始施工":
                // The trimmed name and phone are passed with type (6) to startWork; no local check
                // for empty values is made here.
                startWork(mEtDirectorName.getText().toString().trim(), mEtDirectorPhone.getText().toString().trim(), type);
                break;
            case "施工完成":
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the upload request by walking both lists and copying every photo's originalUri into
     * the picList that matches its group title: A, B and C come from mList, and D from mList2. The
     * first group found with no photos shows a toast naming it and returns before any request is
     * sent. For example, with 2 photos in the first group and none in the second, the two URIs are
     * collected and then the second group's toast stops the submit. A group whose title matches no
     * case is skipped silently.
     */
    private void commit() {
        SynchronizeBean synchronizeBean = new SynchronizeBean();
        synchronizeBean.orderGuid = getOrderGuid();

        if (!ArrayUtil.isEmpty(mList)) {
            for (SitePhotoBean sitePhotoBean : mList) {
                switch (sitePhotoBean.titleStr) {
                    case "逆变器运行状态数据照片":
                        if (!ArrayUtil.isEmpty(sitePhotoBean.mPics)) {
                            for (SitePhotoBean sitePhotoBean1 : sitePhotoBean.mPics) {
                                synchronizeBean.picListA.add(sitePhotoBean1.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传逆变器运行状态数据照片");
                            return;
                        }
                        break;
                    case "逆变器接地变阻阻值照片":
                        if (!ArrayUtil.isEmpty(sitePhotoBean.mPics)) {
                            for (SitePhotoBean sitePhotoBean1 : sitePhotoBean.mPics) {
                                synchronizeBean.picListB.add(sitePhotoBean1.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传逆变器接地变阻阻值照片");
                            return;
                        }
                        break;
                    case "组件红外热成像测试照片":
                        if (!ArrayUtil.isEmpty(sitePhotoBean.mPics)) {
                            for (SitePhotoBean sitePhotoBean1 : sitePhotoBean.mPics) {
                                synchronizeBean.picListC.add(sitePhotoBean1.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传组件红外热成像测试照片");
                            return;
                        }
                        break;

                }
            }
        }

        // mList2 is checked only after every mList group has passed, so its toast can appear only
        // when the first grid is complete.
        if (!ArrayUtil.isEmpty(mList2)) {
            for (SitePhotoBean sitePhotoBean : mList2) {
                switch (sitePhotoBean.titleStr) {
                    case "并网柜运行状态数据照片":
                        if (!ArrayUtil.isEmpty(sitePhotoBean.mPics)) {
                            for (SitePhotoBean sitePhotoBean1 : sitePhotoBean.mPics) {
                                synchronizeBean.picListD.add(sitePhotoBean1.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传并网柜运行状态数据照片");
                            return;
                        }
                        break;
                }
            }
        }

        // Success is shown and the screen closed only when CheckStringUtils.getResult accepts the
        // response; otherwise the screen stays open and the photos stay in place.
        WorkNetUtils.getInstance().toBuildGridSuccess(synchronizeBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    SynchronizeActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void getBuildInfo(String content, int status) {
        if (!TextUtils.isEmpty(content)) {
            mAdapter.setStatus(status);
            mAdapter2.setStatus(status);
            mClWorkInfo.setVisibility(View.GONE);
            llInfo.setVisibility(View.VISIBLE);

            if (status == 2) {
                tvCommit.setVisibility(View.GONE);
            } else {
                tvCommit.setText("施工完成");
                tvCommit.setVisibility(View.VISIBLE);

            }
        } else {
            mClWorkInfo.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
            tvCommit.setText("开始施工");
        }
    }

    /**
     * Loads the saved photos for this order and rebuilds both lists in the same group order as
     * initData, turning each saved URI string into a SitePhotoBean with only originalUri set. A
     * failed result or null data leaves the current lists and any photos already taken untouched.
     */
    private void getDetailInfo() {
        WorkNetUtils.getInstance().getBuilderGrid(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<SynchronizeBean>>() {
                    @Override
                    public void onNext(BaseBean<SynchronizeBean> baseBean) {
                        if (CheckStringUtils.getResult(baseBean) && baseBean.getData() != null) {
                            SynchronizeBean data = baseBean.getData();
                            // Clearing also discards any photos taken before the response arrived.
                            // Every group is re-added, with its saved photos or with none, so
                            // both lists keep all their default groups.
                            mList.clear();
                            mList2.clear();
                            // For example, if picListA holds 3 URIs, the first group is added with
                            // a 3-photo list; if it is null or empty, the group is added with no
                            // photos.
                            if (!ArrayUtil.isEmpty(data.picListA)) {
                                List<SitePhotoBean> list = new ArrayList<>();
                                for (String string : data.picListA) {
                                    SitePhotoBean sitePhotoBean = new SitePhotoBean();
                                    sitePhotoBean.originalUri = string;
                                    list.add(sitePhotoBean);
                                }
                                mList.add(new SitePhotoBean("逆变器运行状态数据照片", list));
                            } else {
                                mList.add(new SitePhotoBean("逆变器运行状态数据照片"));
                            }
                            if (!ArrayUtil.isEmpty(data.picListB)) {
                                List<SitePhotoBean> list = new ArrayList<>();
                                for (String string : data.picListB) {
                                    SitePhotoBean sitePhotoBean = new SitePhotoBean();
                                    sitePhotoBean.originalUri = string;
                                    list.add(sitePhotoBean);
                                }
                                mList.add(new SitePhotoBean("逆变器接地变阻阻值照片", list));
                            } else {
                                mList.add(new SitePhotoBean("逆变器接地变阻阻值照片"));
                            }
                            if (!ArrayUtil.isEmpty(data.picListC)) {
                                List<SitePhotoBean> list = new ArrayList<>();
                                for (String string : data.picListC) {
                                    SitePhotoBean sitePhotoBean = new SitePhotoBean();
                                    sitePhotoBean.originalUri = string;
                                    list.add(sitePhotoBean);
                                }
                                mList.add(new SitePhotoBean("组件红外热成像测试照片", list));
                            } else {
                                mList.add(new SitePhotoBean("组件红外热成像测试照片"));
                            }
                            if (!ArrayUtil.isEmpty(data.picListD)) {
                                List<SitePhotoBean> list = new ArrayList<>();
                                for (String string : data.picListD) {
                                    SitePhotoBean sitePhotoBean = new SitePhotoBean();
                                    sitePhotoBean.originalUri = string;
                                    list.add(sitePhotoBean);
                                }
                                mList2.add(new SitePhotoBean("并网柜运行状态数据照片", list));
                            } else {
                                mList2.add(new SitePhotoBean("并网柜运行状态数据照片"));
                            }
                            // Both adapters are refreshed.
                            mAdapter.refresh(mList);
                            mAdapter2.refresh(mList2);
                        }
                    }
                });
    }
}
