/*
 * Runs a roof-condition survey form for one factory: three single-choice option grids (corrosion,
 * pollution, trap), a photo grid under each, a removed-or-not choice and a remark, loaded from the
 * server and submitted back. initView builds the grids and photo adapters, and initData then
 * fetches the saved record, which marks options and appends already-stored photos. Photos are
 * uploaded as soon as they are picked, and upload writes each server URL back into its list item.
 * toSubmit sends only when every field is set and every photo has a URL. The three photo lists are
 * static, so ondestroy has to clear them.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.SelectFactoryTopTypeAdapter;
import com.obbetia.surveycompoen.adapter.UploadMorePicAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.FactoryBreakageDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryBreakageDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryPicBean;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.modelbean.UpdateMorePicBean;
import com.obbetia.surveycompoen.util.ChangeUiUtils;
import com.obbetia.surveycompoen.util.SurveyConstant;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Order and factory identifiers and the picker's survey type come from inherited getters. All form
 * state lives in the fields below, written by grid clicks, photo callbacks and the loaded record.
 */
public class FactoryTopInfoBrakageStatusActivity extends BaseActivity {


    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.house_top_brakage_recycler_view)
    RecyclerView houseTopBrakageRecyclerView;
    @BindView(R2.id.pollution_recyclerview)
    RecyclerView pollutionRecyclerview;
    @BindView(R2.id.make_up_recyclerview)
    RecyclerView makeUpRecyclerview;
    @BindView(R2.id.pollution_pic_recyclerview)
    RecyclerView pollutionPicRecyclerview;
    @BindView(R2.id.trap_pic_recyclerview)
    RecyclerView trapPicRecyclerview;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    /**
     * Each adapter drives one single-choice grid, backed by mBrakageType, mPollutionType or
     * mMakeupType as built in initRecyclerView.
     */
    private SelectFactoryTopTypeAdapter brakageTypeAdapter, makeupTypeAdapter, pollutionTypeAdapter;
    private String factoryGuid;
    private ArrayList<SelectTypeBean> mBrakageType, mMakeupType, mPollutionType;
    @BindView(R2.id.ll_remove)
    LinearLayout llRemove;
    @BindView(R2.id.tv_is_remove)
    TextView tvIsRemove;
    @BindView(R2.id.tv_not_remove)
    TextView tvNotRemove;
    @BindView(R2.id.break_pic_recyclerview)
    RecyclerView breakPicRecyclerview;
    @BindView(R2.id.et_input_remark)
    EditText etInputRemark;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    /**
     * Holds 1 when the removed view is chosen and 2 for not removed; 2 is the start value and also
     * replaces a zero from the server.
     */
    public int isRemove = 2;//是否清除污染物
    /**
     * Each type is the 1-based position of the chosen grid option, so 0 means nothing chosen and
     * blocks submit; tapping the third pollution option stores 3.
     */
    private int pollutionType, corrosionType, trapType;
    private ArrayList<FactoryPicBean> corrosionPic = new ArrayList<>();
    private ArrayList<FactoryPicBean> trapPic = new ArrayList<>();
    private ArrayList<FactoryPicBean> pollutionPic = new ArrayList<>();
    /**
     * These static lists outlive a single instance until ondestroy clears them. An item with
     * fileUrl set is on the server; one with only filepath is waiting for, or failed, its upload.
     */
    private static ArrayList<UpdateMorePicBean> breakPicList = new ArrayList<>();
    private static ArrayList<UpdateMorePicBean> pollutionPicList = new ArrayList<>();
    private static ArrayList<UpdateMorePicBean> trapPicList = new ArrayList<>();
    private UploadMorePicAdapter breakPicAdapter, pollutionPicAdapter, trapPicAdapter;
    /**
     * Number of photos the picker may still return for the corrosion list, kept at 5 minus the
     * list size; the pollution and trap counters follow the same rule.
     */
    private int breakMaxNum = 5;
    private int pollutionMaxNum = 5;
    private int trapMaxNum = 5;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_factory_top_info_brakage_status);
        tvTitle.setText("屋顶破损情况");
        // Cached for the fetch in getFactoryBreakage.
        factoryGuid = getFactoryGuid();
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        // 工厂屋顶检测确认
        initRecyclerView();
        //初始化图片列表
        initPicsRecyclerView();
    }

    /**
     * Fills the form from the saved record. It refreshes the grid and photo adapters, so
     * initRecyclerView and initPicsRecyclerView must have run before the response arrives.
     */
    private void getFactoryBreakage() {
        SurveyNetUtils.getInstance().getFactoryBreakageInfo(factoryGuid).subscribe(new HttpSubscriber<BaseBean<FactoryBreakageDetailInfoBean>>() {
            @Override
            public void onNext(BaseBean<FactoryBreakageDetailInfoBean> bean) {
                // Only a result CheckStringUtils accepts, with non-null data, changes the screen;
                // otherwise the form stays at its defaults.
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        FactoryBreakageDetailInfoBean data = bean.getData();
                        corrosionType = data.corrosionType;
                        // A stored type n marks element n-1, and the size check skips values past
                        // the option list. For example, corrosionType 3 marks index 2 only if
                        // there are at least three options, while the field keeps 3 either way.
                        if (corrosionType > 0) {
                            if (mBrakageType != null && mBrakageType.size() >= corrosionType) {
                                mBrakageType.get(corrosionType - 1).isSelect = true;
                            }

                        }
                        // Refreshed even when nothing was marked, so the grid always shows the
                        // list's current state.
                        brakageTypeAdapter.refresh(mBrakageType);

                        trapType = data.trapType;
                        if (trapType > 0) {
                            if (mMakeupType != null && mMakeupType.size() >= trapType) {
                                mMakeupType.get(trapType - 1).isSelect = true;
                            }
                        }
                        makeupTypeAdapter.refresh(mMakeupType);

                        pollutionType = data.pollutionType;
                        if (pollutionType > 0) {
                            if (mPollutionType != null && mPollutionType.size() >= pollutionType) {
                                mPollutionType.get(pollutionType - 1).isSelect = true;
                            }
                        }

                        pollutionTypeAdapter.refresh(mPollutionType);
                        // The removal row is hidden here when no pollution type is saved or the
                        // first option (type 1) is saved, matching the click handler.
                        if (pollutionType == 0 || pollutionType == 1) {
                            llRemove.setVisibility(View.GONE);
                        } else {
                            llRemove.setVisibility(View.VISIBLE);
                        }
                        isRemove = data.isRemovePollution == 0 ? 2 : data.isRemovePollution;
                        // Highlights the view matching isRemove, 1 for removed and 2 for not
                        // removed.
                        ChangeUiUtils.setChoiceUI(FactoryTopInfoBrakageStatusActivity.this, isRemove, tvIsRemove, tvNotRemove);

                        // Saved photos are already on the server, so they are added with
                        // UpdateType 1 and fileUrl set. That way the upload loops skip them, and
                        // their originalUri is what gets submitted back.
                        if (data.pollutionPic != null && data.pollutionPic.size() > 0) {
                            for (int i = 0; i < data.pollutionPic.size(); i++) {
                                UpdateMorePicBean picBean = new UpdateMorePicBean();
                                picBean.UpdateType = 1;
                                picBean.fileUrl = data.pollutionPic.get(i).originalUri;
                                pollutionPicList.add(picBean);
                            }
                            // Saved photos are appended to whatever the static list already holds.
                            // With two saved photos the limit becomes 5 - 2 = 3.
                            pollutionMaxNum = 5 - pollutionPicList.size();
                            pollutionPicAdapter.refresh(pollutionPicList);
                        }

                        if (data.corrosionPic != null && data.corrosionPic.size() > 0) {
                            for (int i = 0; i < data.corrosionPic.size(); i++) {
                                UpdateMorePicBean picBean = new UpdateMorePicBean();
                                picBean.UpdateType = 1;
                                picBean.fileUrl = data.corrosionPic.get(i).originalUri;
                                breakPicList.add(picBean);
                            }
                            breakMaxNum = 5 - breakPicList.size();
                            breakPicAdapter.refresh(breakPicList);
                        }
                        if (data.trapPic != null && data.trapPic.size() > 0) {
                            for (int i = 0; i < data.trapPic.size(); i++) {
                                UpdateMorePicBean picBean = new UpdateMorePicBean();
                                picBean.UpdateType = 1;
                                picBean.fileUrl = data.trapPic.get(i).originalUri;
                                trapPicList.add(picBean);
                            }
                            trapMaxNum = 5 - trapPicList.size();
                            trapPicAdapter.refresh(trapPicList);
                        }
                        // A missing remark leaves the field empty.
                        etInputRemark.setText(data.remark);
                    }

                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loading the saved record starts here, after the grids exist.
        getFactoryBreakage();
    }

    /**
     * Builds three two-column photo grids with the same callback shape. They differ only in their
     * list, their limit counter and the upload code passed on: 1 for corrosion, 2 for pollution, 3
     * for trap.
     */
    private void initPicsRecyclerView() {
        //腐蚀图片
        breakPicRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        breakPicRecyclerview.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10, false));
        breakPicAdapter = new UploadMorePicAdapter(FactoryTopInfoBrakageStatusActivity.this, new UploadMorePicAdapter.OnClick() {
            @Override
            public void deletePic(int position) {
                // Removes by adapter position and gives one pick back, capped at 5; with four
                // photos the limit is 1, and a delete raises it to 2.
                breakPicList.remove(position);
                if (breakMaxNum < 5) {
                    breakMaxNum++;
                } else {
                    breakMaxNum = 5;
                }
            }

            @Override
            public void addPic(int position) {
                // The picker is limited to the current breakMaxNum.
                PictureSelectorUtil.chooseSurveyType(FactoryTopInfoBrakageStatusActivity.this, getOrderSurveyType(), breakMaxNum, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                String path;
                                // On API level 29 the picker's Android Q copy path is used; on
                                // every other level the compressed path is used.
                                if (Build.VERSION.SDK_INT == 29) {
                                    path = result.get(i).getAndroidQToPath();
                                } else {
                                    path = result.get(i).getCompressPath();
                                }
                                UpdateMorePicBean bean = new UpdateMorePicBean();
                                bean.filepath = path;
                                // New items carry only a local path; their empty fileUrl marks
                                // them as pending.
                                breakPicList.add(bean);
                            }
                            breakPicAdapter.refresh(breakPicList);
                            // Two existing photos plus two picked leaves 5 - 4 = 1.
                            breakMaxNum = 5 - breakPicList.size();
                            // Each item that still lacks a server URL and has a local path is
                            // uploaded with its index. This includes items picked earlier whose
                            // upload has not finished or has failed.
                            for (int i = 0; i < breakPicList.size(); i++) {
                                if (TextUtils.isEmpty(breakPicList.get(i).fileUrl) && !TextUtils.isEmpty(breakPicList.get(i).filepath)) {
                                    upload(new File(breakPicList.get(i).filepath), 1, i);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void againUpload(UpdateMorePicBean picBean, int position) {
                // Retries the same item by its position under corrosion code 1.
                upload(new File(picBean.filepath), 1, position);
            }

            @Override
            public void showBig(List<UpdateMorePicBean> strings, int position) {
                toPreviewPic(strings, position);
            }
        });
        breakPicRecyclerview.setAdapter(breakPicAdapter);
        // Hands the adapter the limit as it stands when the grid is built.
        breakPicAdapter.setSelectNum(breakMaxNum);
        //污染图片
        pollutionPicRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        pollutionPicRecyclerview.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10, false));
        pollutionPicAdapter = new UploadMorePicAdapter(FactoryTopInfoBrakageStatusActivity.this, new UploadMorePicAdapter.OnClick() {
            @Override
            public void deletePic(int position) {
                // Same bookkeeping as the corrosion delete, applied to the pollution list and
                // counter.
                pollutionPicList.remove(position);
                if (pollutionMaxNum < 5) {
                    pollutionMaxNum++;
                } else {
                    pollutionMaxNum = 5;
                }
            }

            @Override
            public void addPic(int position) {
                PictureSelectorUtil.chooseSurveyType(FactoryTopInfoBrakageStatusActivity.this, getOrderSurveyType(), pollutionMaxNum, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                String path;
                                if (Build.VERSION.SDK_INT == 29) {
                                    path = result.get(i).getAndroidQToPath();
                                } else {
                                    path = result.get(i).getCompressPath();
                                }
                                UpdateMorePicBean bean = new UpdateMorePicBean();
                                bean.filepath = path;
                                pollutionPicList.add(bean);
                            }
                            pollutionPicAdapter.refresh(pollutionPicList);
                            // Recomputed from the list size after the picked items are appended.
                            pollutionMaxNum = 5 - pollutionPicList.size();
                            for (int i = 0; i < pollutionPicList.size(); i++) {
                                if (TextUtils.isEmpty(pollutionPicList.get(i).fileUrl) && !TextUtils.isEmpty(pollutionPicList.get(i).filepath)) {
                                    // Code 2 routes the result into the pollution list.
                                    upload(new File(pollutionPicList.get(i).filepath), 2, i);

                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void againUpload(UpdateMorePicBean picBean, int position) {
                // Retries under pollution code 2.
                upload(new File(picBean.filepath), 2, position);

            }

            @Override
            public void showBig(List<UpdateMorePicBean> strings, int position) {
                toPreviewPic(strings, position);
            }
        });
        pollutionPicRecyclerview.setAdapter(pollutionPicAdapter);
        pollutionPicAdapter.setSelectNum(pollutionMaxNum);

        //补漏图片
        trapPicRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        trapPicRecyclerview.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10, false));
        trapPicAdapter = new UploadMorePicAdapter(FactoryTopInfoBrakageStatusActivity.this, new UploadMorePicAdapter.OnClick() {
            @Override
            public void deletePic(int position) {
                // Same bookkeeping as the other deletes, applied to the trap list and counter.
                trapPicList.remove(position);
                if (trapMaxNum < 5) {
                    trapMaxNum++;
                } else {
                    trapMaxNum = 5;
                }
            }

            @Override
            public void addPic(int position) {
                PictureSelectorUtil.chooseSurveyType(FactoryTopInfoBrakageStatusActivity.this, getOrderSurveyType(), trapMaxNum, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                String path;
                                if (Build.VERSION.SDK_INT == 29) {
                                    path = result.get(i).getAndroidQToPath();
                                } else {
                                    path = result.get(i).getCompressPath();
                                }
                                UpdateMorePicBean bean = new UpdateMorePicBean();
                                bean.filepath = path;
                                trapPicList.add(bean);
                            }
                            trapPicAdapter.refresh(trapPicList);
                            // Recomputed from the list size after the picked items are appended.
                            trapMaxNum = 5 - trapPicList.size();
                            for (int i = 0; i < trapPicList.size(); i++) {
                                if (TextUtils.isEmpty(trapPicList.get(i).fileUrl) && !TextUtils.isEmpty(trapPicList.get(i).filepath)) {
                                    // Code 3 routes the result into the trap list.
                                    upload(new File(trapPicList.get(i).filepath), 3, i);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void againUpload(UpdateMorePicBean picBean, int position) {
                upload(new File(picBean.filepath), 3, position);
            }

            @Override
            public void showBig(List<UpdateMorePicBean> strings, int position) {
                // The trap grid opens the preview only for a non-empty list.
                if (strings != null && strings.size() > 0) {
                    toPreviewPic(strings, position);
                }
            }
        });
        trapPicRecyclerview.setAdapter(trapPicAdapter);
        trapPicAdapter.setSelectNum(trapMaxNum);
    }

    private void toPreviewPic(List<UpdateMorePicBean> strings, int position) {
        // Preview is handed to ChangeUiUtils together with the tapped position.
        ChangeUiUtils.toPreviewPic(FactoryTopInfoBrakageStatusActivity.this,strings, position);

    }

    @OnClick({R2.id.iv_back, R2.id.tv_submit, R2.id.tv_not_remove, R2.id.tv_is_remove})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Back closes the screen without sending anything.
            finish();
        } else if (id == R.id.tv_submit) {
            toSubmit();
        } else if (id == R.id.tv_not_remove) {
            // Records the not-removed choice and redraws both views to match.
            isRemove = 2;
            ChangeUiUtils.setChoiceUI(FactoryTopInfoBrakageStatusActivity.this, 2, tvIsRemove, tvNotRemove);
        } else if (id == R.id.tv_is_remove) {
            isRemove = 1;
            ChangeUiUtils.setChoiceUI(FactoryTopInfoBrakageStatusActivity.this, 1, tvIsRemove, tvNotRemove);
        }
    }

    /**
     * The checks run in form order, so the first missing field decides which toast appears. Photo
     * lists are checked for size, and submission waits until every photo has its server URL.
     */
    private void toSubmit() {
        // Each check shows its toast and returns, so only the first missing item is reported.
        if (corrosionType == 0) {
            ToastUtils.showToast("请确认屋顶腐蚀情况");
            return;
        }
        if (breakPicList.size() == 0) {
            ToastUtils.showToast("请上传屋顶腐蚀图片");
            return;
        }
        if (pollutionType == 0) {
            ToastUtils.showToast("请确认屋顶污染情况");
            return;
        }
        if (pollutionPicList.size() == 0) {
            ToastUtils.showToast("请上传屋顶污染图片");
            return;
        }
        if (trapType == 0) {
            ToastUtils.showToast("请确认屋顶补漏情况");
            return;
        }
        if (trapPicList.size() == 0) {
            ToastUtils.showToast("请上传屋顶补漏图片");
            return;
        }
        // Any photo still without a server URL, pending or failed, holds back the submission.
        if (!isAllUploaded(breakPicList) || !isAllUploaded(pollutionPicList) || !isAllUploaded(trapPicList)) {
            ToastUtils.showToast("请等待图片上传完成");
            return;
        }
        FactoryBreakageDetailBean bean = new FactoryBreakageDetailBean();
        bean.orderGuid = getOrderGuid();
        // plantId takes the factory identifier, the same value cached in factoryGuid.
        bean.plantId = getFactoryGuid();

        ArrayList<String> corrosionPicUrl = new ArrayList<>();
        // URLs are sent in list order, which is display order.
        for (int i = 0; i < breakPicList.size(); i++) {
            corrosionPicUrl.add(breakPicList.get(i).fileUrl);
        }
        bean.corrosionType = corrosionType;
        bean.corrosionPic = corrosionPicUrl;

        ArrayList<String> trapPicUrl = new ArrayList<>();
        for (int i = 0; i < trapPicList.size(); i++) {
            trapPicUrl.add(trapPicList.get(i).fileUrl);
        }
        bean.trapType = trapType;
        bean.trapPic = trapPicUrl;

        ArrayList<String> pollutionPicUrl = new ArrayList<>();
        for (int i = 0; i < pollutionPicList.size(); i++) {
            pollutionPicUrl.add(pollutionPicList.get(i).fileUrl);
        }
        bean.pollutionPic = pollutionPicUrl;
        bean.pollutionType = pollutionType;

        // isRemove is sent as it stands, even when the removal row is hidden.
        bean.isRemovePollution = isRemove;
        bean.remark = etInputRemark.getText().toString();
        SurveyNetUtils.getInstance().toSubmitFactoryBreakAgeInfo(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                // Only an accepted result shows the success toast and closes the screen; otherwise
                // the form stays open with its data.
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }
        });
    }

    /**
     * Returns false at the first item with an empty fileUrl and true for an empty list; toSubmit
     * checks for empty lists before calling this.
     */
    private boolean isAllUploaded(List<UpdateMorePicBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).fileUrl)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化recycleview
     */
    public void initRecyclerView() {
        // Options are laid out three per row.
        houseTopBrakageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        mBrakageType = new ArrayList<>();
        for (int i = 0; i < SurveyConstant.FACTORY_HOUSE_TOP_BRAKAGE_TYPE.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = SurveyConstant.FACTORY_HOUSE_TOP_BRAKAGE_TYPE[i];
            // Option i is marked when the current type is i+1; while corrosionType is still 0
            // nothing matches, so marking the saved record is left to getFactoryBreakage.
            if ((corrosionType - 1) == i) {
                selectTypeBean.isSelect = true;
            }
            mBrakageType.add(selectTypeBean);
        }
        brakageTypeAdapter = new SelectFactoryTopTypeAdapter(this, new SelectFactoryTopTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean bean, int position) {
                // Converts the 0-based position to the stored 1-based type.
                corrosionType = position + 1;
                // Clears every other option so that only one stays selected.
                for (int i = 0; i < mBrakageType.size(); i++) {
                    if (position == i) {
                        mBrakageType.get(i).isSelect = true;
                    } else {
                        mBrakageType.get(i).isSelect = false;
                    }
                }
                brakageTypeAdapter.refresh(mBrakageType);
            }
        });
        houseTopBrakageRecyclerView.setAdapter(brakageTypeAdapter);
        brakageTypeAdapter.refresh(mBrakageType);

        pollutionRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mPollutionType = new ArrayList<>();
        for (int i = 0; i < SurveyConstant.FACTORY_HOUSE_TOP_POLLUTION_TYPE.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = SurveyConstant.FACTORY_HOUSE_TOP_POLLUTION_TYPE[i];
            if ((pollutionType - 1) == i) {
                selectTypeBean.isSelect = true;
            }
            mPollutionType.add(selectTypeBean);
        }
        pollutionTypeAdapter = new SelectFactoryTopTypeAdapter(this, new SelectFactoryTopTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean bean, int position) {
                pollutionType = position + 1;
                for (int i = 0; i < mPollutionType.size(); i++) {
                    if (position == i) {
                        mPollutionType.get(i).isSelect = true;
                    } else {
                        mPollutionType.get(i).isSelect = false;
                    }
                }
                // The first pollution option hides the removal row and any other option shows it;
                // isRemove keeps its value either way.
                if (position == 0) {
                    llRemove.setVisibility(View.GONE);
                } else {
                    llRemove.setVisibility(View.VISIBLE);
                }
                pollutionTypeAdapter.refresh(mPollutionType);
            }
        });
        pollutionRecyclerview.setAdapter(pollutionTypeAdapter);
        pollutionTypeAdapter.refresh(mPollutionType);

        makeUpRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mMakeupType = new ArrayList<>();
        for (int i = 0; i < SurveyConstant.FACTORY_HOUSE_TOP_MAKEUP_TYPE.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = SurveyConstant.FACTORY_HOUSE_TOP_MAKEUP_TYPE[i];
            if ((trapType - 1) == i) {
                selectTypeBean.isSelect = true;
            }
            mMakeupType.add(selectTypeBean);
        }
        makeupTypeAdapter = new SelectFactoryTopTypeAdapter(this, new SelectFactoryTopTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean bean, int position) {
                // Converts the 0-based position to the stored 1-based trap type.
                trapType = position + 1;
                // Clears every other option so that only one stays selected.
                for (int i = 0; i < mMakeupType.size(); i++) {
                    if (position == i) {
                        mMakeupType.get(i).isSelect = true;
                    } else {
                        mMakeupType.get(i).isSelect = false;
                    }
                }
                makeupTypeAdapter.refresh(mMakeupType);
            }
        });
        makeUpRecyclerview.setAdapter(makeupTypeAdapter);
        makeupTypeAdapter.refresh(mMakeupType);
    }

    /**
     * Uploads one local photo and writes the result back into a list. The type picks the list: 1
     * is corrosion (breakPicList), 2 is pollution and 3 is trap. The item at position is taken
     * when the upload starts, so the result reaches it even if the list changes meanwhile.
     */
    private void upload(File file, final int type, final int position) {
        // ArrayList.get throws if position is out of range for the chosen list at call time; any
        // code other than 1 or 2 reads the trap list.
        final UpdateMorePicBean item = type == 1 ? breakPicList.get(position) : type == 2 ? pollutionPicList.get(position) : trapPicList.get(position);
        // The file is sent with the order identifier, and the response carries the stored uri.
        NetUtils.getInstance().uploadPic(file,2,getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> bean) {
                // Success needs non-null data and a non-empty uri. The item then gets the server
                // URL and UpdateType 1, so the upload loops skip it and isAllUploaded counts it as
                // done.
                if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
                    switch (type) {
                        case 1:
                            item.fileUrl = bean.getData().uri;
                            item.UpdateType = 1;
                            break;
                        case 2:
                            item.fileUrl = bean.getData().uri;
                            item.UpdateType = 1;
                            break;
                        case 3:
                            item.fileUrl = bean.getData().uri;
                            item.UpdateType = 1;
                            break;
                    }
                } else {
                    // Otherwise the item is marked with UpdateType 2, and its fileUrl stays empty,
                    // so submit stays blocked until a retry succeeds or the item is deleted.
                    switch (type) {
                        case 1:
                            item.UpdateType = 2;
                            break;
                        case 2:
                            item.UpdateType = 2;
                            break;
                        case 3:
                            item.UpdateType = 2;
                            break;
                    }
                }
                // Redraws only the grid whose list the item belongs to.
                switch (type) {
                    case 1:
                        breakPicAdapter.refresh(breakPicList);
                        break;
                    case 2:
                        pollutionPicAdapter.refresh(pollutionPicList);
                        break;
                    case 3:
                        trapPicAdapter.refresh(trapPicList);
                        break;
                }

            }

            @Override
            public void onError(Throwable e) {
                // A network error marks the item as failed so it can be retried through
                // againUpload or deleted.
                super.onError(e);
                item.UpdateType = 2;
                // The else branch covers code 3 and any other code, matching the list chosen at
                // the start.
                if (type == 1) {
                    breakPicAdapter.refresh(breakPicList);
                } else if (type == 2) {
                    pollutionPicAdapter.refresh(pollutionPicList);
                } else {
                    trapPicAdapter.refresh(trapPicList);
                }
            }
        });
    }

    @Override
    public void ondestroy() {
        super.ondestroy();
        // Clearing the static lists lets the next opening of this screen start with no photos;
        // without it, earlier photos would reappear and be appended to again by the next fetch.
        pollutionPicList.clear();
        trapPicList.clear();
        breakPicList.clear();
    }
}
