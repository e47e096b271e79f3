/*
 * Shows, edits and submits the occluder record of a factory roof. The record holds the checked
 * occluder types, an occluderSame choice (1 from tv_is_fixed, 2 from tv_not_fixed), a remark, an
 * extra type name and, outside design mode, uploaded photos. initView starts loading the saved
 * record through getZdwSitution and builds two grids in initRecyclerView: a checkbox grid backed
 * by mHouseTopType and a photo grid backed by zdwPicList. Each picked photo is uploaded through
 * upload, which writes the returned uri into its entry in zdwPicList. toSubmit checks the inputs
 * in a fixed order, posts the record and closes the screen once the server accepts it.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obbetia.surveycompoen.modelbean.AddZDWSitutionBean;
import com.obbetia.surveycompoen.modelbean.AddZDWSitutionDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryPicBean;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.modelbean.UpdateMorePicBean;
import com.obbetia.surveycompoen.util.ChangeUiUtils;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;
import com.obbetia.surveycompoen.util.SurveyConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 屋顶遮挡物情况
 */

public class FactoryTopInfoZdwSitutionActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(3611)
    RecyclerView prulinRecycler;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.et_remark)
    EditText etRemark;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    @BindView(R2.id.ll_type_ext)
    LinearLayout llTypeExt;
    @BindView(R2.id.et_input_other_type_ext)
    EditText etInputOtherTypeExt;
    @BindView(R2.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R2.id.tv_is_fixed)
    TextView tvIsFixed;
    @BindView(R2.id.tv_not_fixed)
    TextView tvNotFixed;
    @BindView(R2.id.ll_upload_img)
    LinearLayout llUploadImg;
    @BindView(R2.id.ll_house_floor)
    LinearLayout llHouseFloor;


    /**
     * Holds 1 after tv_is_fixed is tapped and 2 after tv_not_fixed is tapped. It starts at 2, and
     * a loaded value of 0 is also turned into 2.
     */
    private int occluderSame = 2;
    /**
     * Holds one entry per name in SurveyConstant.FACTORY_HOUSE_TOP_ZDW_SITUTION_TYPE. Index i
     * stands for the type value i + 1 that is sent to the server and read back from it.
     */
    private ArrayList<SelectTypeBean> mHouseTopType;
// 勾选框
    private SelectFactoryTopTypeAdapter selectFactoryPrulinAdapter;

    /**
     * Used both to load the saved record and as plantId when submitting.
     */
    private String factoryGuid;
    private boolean isDesign;
    private UploadMorePicAdapter zdwAdapter;
    private String orderGuid;
    /**
     * Photos in display order. An entry with an empty fileUrl has no finished upload yet, and
     * toSubmit will not send while any such entry remains.
     */
    private ArrayList<UpdateMorePicBean> zdwPicList = new ArrayList<>();
    /**
     * How many more photos the picker may return, kept at 5 minus the list size; with 3 photos
     * listed, the picker allows 2 more.
     */
    private int transformerSize = 5;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_factory_top_info_zdw_sitution);
        tvTitle.setText("遮挡物情况");
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        orderGuid = getOrderGuid();
        factoryGuid = getFactoryGuid();
        // Only the request starts here. Its response handler uses mHouseTopType, zdwAdapter and
        // selectFactoryPrulinAdapter, which initRecyclerView creates a few lines below.
        getZdwSitution();
        isDesign = getIsDesign();
        // Design mode hides the photo section and shows the floor section. toSubmit then skips
        // photos and requires a remark when occluderSame is 2.
        if (isDesign) {
            llUploadImg.setVisibility(View.GONE);
            llHouseFloor.setVisibility(View.VISIBLE);

        } else {
            llUploadImg.setVisibility(View.VISIBLE);
            llHouseFloor.setVisibility(View.GONE);
        }
        // Paints the two choice buttons for the default value of 2 until a saved record replaces
        // it.
        ChangeUiUtils.setChoiceUI(this, occluderSame, tvIsFixed, tvNotFixed);
        initRecyclerView();
    }

    @Override
    protected void initData() {

    }


    private void initRecyclerView() {
        // Three checkbox columns; the item spacing comes from SpacesItemDecoration.
        prulinRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        prulinRecycler.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));
        mHouseTopType = new ArrayList<>();
        // Every item starts unchecked; a loaded record or the user's taps set isSelect later.
        for (int i = 0; i < SurveyConstant.FACTORY_HOUSE_TOP_ZDW_SITUTION_TYPE.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = SurveyConstant.FACTORY_HOUSE_TOP_ZDW_SITUTION_TYPE[i];
            mHouseTopType.add(selectTypeBean);
        }


        selectFactoryPrulinAdapter = new SelectFactoryTopTypeAdapter(this, new SelectFactoryTopTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean clickType, int position) {
                // Flips the tapped item's flag and redraws the whole grid from the list.
                mHouseTopType.get(position).isSelect = !mHouseTopType.get(position).isSelect;
                selectFactoryPrulinAdapter.refresh(mHouseTopType);
                // Index 4 (type value 5) is the type that toSubmit requires a name for in
                // etInputOtherTypeExt. Unchecking it clears that text, so no leftover name is
                // sent.
                if (position == 4) {
                    if (mHouseTopType.get(4).isSelect) {
                        llTypeExt.setVisibility(View.VISIBLE);
                    } else {
                        llTypeExt.setVisibility(View.GONE);
                        etInputOtherTypeExt.setText("");
                    }
                }
            }
        });
        prulinRecycler.setAdapter(selectFactoryPrulinAdapter);
        selectFactoryPrulinAdapter.refresh(mHouseTopType);
        //遮挡物图片
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new com.obbetia.surveycompoen.view.SpacesItemDecoration(0, 0, 10, 10, false));
        zdwAdapter = new UploadMorePicAdapter(this, new UploadMorePicAdapter.OnClick() {
            @Override
            public void deletePic(int position) {
                // Removes the entry and gives one pick back to the picker, capped at 5; with 5
                // photos listed, deleting one raises transformerSize from 0 to 1.
                zdwPicList.remove(position);
                if (transformerSize<5){
                    transformerSize++;
                }else {
                    transformerSize=5;
                }
            }

            @Override
            public void addPic(int position) {
                // The picker is limited to transformerSize, so the total stays at or below 5.
                PictureSelectorUtil.chooseSurveyType(FactoryTopInfoZdwSitutionActivity.this, getOrderSurveyType(), transformerSize, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                String realPath;
                                //Android 10 获取AndroidQToPath，其他版本获取CompressPath
                                if (Build.VERSION.SDK_INT == 29) {
                                    realPath = result.get(i).getAndroidQToPath();
                                } else {
                                    realPath = result.get(i).getCompressPath();
                                }
                                UpdateMorePicBean uploadPicBean = new UpdateMorePicBean();
                                // New entries hold only a local path; fileUrl stays empty until
                                // upload fills it in.
                                uploadPicBean.filepath = realPath;
                                zdwPicList.add(uploadPicBean);
                            }
                            zdwAdapter.refresh(zdwPicList);
                            // Works out the remaining picks from the list size, not from how many
                            // items this result held.
                            transformerSize = 5-zdwPicList.size();
                            // Starts an upload for each entry that still lacks a fileUrl and
                            // passes its index, which upload uses to find the entry.
                            for (int j = 0; j < zdwPicList.size(); j++) {
                                if (TextUtils.isEmpty(zdwPicList.get(j).fileUrl)) {
                                    upload(new File(zdwPicList.get(j).filepath), j);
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
            public void againUpload(UpdateMorePicBean updateMorePicBean, int position) {
                // Retries with the entry's stored local path at the same position.
                upload(new File(updateMorePicBean.filepath), position);
            }

            @Override
            public void showBig(List<UpdateMorePicBean> picList, int position) {
                ChangeUiUtils.toPreviewPic(FactoryTopInfoZdwSitutionActivity.this, picList, position);
            }
        });
        recyclerView.setAdapter(zdwAdapter);
        zdwAdapter.setSelectNum(transformerSize);
    }

    private void upload(File file, int position) {
        // Takes the entry before the request starts, so the response updates this object even if
        // the list has changed by the time it returns.
        final UpdateMorePicBean picBean = zdwPicList.get(position);
        NetUtils.getInstance().uploadPic(file, 2, getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {

            @Override
            public void onNext(BaseBean<UploadResultBean> uploadPicBeanBaseBean) {
                // Counts as success only when the reply has data with a non-empty uri. UpdateType
                // 1 marks a finished upload and 2 a failed one.
                if (uploadPicBeanBaseBean.getData()!=null&&!TextUtils.isEmpty(uploadPicBeanBaseBean.getData().uri)){
                    picBean.fileUrl = uploadPicBeanBaseBean.getData().uri;
                    picBean.UpdateType = 1;
                }else {
                    picBean.UpdateType = 2;
                }
                zdwAdapter.refresh(zdwPicList);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed request keeps fileUrl empty, so toSubmit stays blocked until
                // againUpload succeeds for this entry.
                picBean.UpdateType = 2;
                zdwAdapter.refresh(zdwPicList);
            }
        });
    }

    private void getZdwSitution() {
        SurveyNetUtils.getInstance().getZDWSitutionDetail(factoryGuid).subscribe(new HttpSubscriber<BaseBean<AddZDWSitutionDetailBean>>(this) {
            @Override
            public void onNext(BaseBean<AddZDWSitutionDetailBean> detailBeanBaseBean) {
                // Acts only when CheckStringUtils accepts the reply and it carries data. Otherwise
                // the screen keeps its defaults.
                if (CheckStringUtils.getResult(detailBeanBaseBean)) {
                    if (detailBeanBaseBean.getData() != null) {
                        AddZDWSitutionDetailBean data = detailBeanBaseBean.getData();
                        // A stored 0 means no choice was saved, and it is shown as 2, the default.
                        occluderSame = data.occluderSame == 0 ? 2 : data.occluderSame;

                        ChangeUiUtils.setChoiceUI(FactoryTopInfoZdwSitutionActivity.this, occluderSame, tvIsFixed, tvNotFixed);
                        // Uses the same rule as the click handler: the remark row is hidden for 1
                        // and shown for any other value.
                        if (occluderSame == 1) {
                            llRemark.setVisibility(View.GONE);
                        } else {
                            llRemark.setVisibility(View.VISIBLE);
                        }
                        etRemark.setText(data.occluderRemark);
                        etInputOtherTypeExt.setText(data.otherType);
                        if (data.occluderPic != null && data.occluderPic.size() > 0) {
                            List<FactoryPicBean> occluderPic = data.occluderPic;
                            for (int j = 0; j < occluderPic.size(); j++) {
                                UpdateMorePicBean updateMorePicBean=new UpdateMorePicBean();
                                updateMorePicBean.UpdateType = 1;
                                // Saved pictures get the original uri as fileUrl. The non-empty
                                // fileUrl keeps them out of the upload loop in addPic.
                                updateMorePicBean.fileUrl = occluderPic.get(j).originalUri;
                                zdwPicList.add(updateMorePicBean);
                            }
                            // Counts the remaining picks after the loaded pictures; with 3 saved,
                            // 2 more can be picked.
                            transformerSize=5-zdwPicList.size();
                            zdwAdapter.refresh(zdwPicList);
                        }
                        if (data.typeList != null && data.typeList.size() > 0 && mHouseTopType.size() > 0) {
                            for (int i = 0; i < data.typeList.size(); i++) {
                                for (int j = 0; j < mHouseTopType.size(); j++) {
                                    // Server type values start at 1, so value 3 checks the item at
                                    // index 2. Values outside 1 to the list size match no item.
                                    if (data.typeList.get(i)-1 == j){
                                        mHouseTopType.get(j).isSelect = true;
                                    }
                                }
                            }
                            // Value 5 is index 4, the type that needs a typed name, so its input
                            // row is shown to match.
                            if (data.typeList.contains(5)) {
                                llTypeExt.setVisibility(View.VISIBLE);
                            } else {
                                llTypeExt.setVisibility(View.GONE);
                            }
                            selectFactoryPrulinAdapter.refresh(mHouseTopType);

                        }
                    }
                }
            }
        });
    }


    @OnClick({R2.id.iv_back, R2.id.tv_submit, R2.id.tv_is_fixed, R2.id.tv_not_fixed})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Compares against R.id, while the annotation above lists the same views through R2.id.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            toSubmit();
        } else if (id == R.id.tv_is_fixed) {//固定
            // 1 hides the remark row, because toSubmit asks for a remark only when the value is 2.
            occluderSame = 1;
            ChangeUiUtils.setChoiceUI(this, 1, tvIsFixed, tvNotFixed);
            llRemark.setVisibility(View.GONE);
        } else if (id == R.id.tv_not_fixed) {//不固定
            // 2 shows the remark row again. The remark text is kept, not cleared.
            occluderSame = 2;
            ChangeUiUtils.setChoiceUI(this, 2, tvIsFixed, tvNotFixed);
            llRemark.setVisibility(View.VISIBLE);
        }
    }

    private void toSubmit() {
        // Each check shows a toast and returns before any request; the first failing check wins.
        if (mHouseTopType.size() == 0) {
            ToastUtils.showToast("请选择遮挡物类型");
            return;
        } else if (mHouseTopType.size() > 4 && mHouseTopType.get(4).isSelect
                && TextUtils.isEmpty(etInputOtherTypeExt.getText().toString())) {
            ToastUtils.showToast("请输入遮挡物名称");
            return;
        } else {
            // A remark is required only in design mode and only when occluderSame is 2.
            if (isDesign&&occluderSame==2&&TextUtils.isEmpty(etRemark.getText().toString())) {
                ToastUtils.showToast("请备注挡物与图纸的差别");
                return;
            }
            AddZDWSitutionBean zdwSitutionBean = new AddZDWSitutionBean();
            zdwSitutionBean.orderGuid = orderGuid;
            zdwSitutionBean.plantId = factoryGuid;
            zdwSitutionBean.occluderSame = occluderSame;
            zdwSitutionBean.occluderRemark = etRemark.getText().toString();
            // Sent whatever is checked. It is empty after index 4 is unchecked, because the click
            // handler clears it.
            zdwSitutionBean.occluderTypeRemark = etInputOtherTypeExt.getText().toString();
            ArrayList<Integer> occluderType = new ArrayList<>();
            // Turns checked indexes into 1-based values; checks at indexes 0 and 4 give [1, 5].
            for (int i = 0; i < mHouseTopType.size(); i++) {
                if (mHouseTopType.get(i).isSelect) {
                    occluderType.add(i + 1);
                }
            }
            // At least one type must be checked before anything is sent.
            if (occluderType.size() == 0) {
                ToastUtils.showToast("请添加遮挡物类型");
                return;
            }else {
                zdwSitutionBean.occluderType = occluderType;
            }
            // Photos are collected only outside design mode; in design mode occluderPic is left
            // unset.
            if (!isDesign) {
                ArrayList<String> occluderPic = new ArrayList<>();
                // Adds one entry per picture in the list. Every picture must have a fileUrl.
                for (int i = 0; i < zdwPicList.size(); i++) {
                    if (TextUtils.isEmpty(zdwPicList.get(i).fileUrl)) {
                        ToastUtils.showToast("请等待遮挡物照片上传完成");
                        return;
                    }
                    occluderPic.add(zdwPicList.get(i).fileUrl);
                }
                // An empty photo list is refused, so at least one uploaded photo is needed outside
                // design mode.
                if (occluderPic.size() == 0) {
                    ToastUtils.showToast("请添加遮挡物照片");
                    return;
                }
                zdwSitutionBean.occluderPic = occluderPic;
            }
            SurveyNetUtils.getInstance().toAddZdwSitution(zdwSitutionBean).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean baseBean) {
                    // The screen closes only when CheckStringUtils accepts the reply. Otherwise it
                    // stays open with everything entered.
                    if (CheckStringUtils.getResult(baseBean)) {
                        ToastUtils.showToast("提交成功");
                        finish();
                    }
                }
            });
        }
    }
}
