/*
 * Collects roof site photos for a factory survey, loads any saved values into the form and submits
 * the picture URLs back to the server. Two grids each hold up to five pictures as
 * UpdateMorePicBean entries. Each picked picture is uploaded at once, and on success its fileUrl
 * is set and UpdateType becomes 1; on failure UpdateType becomes 2. transformerSize and
 * detailsPicSize track how many slots remain in each grid and cap how many the picker may return.
 * When roofType is 2, an extra steel-tile section appears with a height field, one peak-spacing
 * picture and a detail grid, and toSubmit also requires those. initView must build the adapters
 * before getDetail's callback refreshes them.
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
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.UploadMorePicAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.FactoryPicBean;
import com.obbetia.surveycompoen.modelbean.FactoryScenePicInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryScenePicInfoDetailBean;
import com.obbetia.surveycompoen.modelbean.UpdateMorePicBean;
import com.obbetia.surveycompoen.util.ChangeUiUtils;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 屋顶现场照片
 */

public class FactoryTopInfoScenePicActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.iv_add_thick_pic)
    ImageView ivAddThickPic;
    @BindView(R2.id.iv_thick_delete)
    ImageView ivThickDelete;
    @BindView(R2.id.ll_caigangwa_pic)
    LinearLayout llCaigangwaPic;
    @BindView(R2.id.et_input_house_height)
    EditText etInputHouseHeight;
    @BindView(R2.id.ll_caigangwa_info)
    LinearLayout llCaigangwaInfo;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.caigangwarecyclerView)
    RecyclerView caigangwarecyclerView;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    /**
     * Read once in initView and reused by getDetail and in the submitted bean as plantId.
     */
    private String factoryGuid;
    private String orderGuid;
    /**
     * Only the value 2 shows the steel-tile section and turns on its extra checks in toSubmit.
     */
    private int roofType;
    private UploadMorePicAdapter transformerAdapter;
    /**
     * Holds the uploaded peak-spacing picture URI; an empty string means no picture, which
     * toSubmit rejects when roofType is 2.
     */
    private String peakSpacePic = "";
    /**
     * Scene pictures in grid order; indexes here are the positions passed to upload and to the
     * adapter callbacks.
     */
    private ArrayList<UpdateMorePicBean> transformerPic = new ArrayList<>();
    /**
     * Free slots left in the scene grid out of five, used as the picker's maximum; for example,
     * three pictures leave 2.
     */
    private int transformerSize = 5;
    private UploadMorePicAdapter detailAdapter;
    private ArrayList<UpdateMorePicBean> detailsPic = new ArrayList<>();
    private int detailsPicSize = 5;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_factory_top_info_scene_pic);
        tvTitle.setText("屋顶现场照片");
        orderGuid = getOrderGuid();
        factoryGuid = getFactoryGuid();
        // Defaults to 0 when the extra is missing, which hides the steel-tile section.
        roofType = getIntent().getIntExtra("roofType", 0);
        if (roofType == 2) {
            llCaigangwaInfo.setVisibility(View.VISIBLE);
            llCaigangwaPic.setVisibility(View.VISIBLE);
        } else {
            llCaigangwaInfo.setVisibility(View.GONE);
            llCaigangwaPic.setVisibility(View.GONE);
        }
        // Submit starts enabled, and every check is done when it is tapped.
        tvSubmit.setSelected(true);
        tvSubmit.setEnabled(true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10, false));
        transformerAdapter = new UploadMorePicAdapter(this, new UploadMorePicAdapter.OnClick() {
            @Override
            public void deletePic(int position) {
                // Frees one slot but never goes above five; for example, a full grid has 0 slots,
                // and deleting one picture makes it 1.
                transformerPic.remove(position);
                if (transformerSize < 5) {
                    transformerSize++;
                } else {
                    transformerSize = 5;
                }
            }

            @Override
            public void addPic(int lastSize) {
                PictureSelectorUtil.chooseSurveyType(FactoryTopInfoScenePicActivity.this, getOrderSurveyType(),
                        transformerSize, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> selectList) {
                                if (selectList != null && selectList.size() > 0) {
                                    for (int i = 0; i < selectList.size(); i++) {
                                        String imgPath;
                                        // On API 29 the picker's copied path is used; on other
                                        // levels the compressed file path is used.
                                        if (Build.VERSION.SDK_INT == 29) {
                                            imgPath = selectList.get(i).getAndroidQToPath();
                                        } else {
                                            imgPath = selectList.get(i).getCompressPath();
                                        }
                                        UpdateMorePicBean bean =
                                                new UpdateMorePicBean();
                                        bean.filepath = imgPath;
                                        transformerPic.add(bean);
                                    }
                                    // Refreshing before the uploads finish shows the new entries
                                    // at once, while their fileUrl is still empty.
                                    transformerAdapter.refresh(transformerPic);
                                    // Recomputed from the list size instead of decremented; for
                                    // example, two existing pictures plus three picked gives 5 - 5
                                    // = 0.
                                    transformerSize = 5 - transformerPic.size();
                                    // Scans the whole list, so any entry still without a URL,
                                    // including one whose earlier upload failed, is sent again;
                                    // pictures loaded from the server already have a URL and are
                                    // skipped.
                                    for (int i = 0; i < transformerPic.size(); i++) {
                                        if (TextUtils.isEmpty(transformerPic.get(i).fileUrl) && !TextUtils.isEmpty(transformerPic.get(i).filepath)) {
                                            // Type 3 sends the result to transformerPic, as any
                                            // value other than 1 or 2 does in upload.
                                            upload(new File(transformerPic.get(i).filepath), 3, i);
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
            public void againUpload(UpdateMorePicBean bean, int position) {
                // Retries one entry; its result goes back to the same position in transformerPic.
                upload(new File(bean.filepath), 3, position);
            }

            @Override
            public void showBig(List<UpdateMorePicBean> data, int position) {
                ChangeUiUtils.toPreviewPic(FactoryTopInfoScenePicActivity.this, data, position);
            }
        });
        recyclerView.setAdapter(transformerAdapter);
        // Passes the starting slot count, which is five here because getDetail has not filled the
        // list yet.
        transformerAdapter.setSelectNum(transformerSize);


        caigangwarecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        caigangwarecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10, false));
        detailAdapter = new UploadMorePicAdapter(this, new UploadMorePicAdapter.OnClick() {
            @Override
            public void deletePic(int position) {
                // Same slot bookkeeping as the scene grid, but for the steel-tile detail pictures.
                detailsPic.remove(position);
                if (detailsPicSize < 5) {
                    detailsPicSize++;
                } else {
                    detailsPicSize = 5;
                }
            }

            @Override
            public void addPic(int lastSize) {
                // detailsPicSize already holds the remaining number of pictures
                PictureSelectorUtil.chooseSurveyType(FactoryTopInfoScenePicActivity.this, getOrderSurveyType(),
                        detailsPicSize, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> selectList) {
                                if (selectList != null && selectList.size() > 0) {
                                    for (int i = 0; i < selectList.size(); i++) {
                                        String imgPath;
                                        if (Build.VERSION.SDK_INT == 29) {
                                            imgPath = selectList.get(i).getAndroidQToPath();
                                        } else {
                                            imgPath = selectList.get(i).getCompressPath();
                                        }
                                        UpdateMorePicBean bean =
                                                new UpdateMorePicBean();
                                        bean.filepath = imgPath;
                                        detailsPic.add(bean);
                                    }
                                    detailAdapter.refresh(detailsPic);
                                    // For example, one loaded detail plus two picked gives 5 - 3 =
                                    // 2 slots left.
                                    detailsPicSize = 5 - detailsPic.size();
                                    for (int i = 0; i < detailsPic.size(); i++) {
                                        // Here only an empty fileUrl is tested before uploading
                                        // with type 2.
                                        if (TextUtils.isEmpty(detailsPic.get(i).fileUrl)) {
                                            upload(new File(detailsPic.get(i).filepath), 2, i);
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
            public void againUpload(UpdateMorePicBean bean, int position) {
                upload(new File(bean.filepath), 2, position);
            }

            @Override
            public void showBig(List<UpdateMorePicBean> data, int position) {
                ChangeUiUtils.toPreviewPic(FactoryTopInfoScenePicActivity.this, data, position);
            }
        });
        caigangwarecyclerView.setAdapter(detailAdapter);
        detailAdapter.setSelectNum(detailsPicSize);
    }

    /**
     * uploadtype selects where the result is stored: 1 is the single peak-space picture, 2 is
     * detailsPic, and any other value is transformerPic. The item at position is taken when the
     * upload starts, so the result reaches it even if the list changes meanwhile. The second
     * argument to uploadPic is fixed and does not depend on uploadtype.
     */
    private void upload(File picFile, int uploadtype, int position) {
        // For type 1 item stays null, and every later use of item is guarded by a check that
        // uploadtype is not 1.
        final UpdateMorePicBean item = uploadtype == 1 ? null : uploadtype == 2 ? detailsPic.get(position) : transformerPic.get(position);
        NetUtils.getInstance().uploadPic(picFile, 2, getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> result) {
                // Success needs response data with a non-empty uri; anything else marks a list
                // entry as failed with UpdateType 2.
                if (result.getData() != null && !TextUtils.isEmpty(result.getData().uri)) {
                    if (uploadtype == 1) {
                        peakSpacePic = result.getData().uri;
                        // For type 1 the picture is shown in the add slot and the delete icon
                        // appears, with no list entry involved.
                        GlideEngine.createGlideEngine().loadImage(FactoryTopInfoScenePicActivity.this, peakSpacePic, ivAddThickPic);
                        ivThickDelete.setVisibility(View.VISIBLE);
                    } else {
                        item.fileUrl = result.getData().uri;
                        item.UpdateType = 1;
                    }
                } else {
                    if (uploadtype != 1) {
                        item.UpdateType = 2;
                    }
                }
                // Redraws the grid that owns the entry so its upload state shows; type 1 takes the
                // else branch and redraws the scene grid.
                if (uploadtype == 2) {
                    detailAdapter.refresh(detailsPic);
                } else {
                    transformerAdapter.refresh(transformerPic);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, then the entry is marked failed
                // so its grid shows it.
                super.onError(e);
                if (uploadtype == 2) {
                    item.UpdateType = 2;
                    detailAdapter.refresh(detailsPic);
                } else if (uploadtype != 1) {
                    item.UpdateType = 2;
                    transformerAdapter.refresh(transformerPic);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getDetail();
    }

    private void getDetail() {
        SurveyNetUtils.getInstance().getFactoryScenePicInfo(factoryGuid).subscribe(new HttpSubscriber<BaseBean<FactoryScenePicInfoDetailBean>>() {
            @Override
            public void onNext(BaseBean<FactoryScenePicInfoDetailBean> result) {
                // The form is filled only when CheckStringUtils.getResult accepts the response and
                // data is present; otherwise it stays empty.
                if (CheckStringUtils.getResult(result) && result.getData() != null) {
                    FactoryScenePicInfoDetailBean bean = result.getData();
                    // The height is filled whatever the roof type, even when its section is
                    // hidden.
                    etInputHouseHeight.setText(bean.peakSpace);
                    //房屋照片
                    if (bean.scenePic != null && bean.scenePic.size() > 0) {
                        // Saved pictures are appended to the list as already uploaded; for
                        // example, three from the server leave transformerSize at 2.
                        List<FactoryPicBean> scenePic = bean.scenePic;
                        for (int i = 0; i < scenePic.size(); i++) {
                            UpdateMorePicBean picBean =
                                    new UpdateMorePicBean();
                            // The original URI becomes fileUrl, and toSubmit sends that value
                            // back as the picture reference.
                            picBean.fileUrl = scenePic.get(i).originalUri;
                            picBean.UpdateType = 1;
                            transformerPic.add(picBean);
                        }
                        transformerAdapter.refresh(transformerPic);
                        transformerSize = 5 - transformerPic.size();
                    }
                    if (bean.detailsPic != null && bean.detailsPic.size() > 0) {
                        // This local list has the same name as the field, so the field is reached
                        // through the activity's this.
                        List<FactoryPicBean> detailsPic = bean.detailsPic;
                        for (int i = 0; i < detailsPic.size(); i++) {
                            UpdateMorePicBean picBean =
                                    new UpdateMorePicBean();
                            picBean.fileUrl = detailsPic.get(i).originalUri;
                            picBean.UpdateType = 1;
                            FactoryTopInfoScenePicActivity.this.detailsPic.add(picBean);
                        }
                        detailAdapter.refresh(FactoryTopInfoScenePicActivity.this.detailsPic);
                        detailsPicSize = 5 - FactoryTopInfoScenePicActivity.this.detailsPic.size();
                    }

                    // The peak-space picture uses originalUri, like the list pictures.
                    if (bean.peakSpacePic != null && !TextUtils.isEmpty(bean.peakSpacePic.originalUri)) {
                        peakSpacePic = bean.peakSpacePic.originalUri;
                        GlideEngine.createGlideEngine().loadImage(FactoryTopInfoScenePicActivity.this,
                                peakSpacePic, ivAddThickPic);
                        ivThickDelete.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    @OnClick({R2.id.iv_back, R2.id.tv_submit, R2.id.iv_add_thick_pic, R2.id.iv_thick_delete})
    public void onViewClicked(View view) {
        // Ids are compared with R at runtime, while the annotation uses R2 as ButterKnife requires
        // in a library module.
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_submit) {
            toSubmit();
        } else if (i == R.id.iv_add_thick_pic) {
            // The peak-spacing picture allows only one pick, and each result is uploaded with type
            // 1, which ignores the position argument.
            PictureSelectorUtil.chooseSurveyType(FactoryTopInfoScenePicActivity.this, getOrderSurveyType(),
                    1, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> selectList) {
                            if (selectList != null && selectList.size() > 0) {
                                for (int i = 0; i < selectList.size(); i++) {
                                    String imgPath;
                                    if (Build.VERSION.SDK_INT == 29) {
                                        imgPath = selectList.get(i).getAndroidQToPath();
                                    } else {
                                        imgPath = selectList.get(i).getCompressPath();
                                    }
                                    upload(new File(imgPath), 1, 0);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (i == R.id.iv_thick_delete) {
            // Clearing the URI is what makes toSubmit reject a steel-tile roof again; the slot
            // image goes back to the default drawable.
            peakSpacePic = "";
            ivAddThickPic.setImageResource(R.drawable.ic_default);
        }
    }

    private void toSubmit() {
        FactoryScenePicInfoBean bean = new FactoryScenePicInfoBean();
        // Steel-tile checks run in this order: height text, peak picture, every detail picture
        // uploaded, then at least one detail picture.
        if (roofType == 2) {
            if (TextUtils.isEmpty(etInputHouseHeight.getText().toString())) {
                ToastUtils.showToast("请输入测量结果");
                return;
            }

            if (TextUtils.isEmpty(peakSpacePic)) {
                ToastUtils.showToast("请上传彩钢瓦峰峰值间距照片");
                return;
            }


            ArrayList<String> detailsList = new ArrayList<>();
            for (int i = 0; i < detailsPic.size(); i++) {
                // A detail entry that is still uploading or has failed stops the submit until it
                // has a URL.
                if (TextUtils.isEmpty(detailsPic.get(i).fileUrl)) {
                    ToastUtils.showToast("图片上传中或上传失败，请稍后重试");
                    return;
                }
                detailsList.add(detailsPic.get(i).fileUrl);
            }
            bean.detailsPic = detailsList;

            // Checked after the loop, so a pending upload shows its message before the empty-list
            // message.
            if (detailsList.size() == 0) {
                ToastUtils.showToast("请上传彩钢瓦类型细节图");
                return;
            }
        }


        // These fields are set for every roof type, so peakSpace and peakSpacePic are sent even
        // when their section is hidden and may be empty.
        bean.orderGuid = orderGuid;
        bean.plantId = factoryGuid;
        bean.peakSpace = etInputHouseHeight.getText().toString();
        bean.peakSpacePic = peakSpacePic;
        ArrayList<String> transformerList = new ArrayList<>();
        // Each scene picture must have finished uploading; one missing URL stops the whole submit.
        for (int i = 0; i < transformerPic.size(); i++) {
            if (TextUtils.isEmpty(transformerPic.get(i).fileUrl)) {
                ToastUtils.showToast("图片上传中或上传失败，请稍后重试");
                return;
            }
            transformerList.add(transformerPic.get(i).fileUrl);
        }
        // Counts only successful uploads.
        if (transformerList.size() < 2) {
            ToastUtils.showToast("请至少上传两张屋顶现场照片");
            return;
        }

        bean.scenePic = transformerList;

        // The screen closes only when the server reports success; otherwise it stays open with its
        // data kept.
        SurveyNetUtils.getInstance().toSubmitFactorySceneInfo(bean).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean result) {
                if (CheckStringUtils.getResult(result)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }
        });

    }
}
