/*
 * Shows a screen that collects grounding-work photos in three fixed, titled sections and submits
 * them as three URI lists. initData builds three empty sections in mList and hands them to a
 * PhotoAdapter in a vertical RecyclerView. It then requests saved details for mId, and the
 * response rebuilds mList. The adapter's callbacks add photos into mList by section position.
 * submit walks mList and matches each section by its title string to list A, B or C of a
 * GroundPowerDistributionBean. The same titles are written out in initData, submit and
 * getDetailInfo, so they must stay identical in all three.
 */
package com.obbetia.work.ui.project.ground;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.ArrayUtil;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.PhotoAdapter;
import com.obbetia.work.bean.GroundPowerDistributionBean;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配电系统接地装置工程页面
 */
public class GroundPowerDistributionActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;

    /**
     * Ordered section rows: an index here is the position the adapter passes back to takePhoto,
     * and each row's mPics holds that section's photos.
     */
    private List<SitePhotoBean> mList = new ArrayList<>();
    private PhotoAdapter mAdapter;
    private String mId;
    /**
     * Read from the intent with a default of 0. The value 2 hides the submit button and is also
     * passed to the adapter as its status.
     */
    private int completeState;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_ground_power_distribution);
        tvTitle.setText("配电系统工程");
        tvSubmit.setSelected(true);
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("mId");
        completeState = getIntent().getIntExtra("completeState", 0);
        // With completeState 2 this screen offers no way to submit, while any other value,
        // including the default 0, shows the button.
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
            public void takePhoto(final int position, int childPosition) {
                takePicture(photo -> {
                    // An empty or null path adds nothing to any section.
                    if (TextUtils.isEmpty(photo)) {
                        return;
                    }
                    SitePhotoBean bean = new SitePhotoBean();
                    bean.originalUri = photo;
                    // The bounds check keeps an out-of-range position from throwing. In that case
                    // the photo is dropped but the list is still refreshed, and mPics is created
                    // on first use.
                    if (mList != null && mList.size() > position) {
                        SitePhotoBean parentBean = mList.get(position);
                        if (parentBean != null) {
                            if (parentBean.mPics == null) {
                                parentBean.mPics = new ArrayList<>();
                            }
                            parentBean.mPics.add(bean);
                        }
                    }
                    mAdapter.refresh(mList);
                });
            }

            @Override
            public void preview(int position, int childPosition, SitePhotoBean bean) {
                previewPics(mList, bean);
            }

            @Override
            public void remove(int position, int childPosition, SitePhotoBean bean) {

            }
        });
        rvImg.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvImg.setLayoutManager(new LinearLayoutManager(this));
        rvImg.setAdapter(mAdapter);

        // These default empty sections are shown at once and are replaced if getDetailInfo gets
        // saved data back.
        mList.add(new SitePhotoBean("配电装置接地照片"));
        mList.add(new SitePhotoBean("接地塔接长度测量及防腐照片（水平方向）"));
        mList.add(new SitePhotoBean("支架至接地排阻值测量的照片（垂直方向）"));
        mAdapter.refresh(mList);

        getDetailInfo();
    }

    /**
     * The annotation lists R2 ids while the runtime comparison uses R ids, as the ButterKnife
     * setup with R2 requires.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        if (view.getId() == R.id.tv_submit) {
            submit();
        }
    }

    //提交
    private void submit() {
        // Returns early when isFastClick returns true, so rapid taps do not send the request
        // twice.
        if (ToastUtils.isFastClick()) {
            return;
        }
        GroundPowerDistributionBean bean = new GroundPowerDistributionBean();
        bean.orderGuid = getOrderGuid();
        // Every section must hold at least one photo: the first empty one in list order shows a
        // toast and returns before any request is sent. For example, with photos only in section
        // A, A's URIs are copied into bean, section B then stops the submit and bean is dropped.
        if (!ArrayUtil.isEmpty(mList)) {
            for (SitePhotoBean siteBean : mList) {
                // A row whose title matches none of the cases is skipped without any check, so
                // these cases must equal the titles used when mList is built.
                switch (siteBean.titleStr) {
                    case "配电装置接地照片":
                        if (!ArrayUtil.isEmpty(siteBean.mPics)) {
                            for (SitePhotoBean childBean : siteBean.mPics) {
                                bean.picListA.add(childBean.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传配电装置接地照片");
                            return;
                        }
                        break;

                    case "接地塔接长度测量及防腐照片（水平方向）":
                        if (!ArrayUtil.isEmpty(siteBean.mPics)) {
                            for (SitePhotoBean childBean : siteBean.mPics) {
                                bean.picListB.add(childBean.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传接地塔接长度测量及防腐照片（水平方向）");
                            return;
                        }
                        break;

                    case "支架至接地排阻值测量的照片（垂直方向）":
                        if (!ArrayUtil.isEmpty(siteBean.mPics)) {
                            for (SitePhotoBean childBean : siteBean.mPics) {
                                bean.picListC.add(childBean.originalUri);
                            }
                        } else {
                            ToastUtils.showToastOnly("请上传支架至接地排阻值测量的照片（垂直方向）");
                            return;
                        }
                        break;
                }
            }
        }

        // The activity closes only when CheckStringUtils.getResult accepts the response; otherwise
        // it stays open with the photos still in mList.
        WorkNetUtils.getInstance().toBuildGroundPart(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("提交成功");
                    GroundPowerDistributionActivity.this.finish();
                }
            }
        });
    }

    //获取详情
    private void getDetailInfo() {
        // Without an id nothing is loaded and the three default sections stay as they are.
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        WorkNetUtils.getInstance().getBuildGroundPart(mId)
                .subscribe(new HttpSubscriber<BaseBean<GroundPowerDistributionBean>>() {
                    @Override
                    public void onNext(BaseBean<GroundPowerDistributionBean> bean) {
                        if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                            // Clearing and rebuilding keeps the A, B, C order and the titles that
                            // submit expects. Any photos added to mList before this response
                            // arrives are discarded.
                            mList.clear();
                            GroundPowerDistributionBean data = bean.getData();
                            // Each returned URI becomes a child SitePhotoBean, and an empty or
                            // null list yields an empty section instead, so this branch always
                            // produces three rows.
                            if (!ArrayUtil.isEmpty(data.picListA)) {
                                List<SitePhotoBean> tempList = new ArrayList<>();
                                for (String picStr : data.picListA) {
                                    SitePhotoBean temp = new SitePhotoBean();
                                    temp.originalUri = picStr;
                                    tempList.add(temp);
                                }
                                mList.add(new SitePhotoBean("配电装置接地照片", tempList));
                            } else {
                                mList.add(new SitePhotoBean("配电装置接地照片"));
                            }

                            if (!ArrayUtil.isEmpty(data.picListB)) {
                                List<SitePhotoBean> tempList = new ArrayList<>();
                                for (String picStr : data.picListB) {
                                    SitePhotoBean temp = new SitePhotoBean();
                                    temp.originalUri = picStr;
                                    tempList.add(temp);
                                }
                                mList.add(new SitePhotoBean("接地塔接长度测量及防腐照片（水平方向）", tempList));
                            } else {
                                mList.add(new SitePhotoBean("接地塔接长度测量及防腐照片（水平方向）"));
                            }

                            if (!ArrayUtil.isEmpty(data.picListC)) {
                                List<SitePhotoBean> tempList = new ArrayList<>();
                                for (String picStr : data.picListC) {
                                    SitePhotoBean temp = new SitePhotoBean();
                                    temp.originalUri = picStr;
                                    tempList.add(temp);
                                }
                                mList.add(new SitePhotoBean("支架至接地排阻值测量的照片（垂直方向）", tempList));
                            } else {
                                mList.add(new SitePhotoBean("支架至接地排阻值测量的照片（垂直方向）"));
                            }
                            mAdapter.refresh(mList);
                        }
                    }
                });
    }
}
