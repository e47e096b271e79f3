/*
 * Collects east, west and north site photos for either a bike shed or a reservoir, chosen by the
 * factory_house_type_attr extra, and submits their uploaded URIs. initData builds the adapter and
 * fetches the saved photos for the chosen kind. renderingData then rebuilds mList as exactly three
 * slots, in east, west, north order. Tapping an empty slot opens the picker and uploads the chosen
 * file into the slot at currentPos, while tapping a filled slot previews all filled slots. submit
 * requires all three URIs and closes the screen when the server answers SYS000000.
 */
package com.obbetia.surveycompoen.ui.activity.bikeshed;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SurveyCarportInfo;
import com.obbetia.surveycompoen.ui.activity.bikeshed.adapter.SitePhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @方法描述：车棚上传
 */
public class BikeShedUploadActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(3608)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;

    /**
     * The photo slots shared by the adapter, upload and submit. Index 0 is east, 1 is west and 2
     * is north, matching the order in which renderingData adds them.
     */
    private List<SitePhotoBean> mList = new ArrayList<>();

    /**
     * A reused buffer that holds only the filled slots. It is rebuilt on each preview.
     */
    private ArrayList<SitePhotoBean> mPreviewPics = new ArrayList<>();
    private SitePhotoAdapter mAdapter;
    /**
     * Index of the slot tapped last. upload reads it when the server responds, so the returned URI
     * lands in whichever slot was tapped most recently.
     */
    private int currentPos;
    /**
     * Local path of the latest picker result, overwritten for each selected file.
     */
    private String path;
    /**
     * Prefix for slot labels and toasts. It stays empty unless plantType is 2 or 3.
     */
    private String mTitle = "";
    private SurveyCarportInfo model;
    private int plantType;//2车棚3蓄水池

    @OnClick({R2.id.iv_back, R2.id.tv_submit})
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_bike_shed_upload);
        tvTitle.setText("上传现场照片");
        tvSubmit.setSelected(true);
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is missing. Then neither fetch runs, mList is never filled,
        // and submit only shows the empty-list toast.
        plantType = getIntent().getIntExtra("factory_house_type_attr", 0);
        mAdapter = new SitePhotoAdapter(this, new SitePhotoAdapter.OnClick() {
            @Override
            public void onclick(int pos, SitePhotoBean model) {
                currentPos = pos;
                // A slot with no uploaded URI counts as empty, even if its path or thumbnail
                // fields hold values.
                if (TextUtils.isEmpty(model.originalUri)) {
                    openGallery();
                } else {
                    preview();
                }
            }

            @Override
            public void onDel(int pos, SitePhotoBean model) {
                // Positions past the end of the list are ignored.
                if (mList == null || mList.size() <= pos) {
                    return;
                }

                // Only the URI is cleared. The thumbnail and path fields keep their values, but
                // the slot now reads as empty both for tap handling and for submit.
                mList.get(pos).originalUri = "";
                mAdapter.refresh(mList);
            }
        });
        recyclerView.setAdapter(mAdapter);

        if (plantType == 2) {
            mTitle = "车棚";
            getSurveyCarportInfo();
        } else if (plantType == 3) {
            mTitle = "蓄水池";
            getSurveyReservoirInfo();
        }
    }

    private void preview() {
        if (mList != null && mList.size() > 0) {
            mPreviewPics.clear();
            for (SitePhotoBean m : mList) {
                if (!TextUtils.isEmpty(m.originalUri)) {
                    mPreviewPics.add(m);
                }
            }

            int previewPos = 0;
            // Converts the slot index into an index among the filled slots. With east filled, west
            // empty and north filled, tapping north (currentPos 2) gives two preview pictures and
            // previewPos 1.
            for (int i = 0; i < currentPos && i < mList.size(); i++) {
                if (!TextUtils.isEmpty(mList.get(i).originalUri)) {
                    previewPos++;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pics", mPreviewPics);
            bundle.putInt("pos", previewPos);
            // PreviewPicsActivity receives the filled slots under "pics" and the start index under
            // "pos".
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }

    private void openGallery() {
        PictureSelectorUtil.chooseSurveyType(this, getOrderSurveyType(), 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        // On API level 29 the picker's Android Q path is used. Other levels use
                        // the compressed path.
                        if (Build.VERSION.SDK_INT == 29) {
                            path = result.get(i).getAndroidQToPath();
                        } else {
                            path = result.get(i).getCompressPath();
                        }

                        // Each result starts its own upload, and every response writes into the
                        // slot at currentPos.
                        upload(new File(path));
                    }

                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 上传
     */
    private void upload(File file) {
        NetUtils.getInstance().uploadPic(file, 2, getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {

                    @Override
                    public void onNext(BaseBean<UploadResultBean> baseBean) {
                        // A response without data, or with an empty URI, leaves the slot
                        // unchanged, but the list is still refreshed.
                        if (baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().uri)) {
                            if (mList != null && mList.size() > currentPos) {
                                mList.get(currentPos).originalUri = baseBean.getData().uri;
                            }
                        }

                        if (mList != null && mList.size() > 0) {
                            mAdapter.refresh(mList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void submit() {
        // After renderingData the list always holds three entries, so indexes 0 to 2 below exist.
        // The size check covers the state before any rendering has run.
        if (mList == null || mList.size() == 0) {
            ToastUtils.showToast("请先拍摄" + mTitle + "照片");
            return;
        }
        if (TextUtils.isEmpty(mList.get(0).originalUri)) {
            ToastUtils.showToast("请先拍摄" + mTitle + "东向照片");
            return;
        }
        if (TextUtils.isEmpty(mList.get(1).originalUri)) {
            ToastUtils.showToast("请先拍摄" + mTitle + "西向照片");
            return;
        }
        if (TextUtils.isEmpty(mList.get(2).originalUri)) {
            ToastUtils.showToast("请先拍摄" + mTitle + "北向照片");
            return;
        }
        // Only the URIs are sent. Their argument order fixes which photo is east, which is west
        // and which is north.
        String east = mList.get(0).originalUri;
        String west = mList.get(1).originalUri;
        String north = mList.get(2).originalUri;

        // plantType is passed along, so this one call serves both the shed and the reservoir. Any
        // code other than SYS000000 keeps the screen open.
        SurveyNetUtils.getInstance().surveyUploadBearingPic(getOrderGuid(), getFactoryGuid(), plantType, east, west, north).subscribe(new HttpSubscriber<BaseBean>(this) {

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean != null) {
                    if (!TextUtils.isEmpty(baseBean.getCode())) {
                        if (TextUtils.equals(baseBean.getCode(), "SYS000000")) {
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取车棚信息
     */
    private void getSurveyCarportInfo() {
        SurveyNetUtils.getInstance().getSurveyCarportInfo(getFactoryGuid()).subscribe(new HttpSubscriber<BaseBean<SurveyCarportInfo>>(this) {

            @Override
            public void onNext(BaseBean<SurveyCarportInfo> baseBean) {
                // renderingData runs after both success and error, so the three slots appear even
                // when nothing was saved.
                if (CheckStringUtils.getResult(baseBean)) {
                    if (baseBean.getData() != null) {
                        model = baseBean.getData();
                    }
                }
                renderingData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                renderingData();
            }
        });
    }

    /**
     * 获取蓄水池信息
     */
    private void getSurveyReservoirInfo() {
        // The reservoir reply uses the same SurveyCarportInfo type, so renderingData reads its
        // eastPic, westPic and northPic fields in the same way.
        SurveyNetUtils.getInstance().getSurveyReservoirInfo(getFactoryGuid()).subscribe(new HttpSubscriber<BaseBean<SurveyCarportInfo>>(this) {

            @Override
            public void onNext(BaseBean<SurveyCarportInfo> baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    if (baseBean.getData() != null) {
                        model = baseBean.getData();
                    }
                }
                renderingData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                renderingData();
            }
        });
    }

    /**
     * 渲染数据
     */
    private void renderingData() {
        // The slots are cleared and rebuilt, so any URI uploaded before this runs is replaced by
        // the server's copy.
        mList.clear();

        SitePhotoBean model1 = new SitePhotoBean();
        model1.picDesc = mTitle + "东向照片";
        // Only non-empty server values are copied. A null model or a null picture leaves the slot
        // as a new SitePhotoBean, with no URI, so tapping it opens the picker.
        if (model != null && model.eastPic != null) {
            if (!TextUtils.isEmpty(model.eastPic.originalUri)) {
                model1.originalUri = model.eastPic.originalUri;
            }
            if (!TextUtils.isEmpty(model.eastPic.originalPath)) {
                model1.originalPath = model.eastPic.originalPath;
            }

            if (!TextUtils.isEmpty(model.eastPic.thumbnailUri)) {
                model1.thumbnailUri = model.eastPic.thumbnailUri;
            }
            if (!TextUtils.isEmpty(model.eastPic.thumbnailPath)) {
                model1.thumbnailPath = model.eastPic.thumbnailPath;
            }
        }

        SitePhotoBean model2 = new SitePhotoBean();
        model2.picDesc = mTitle + "西向照片";
        if (model != null && model.westPic != null) {
            if (!TextUtils.isEmpty(model.westPic.originalUri)) {
                model2.originalUri = model.westPic.originalUri;
            }
            if (!TextUtils.isEmpty(model.westPic.originalPath)) {
                model2.originalPath = model.westPic.originalPath;
            }

            if (!TextUtils.isEmpty(model.westPic.thumbnailUri)) {
                model2.thumbnailUri = model.westPic.thumbnailUri;
            }
            if (!TextUtils.isEmpty(model.westPic.thumbnailPath)) {
                model2.thumbnailPath = model.westPic.thumbnailPath;
            }
        }

        SitePhotoBean model3 = new SitePhotoBean();
        model3.picDesc = mTitle + "北向照片";
        if (model != null && model.northPic != null) {
            if (!TextUtils.isEmpty(model.northPic.originalUri)) {
                model3.originalUri = model.northPic.originalUri;
            }
            if (!TextUtils.isEmpty(model.northPic.originalPath)) {
                model3.originalPath = model.northPic.originalPath;
            }

            if (!TextUtils.isEmpty(model.northPic.thumbnailUri)) {
                model3.thumbnailUri = model.northPic.thumbnailUri;
            }
            if (!TextUtils.isEmpty(model.northPic.thumbnailPath)) {
                model3.thumbnailPath = model.northPic.thumbnailPath;
            }
        }
        // submit relies on this add order for indexes 0, 1 and 2.
        mList.add(model1);
        mList.add(model2);
        mList.add(model3);
        mAdapter.refresh(mList);
    }
}
