/*
 * Loads the roof pollution record for one plant, lets the user edit it and submits it back. The
 * record is found by the order, survey type, intent type and plantId. initData fetches the record
 * with getSurveyPlantPollute, and renderingData copies it into the yes/no radio group, the
 * four-item pollution type grid, the photo list and the remark field. The fields isPollute,
 * selectPosition and mPicList are shared state: rendering, the click listeners and the photo
 * callbacks write them, and toSubmit validates them before calling surveyPlantPollutePerfect.
 * initData reads databinding, so initView must have run first.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.databinding.ActivityRoofPollutionBinding;
import com.obbetia.surveycompoen.factory_add.adapter.DrawingsTypeViewAdapter;
import com.obbetia.surveycompoen.factory_add.bean.TypeBean;
import com.obbetia.surveycompoen.factory_add.widget.GridItemDecoration;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.RoofPollutionReqBean;
import com.obbetia.surveycompoen.modelbean.RoofPollutionResponseBean;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 屋面污染源
 */
public class ConcreteRoofPollutionActivity extends BaseActivity implements View.OnClickListener, PhotoAdapter.TakePhotoListener {

    private PhotoAdapter mPicAdapter;//影响范围照片

    private int type;
    private String plantId;

    private RoofPollutionResponseBean model;
    private int picCount = 3;//最多上传3张影响范围照片

    private List<SitePhotoBean> mPicList = new ArrayList<>();
    /**
     * Starts at 0 until the user picks an answer or a loaded record checks a radio button. After
     * that it is 1 for yes or 2 for no, and toSubmit rejects 0.
     */
    private int isPollute;

    private List<TypeBean> mTypeList = new ArrayList<>();
    private DrawingsTypeViewAdapter mAdapter;
    /**
     * Index into mTypeList, with -1 meaning no type chosen. Because the list holds ids 1 to 4 in
     * order, index i always carries id i + 1.
     */
    private int selectPosition = -1;//选择的附近污染类型

    private ActivityRoofPollutionBinding databinding;
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_commit) {
            toSubmit();
        }
    }

    @Override
    protected void initView() {
        databinding = ActivityRoofPollutionBinding.inflate(getLayoutInflater());
        setContentView(databinding.getRoot());
        databinding.titleBar.tvTitle.setText("屋面污染源");
        databinding.titleBar.ivBack.setOnClickListener(this::onClick);
        databinding.tvCommit.setOnClickListener(this::onClick);
        //下面的监听解决输入框滚动的问题
        databinding.etDesc.setOnTouchListener(( v,  event)-> {
            if (databinding.etDesc.canScrollVertically(1) || databinding.etDesc.canScrollVertically(-1)) {
                //显示滚动条了，触摸的时候，需要。请求所有父控件都不要阻止自己
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //手指抬起，可以了。让父控件有权处理自己的事件
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        plantId = getIntent().getStringExtra("plantId");
        //影响范围照片
        databinding.rvInfluence.addItemDecoration(new SpacesItemDecoration(0, 0,
                10, 19, false));
        mPicAdapter = new PhotoAdapter(this, 1);
        mPicAdapter.setTakePhotoListener(this);
        databinding.rvInfluence.setAdapter(mPicAdapter);

        //是否有污染源 1是  2否
        databinding.rgPollutionSource.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_pollution_source_yes) {
                    isPollute = 1;
                    databinding.rbPollutionSourceYes.setChecked(true);
                    databinding.rvPollutionType.setVisibility(View.VISIBLE);
                    databinding.tvTitlePollutionType.setVisibility(View.VISIBLE);
                    databinding.mPollutionSourceImgLayout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_pollution_source_no) {
                    isPollute = 2;
                    databinding.rbPollutionSourceNo.setChecked(true);
                    databinding.rvPollutionType.setVisibility(View.GONE);
                    databinding.tvTitlePollutionType.setVisibility(View.GONE);
                    databinding.mPollutionSourceImgLayout.setVisibility(View.GONE);
                }
            }
        });

        //附近污染类型 1腐蚀性气体,2腐蚀性液体,3高温物质,4其他危险物质
        mTypeList.add(new TypeBean(1, "腐蚀性气体"));
        mTypeList.add(new TypeBean(2, "腐蚀性液体"));
        mTypeList.add(new TypeBean(3, "高温物质"));
        mTypeList.add(new TypeBean(4, "其他危险物质"));

        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setVerticalSpan(R.dimen.dip_12)
                .setColorResource(R.color.white)
                .setShowLastLine(true)
                .build();
        databinding.rvPollutionType.addItemDecoration(decoration);
        mAdapter = new DrawingsTypeViewAdapter(R.layout.item_concrete_structure_view);
        mAdapter.setNewData(mTypeList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection. For example, if index 0 is chosen and the user taps
                // index 2, item 0 is unchecked, item 2 is checked and selectPosition becomes 2.
                // Tapping the checked item again leaves it checked.
                if (selectPosition != -1 && selectPosition != position) {
                    mTypeList.get(selectPosition).setCheck(false);
                }
                mTypeList.get(position).setCheck(true);
                selectPosition = position;
                mAdapter.notifyDataSetChanged();
            }
        });

        databinding.rvPollutionType.setAdapter(mAdapter);
        // Called last because renderingData writes into the adapters and lists set up above.
        getDetail();
    }

    private void getDetail() {
        SurveyNetUtils.getInstance()
                .getSurveyPlantPollute(getOrderGuid(), getOrderSurveyType(), type, plantId)
                .subscribe(new HttpSubscriber<BaseBean<RoofPollutionResponseBean>>(this) {
                    @Override
                    public void onNext(BaseBean<RoofPollutionResponseBean> bean) {
                        // Renders only when the result check passes and data is present. Otherwise
                        // the screen keeps its empty defaults.
                        if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                            model = bean.getData();
                            renderingData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void renderingData() {
        if (model == null) {
            return;
        }

        // Checking a radio button fires the group listener, which stores 1 or 2 in isPollute. Any
        // other value leaves the group and visibility untouched.
        if (model.isPollute == 1) {
            databinding.rbPollutionSourceYes.setChecked(true);
            databinding.tvTitlePollutionType.setVisibility(View.VISIBLE);
            databinding.rvPollutionType.setVisibility(View.VISIBLE);
            databinding.mPollutionSourceImgLayout.setVisibility(View.VISIBLE);
        } else if (model.isPollute == 2) {
            databinding.rbPollutionSourceNo.setChecked(true);
            databinding.tvTitlePollutionType.setVisibility(View.GONE);
            databinding.rvPollutionType.setVisibility(View.GONE);
            databinding.mPollutionSourceImgLayout.setVisibility(View.GONE);
        }

        // Maps the 1-based type to a list index. For example, polluteType 3 checks index 2 and
        // unchecks the rest. A value above 4 unchecks every item and leaves selectPosition as it
        // was.
        if (model.polluteType > 0) {
            for (int i = 0; i < mTypeList.size(); i++) {
                if (i == model.polluteType - 1) {
                    selectPosition = i;
                    mTypeList.get(i).setCheck(true);
                } else {
                    mTypeList.get(i).setCheck(false);
                }
            }
        }
        mAdapter.setNewData(mTypeList);

        // Replaces the local photo list only when the server sends at least one photo, so an empty
        // server list keeps what is already there.
        if (model.pollutePics != null && model.pollutePics.size() > 0) {
            mPicList.clear();
            mPicList.addAll(model.pollutePics);
            mPicAdapter.setData(mPicList);
        }

        if (!TextUtils.isEmpty(model.remark)) {
            databinding.etDesc.setText(model.remark);
        }
    }


    @Override
    public void takePhoto(int groupPosition, int position) {
        // Appends each non-empty returned uri as a new photo. The count is not capped here;
        // toSubmit enforces the limit.
        takeGallery(2, getOrderGuid(), new OnResultListener() {
            @Override
            public void onResult(String uri) {
                if (TextUtils.isEmpty(uri)) {
                    return;
                }
                SitePhotoBean photoModel = new SitePhotoBean();
                photoModel.originalUri = uri;
                if (picCount > 0) {
                    picCount--;
                }

                mPicList.add(photoModel);
                mPicAdapter.setData(mPicList);
            }
        });
    }

    @Override
    public void remove(int groupPosition, int position, String coverUri) {
        picCount++;
    }

    @Override
    public void preview(int groupPosition, int position, String path) {
        // Passes the whole photo list plus the tapped position. The cast holds because mPicList is
        // always the ArrayList created at construction.
        if (mPicList != null && mPicList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pics", (ArrayList) mPicList);
            bundle.putInt("pos", position);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. When isPollute is 2, only
     * the identifiers and isPollute are sent; polluteType, roofPics and remark keep their
     * defaults.
     */
    private void toSubmit() {
        RoofPollutionReqBean bean = new RoofPollutionReqBean();
        bean.type = type;
        bean.surveyType = getOrderSurveyType();
        bean.orderGuid = getOrderGuid();
        bean.plantId = plantId;
        if (isPollute == 0) {
            ToastUtils.toastShort("请先选择附近污染源");
            return;
        }
        bean.isPollute = isPollute;
        if (bean.isPollute == 1) {
            if (selectPosition == -1) {
                ToastUtils.showToast("请先选择附近污染类型");
                return;
            }
            bean.polluteType = mTypeList.get(selectPosition).getId();
        }

        if (isPollute == 1) {
            if (mPicList == null || mPicList.size() == 0) {
                ToastUtils.showToast("影响范围照片不能为空，请先上传");
                return;
            }

            if (bean.roofPics == null) {
                bean.roofPics = new ArrayList<>();
            } else {
                bean.roofPics.clear();
            }
            // Requires exactly three photos, so 2 or 4 are rejected. Photos whose originalUri is
            // empty are skipped when the URIs are copied.
            if (mPicList.size() < 3 || mPicList.size() > 3) {
                ToastUtils.showToast("影响范围照片只能为3张");
                return;
            } else {
                for (SitePhotoBean picBean : mPicList) {
                    if (!TextUtils.isEmpty(picBean.originalUri))
                        bean.roofPics.add(picBean.originalUri);

                }
            }
            String remark = databinding.etDesc.getText().toString();
            if (TextUtils.isEmpty(remark)) {
                ToastUtils.showToast("请先输入影响范围描述");
                return;
            } else {
                bean.remark = remark;
            }
        }

        SurveyNetUtils.getInstance()
                .surveyPlantPollutePerfect(bean)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Treats only the code "SYS000000" as success. Any other reply leaves the
                        // screen open with nothing shown by this handler.
                        if (bean != null && !TextUtils.isEmpty(bean.getCode()) && TextUtils.equals(bean.getCode(), "SYS000000")) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
