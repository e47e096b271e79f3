/*
 * Runs the electric-part screen of a factory survey. It loads the saved transformer photos, wiring
 * photos and remark for the factory, and shows the photos in two grids of at most five each. The
 * user can add, delete, preview and retry photos; each new photo is uploaded, and submit sends the
 * uploaded URLs with the remark. The two photo lists and their remaining-slot counts are shared by
 * the adapter callbacks, the loader, the uploader and the submit step. A photo counts as ready
 * only once its upload fills fileUrl, and submit sends nothing while any item lacks one.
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
import com.obbetia.surveycompoen.adapter.UploadMorePicAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.FactoryElectricDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryElectricInfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryPicBean;
import com.obbetia.surveycompoen.modelbean.UpdateMorePicBean;
import com.obbetia.surveycompoen.util.ChangeUiUtils;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 电气部分
 */
public class FactoryElectricActivity extends BaseActivity {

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
    @BindView(R2.id.recyclerView_prulin_type)
    RecyclerView recyclerViewPrulinType;
    @BindView(R2.id.wiringrecyclerview)
    RecyclerView wiringrecyclerview;
    @BindView(R2.id.ll_house_floor)
    LinearLayout llHouseFloor;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    @BindView(R2.id.et_remark)
    EditText etRemark;

    /**
     * Grid adapter for the transformer photos; its callbacks edit transformerPic and
     * transformerSize and call upload with type 1.
     */
    private UploadMorePicAdapter transformerAdapter;

    /**
     * Transformer photo items in grid order; the indexes the adapter callbacks and upload pass
     * around point into this list. Items loaded from the server carry only fileUrl, while new
     * picks carry only filepath until their upload returns a uri.
     */
    private ArrayList<UpdateMorePicBean> transformerPic = new ArrayList<>();

    /**
     * How many more transformer photos may be picked, passed to the picker as its limit; it is
     * kept as 5 minus the list size, so 3 photos leave 2.
     */
    private int transformerSize = 5;

    /**
     * Grid adapter for the wiring photos, set up like transformerAdapter but calling upload with
     * type 2.
     */
    private UploadMorePicAdapter wiringAdapter;

    /**
     * Wiring photo items; toSubmit refuses to send while this list is empty.
     */
    private ArrayList<UpdateMorePicBean> wiringPic = new ArrayList<>();

    /**
     * Remaining wiring photo slots, kept by the same rule as transformerSize.
     */
    private int wiringSize = 5;

    /**
     * Sent with the submit request; upload calls getOrderGuid() again instead of reading this
     * field.
     */
    private String orderGuid;
    /**
     * Used to load the saved electric data and sent as plantId on submit.
     */
    private String factoryGuid;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_factory_electric);
        tvTitle.setText("电气部分");
        orderGuid = getOrderGuid();
        factoryGuid = getFactoryGuid();
        // With no factory id the submit button is not turned on and neither grid gets a layout
        // manager or adapter.
        if (TextUtils.isEmpty(factoryGuid)) {
            return;
        }
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);


        initRecyclerview();
    }

    @Override
    protected void initData() {
        getFactoryElectricInfo();
    }

    private void initRecyclerview() {
        // Two-column grid with spacing; the wiring grid below is set up the same way.
        recyclerViewPrulinType.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewPrulinType.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10, false));
        transformerAdapter = new UploadMorePicAdapter(this, new UploadMorePicAdapter.OnClick() {
            @Override
            public void deletePic(int position) {
                transformerPic.remove(position);
                // Gives one slot back, capped at 5, so 2 slots left become 3 after a delete.
                if (transformerSize < 5) {
                    transformerSize++;
                } else {
                    transformerSize = 5;
                }
            }

            @Override
            public void addPic(int position) {
                // The picker is asked for at most transformerSize photos, the slots still free.
                PictureSelectorUtil.chooseSurveyType(FactoryElectricActivity.this, getOrderSurveyType(), transformerSize, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            String compressPath = "";
                            for (int i = 0; i < result.size(); i++) {
                                // Exactly on API 29 the picker's Android Q copy path is used; on
                                // every other version the compressed file path is used.
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                    compressPath = result.get(i).getAndroidQToPath();
                                } else {
                                    compressPath = result.get(i).getCompressPath();
                                }
                                UpdateMorePicBean morePicBean = new UpdateMorePicBean();
                                morePicBean.filepath = compressPath;
                                transformerPic.add(morePicBean);
                            }
                            transformerAdapter.refresh(transformerPic);
                            // Remaining slots are recomputed from the list, so 2 existing photos
                            // plus 3 picked leave 0.
                            transformerSize = 5 - transformerPic.size();
                            // Uploads every item that still has no URL, not only the new picks, so
                            // earlier failed items are sent again; items loaded from the server or
                            // already uploaded have a URL and are skipped.
                            for (int i = 0; i < transformerPic.size(); i++) {
                                if (TextUtils.isEmpty(transformerPic.get(i).fileUrl)) {
                                    upload(new File(transformerPic.get(i).filepath), 1, i);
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
                // Retries one item from its local file, which only photos picked on this device
                // have.
                upload(new File(bean.filepath), 1, position);
            }

            @Override
            public void showBig(List<UpdateMorePicBean> list, int position) {

                ChangeUiUtils.toPreviewPic(FactoryElectricActivity.this, list, position);
            }
        });
        recyclerViewPrulinType.setAdapter(transformerAdapter);
        // Gives the adapter the starting slot count of 5.
        transformerAdapter.setSelectNum(transformerSize);

        wiringrecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        wiringrecyclerview.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 10, false));
        wiringAdapter = new UploadMorePicAdapter(this, new UploadMorePicAdapter.OnClick() {
            @Override
            public void deletePic(int position) {
                wiringPic.remove(position);
                if (wiringSize < 5) {
                    wiringSize++;
                } else {
                    wiringSize = 5;
                }
            }

            @Override
            public void addPic(int position) {
                PictureSelectorUtil.chooseSurveyType(FactoryElectricActivity.this, getOrderSurveyType(), wiringSize, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            String compressPath = "";
                            for (int i = 0; i < result.size(); i++) {
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                    compressPath = result.get(i).getAndroidQToPath();
                                } else {
                                    compressPath = result.get(i).getCompressPath();
                                }
                                UpdateMorePicBean morePicBean = new UpdateMorePicBean();
                                morePicBean.filepath = compressPath;
                                wiringPic.add(morePicBean);
                            }
                            wiringAdapter.refresh(wiringPic);
                            // Same slot rule as the transformer grid, so 1 existing wiring photo
                            // plus 2 picked leaves 2.
                            wiringSize = 5 - wiringPic.size();
                            // As in the transformer grid, every wiring item still lacking a URL is
                            // uploaded with type 2.
                            for (int i = 0; i < wiringPic.size(); i++) {
                                if (TextUtils.isEmpty(wiringPic.get(i).fileUrl)) {
                                    upload(new File(wiringPic.get(i).filepath), 2, i);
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
            public void showBig(List<UpdateMorePicBean> list, int position) {
                ChangeUiUtils.toPreviewPic(FactoryElectricActivity.this, list, position);
            }
        });
        wiringrecyclerview.setAdapter(wiringAdapter);
        wiringAdapter.setSelectNum(wiringSize);
    }

    /**
     * Uploads one photo and writes the result back to the item that sat at the given index when
     * the call was made, so the list may change while the call is pending.
     */
    private void upload(File file, int type, int position) {
        // Type 1 selects the transformer list and any other value the wiring list.
        final UpdateMorePicBean item = type == 1 ? transformerPic.get(position) : wiringPic.get(position);
        NetUtils.getInstance().uploadPic(file, 2, getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {

                    @Override
                    public void onNext(BaseBean<UploadResultBean> bean) {
                        // A response counts as success only when it carries a non-empty uri; that
                        // uri becomes the fileUrl toSubmit requires, and UpdateType becomes 1,
                        // while a missing uri sets UpdateType to 2.
                        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
                            item.fileUrl = bean.getData().uri;
                            item.UpdateType = 1;
                        } else {
                            item.UpdateType = 2;
                        }
                        // The whole list of that type is redrawn, so the item shows its new state
                        // wherever it now sits.
                        if (type == 1) {
                            transformerAdapter.refresh(transformerPic);
                        } else {
                            wiringAdapter.refresh(wiringPic);
                        }
                    }

                    // A failed call marks the item as failed so it can be sent again.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        item.UpdateType = 2;
                        if (type == 1) {
                            transformerAdapter.refresh(transformerPic);
                        } else {
                            wiringAdapter.refresh(wiringPic);
                        }

                    }
                });
    }


    /**
     * 获取电气信息
     */
    private void getFactoryElectricInfo() {
        SurveyNetUtils.getInstance().getFactoryElectricDetail(factoryGuid)
                .subscribe(new HttpSubscriber<BaseBean<FactoryElectricDetailInfoBean>>() {
                    @Override
                    public void onNext(BaseBean<FactoryElectricDetailInfoBean> factoryConstructionInfoBean) {
                        // The response is applied only when CheckStringUtils.getResult passes and
                        // data is present; otherwise the grids stay empty and the remark blank.
                        if (CheckStringUtils.getResult(factoryConstructionInfoBean) && factoryConstructionInfoBean.getData() != null) {
                            FactoryElectricDetailInfoBean bean = factoryConstructionInfoBean.getData();
                            List<FactoryPicBean> transformerPics = bean.transformerPic;
                            if (null != transformerPics && bean.transformerPic.size() > 0) {
                                for (int i = 0; i < bean.transformerPic.size(); i++) {
                                    // Saved photos get only fileUrl and UpdateType 1, so addPic's
                                    // upload loop skips them and toSubmit sends their URL back as
                                    // it came.
                                    UpdateMorePicBean morePicBean = new UpdateMorePicBean();
                                    morePicBean.fileUrl = bean.transformerPic.get(i).originalUri;
                                    morePicBean.UpdateType = 1;
                                    transformerPic.add(morePicBean);
                                }
                                // Slots left after loading, so 2 saved photos leave 3.
                                transformerSize = 5 - transformerPic.size();
                                transformerAdapter.refresh(transformerPic);
                            }
                            if (bean.wiringPic != null && bean.wiringPic.size() > 0) {
                                for (int i = 0; i < bean.wiringPic.size(); i++) {
                                    UpdateMorePicBean morePicBean = new UpdateMorePicBean();
                                    morePicBean.fileUrl = bean.wiringPic.get(i).originalUri;
                                    morePicBean.UpdateType = 1;
                                    wiringPic.add(morePicBean);
                                }
                                wiringSize = 5 - wiringPic.size();
                                wiringAdapter.refresh(wiringPic);
                            }
                            // The saved remark fills the text box, and whatever it holds at submit
                            // time is sent back.
                            etRemark.setText(bean.electricRemark);
                            transformerAdapter.refresh(transformerPic);
                            wiringAdapter.refresh(wiringPic);
                        }
                    }
                });
    }

    /**
     * ButterKnife needs R2 ids in the annotation because they are constants in a library module;
     * the comparison below uses the R ids of the same views.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_submit})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_submit) {
            toSubmit();
        }
    }

    /**
     * Builds the request from the two lists. Each item gives its fileUrl, which stays unset until
     * that item's upload succeeds; nothing is sent while any item lacks one.
     */
    private void toSubmit() {
        FactoryElectricInfoBean bean = new FactoryElectricInfoBean();
        bean.orderGuid = orderGuid;
        bean.plantId = factoryGuid;
        // At least one wiring photo is required, while transformer photos may be absent and are
        // then sent as an empty list.
        if (wiringPic.size() == 0) {
            ToastUtils.showToast("请上传主接线图");
            return;
        }
        ArrayList<String> wiringPics = new ArrayList<>();
        for (int i = 0; i < wiringPic.size(); i++) {
            // A missing URL means the upload is still running or has failed; submit stops at the
            // first such item rather than send a partial list.
            if (TextUtils.isEmpty(wiringPic.get(i).fileUrl)) {
                ToastUtils.showToast("图片上传中或上传失败，请稍后重试");
                return;
            }
            wiringPics.add(wiringPic.get(i).fileUrl);
        }
        bean.wiringPic = wiringPics;

        ArrayList<String> transformerPics = new ArrayList<>();
        for (int i = 0; i < transformerPic.size(); i++) {
            if (TextUtils.isEmpty(transformerPic.get(i).fileUrl)) {
                ToastUtils.showToast("图片上传中或上传失败，请稍后重试");
                return;
            }
            transformerPics.add(transformerPic.get(i).fileUrl);
        }
        bean.transformerPic = transformerPics;

        // The remark is sent as typed and may be empty.
        bean.electricRemark = etRemark.getText().toString();

        SurveyNetUtils.getInstance().tvSubmitFactoryElectricInfo(bean)
                .subscribe(new HttpSubscriber<BaseBean>(FactoryElectricActivity.this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only a result that passes the check shows the toast and closes the
                        // screen; otherwise the screen stays open.
                        if (CheckStringUtils.getResult(baseBean)) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }
                });
    }
}
