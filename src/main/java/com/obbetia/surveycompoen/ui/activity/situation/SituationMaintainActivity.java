/*
 * Shows and edits a survey order's plant maintenance record: whether there are water intake points
 * (isWater 1 for yes, 2 for no), how many there are, photos of them and a remark. initView sets up
 * the layout, the yes/no toggle and the photo grid. initData then loads the saved record by order
 * guid, and renderingData fills the grid whether or not that load succeeded. Each image picked
 * from the gallery is uploaded on its own, and its returned uri is appended to imgList, which
 * feeds both the grid and the submit request. mCount tracks how many more pictures may be picked.
 */
package com.obbetia.surveycompoen.ui.activity.situation;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.obbetia.surveycompoen.adapter.PicAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SituationMaintainBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 厂房运维情况
 * */
public class SituationMaintainActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.rb_yes)
    RadioButton rbYes;
    @BindView(R2.id.rb_no)
    RadioButton rbNo;
    @BindView(R2.id.rl_water)
    RelativeLayout rl_water;
    @BindView(R2.id.et_waterNum)
    EditText et_waterNum;
    @BindView(R2.id.ll_uploadImg)
    LinearLayout ll_uploadImg;
    @BindView(R2.id.rv_img)
    RecyclerView rv_img;
    @BindView(R2.id.et_remark)
    EditText et_remark;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    /**
     * Record from the last load; stays null if the request fails or returns no data, and
     * renderingData then leaves imgList empty.
     */
    private SituationMaintainBean model;
    //是否有取水点（1|有 2|无）
    private int isWater = 1;
    /**
     * Overwritten on each pass of the loop in openGallery, so it only ever holds the latest picked
     * file.
     */
    private String path;
    //枚举有图片上传集合
    private ArrayList<SitePhotoBean> imgList = new ArrayList<>();
    private PicAdapter mPicAdapter;//水点图片
    private String strRemark;//备注
    /**
     * Remaining pick allowance passed to the gallery: it starts at 10, shrinks with each loaded or
     * uploaded photo and grows by one per removal.
     */
    private int mCount = 10;//图片上传数量

    @Override
    protected void initView() {
        setContentView(R.layout.activity_situation_maintain);
        tvSubmit.setSelected(true);
        tvTitle.setText("厂房运维情况");
        // Choosing "no" hides the count row and the photo section but keeps their contents;
        // toSubmit ignores both while isWater is 2.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            //是
            if (checkedId == R.id.rb_yes) {
                isWater = 1;
                ll_uploadImg.setVisibility(View.VISIBLE);
                rl_water.setVisibility(View.VISIBLE);
            } else {
                isWater = 2;
                ll_uploadImg.setVisibility(View.GONE);
                rl_water.setVisibility(View.GONE);
            }
        });
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Checking a radio button below fires the group listener set in initView, which is what
        // brings isWater in line with the loaded record.
        SurveyNetUtils.getInstance().getSurveyDevopsInfo(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<SituationMaintainBean>>(this) {
            @Override
            public void onNext(BaseBean<SituationMaintainBean> situationMaintainBeanBaseBean) {
                if (CheckStringUtils.getResult(situationMaintainBeanBaseBean)) {
                    if (situationMaintainBeanBaseBean.getData() != null) {
                        model = situationMaintainBeanBaseBean.getData();
                        if (model.isWater == 1) {
                            rbYes.setChecked(true);
                            ll_uploadImg.setVisibility(View.VISIBLE);
                            rl_water.setVisibility(View.VISIBLE);
                        } else {
                            rbNo.setChecked(true);
                            ll_uploadImg.setVisibility(View.GONE);
                            rl_water.setVisibility(View.GONE);
                        }
                        // The stored count is shown as-is, so a record with 0 shows "0" rather
                        // than an empty field.
                        et_waterNum.setText(String.valueOf(model.waterNum));
                        String remark = TextUtils.isEmpty(model.waterRemark) ? "" : model.waterRemark;
                        et_remark.setText(remark);
                    }
                }
                // Runs after success and after error, so the grid and mCount are set up however
                // the request ends.
                renderingData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                renderingData();
            }
        });
    }

    private void initRecyclerView() {
        // The adapter's cap of 10 matches the starting value of mCount.
        rv_img.setLayoutManager(new GridLayoutManager(this, 2));
        mPicAdapter = new PicAdapter(this);
        mPicAdapter.setSelectMax(10);
        mPicAdapter.setTakePhotoListener(new PicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                // The tapped position is not used; the gallery is limited to the pictures still
                // allowed.
                openGallery(mCount);
            }

            @Override
            public void remove(int pos, SitePhotoBean bean) {
                // Gives one slot back per removed photo, never letting the allowance exceed 10.
                if (mCount < 10) {
                    mCount++;
                } else {
                    mCount = 10;
                }
            }

            @Override
            public void preview(int pos, SitePhotoBean bean) {
                // Opens the previewer on the whole list, starting at the tapped position, under
                // the keys "pics" and "pos".
                if (imgList != null && imgList.size() > 0) {
                    Bundle b = new Bundle();
                    b.putParcelableArrayList("pics", imgList);
                    b.putInt("pos", pos);
                    JumperUtils.JumpTo(SituationMaintainActivity.this, PreviewPicsActivity.class, b);
                }
            }
        });
        rv_img.setAdapter(mPicAdapter);
    }

    //渲染数据
    private void renderingData() {
        imgList.clear();
        // Example: a record with 3 saved photos fills imgList with 3 entries and leaves mCount at
        // 10 − 3 = 7 for the gallery.
        if (model != null && model.waterPic != null && model.waterPic.size() > 0) {
            imgList.addAll(model.waterPic);
        }
        if (imgList != null && imgList.size() > 0) {
            mPicAdapter.setData(imgList);
            mCount -= imgList.size();
        }
    }

    private void openGallery(int cnt) {
        PictureSelectorUtil.chooseSurveyType(this, getOrderSurveyType(), cnt, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        // On API level 29 the file path comes from getAndroidQToPath; on every
                        // other level the compressed copy is uploaded.
                        if (Build.VERSION.SDK_INT == 29) {
                            path = result.get(i).getAndroidQToPath();
                        } else {
                            path = result.get(i).getCompressPath();
                        }
                        // Each picked file becomes its own upload request, so picking 3 images
                        // sends 3 requests, and each response appends independently.
                        upload(new File(path));
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void upload(File file) {
        // Sends the file with the constant 2 and the order guid; a response carrying a non-empty
        // uri uses up one slot, never going below 0, and adds a photo to the grid.
        NetUtils.getInstance().uploadPic(file, 2, getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(SituationMaintainActivity.this) {
            @Override
            public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                if (uploadResultBeanBaseBean.getData() != null && !TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
                    if (mCount > 0) {
                        mCount--;
                    }
                    SitePhotoBean bean = new SitePhotoBean();
                    bean.originalUri = uploadResultBeanBaseBean.getData().uri;
                    imgList.add(bean);
                }
                if (imgList != null && imgList.size() > 0) {
                    mPicAdapter.setData(imgList);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //提交
    void toSubmit() {
        // Filled only when isWater is 1; with "no" the request carries an empty photo list.
        ArrayList<String> list = new ArrayList<>();
        String waterNum1 = et_waterNum.getText().toString();
        int waterNum;
        if (TextUtils.isEmpty(waterNum1)) {
            waterNum = 0;
        } else {
            try {
                waterNum = Integer.parseInt(waterNum1);
            } catch (NumberFormatException e) {
                // Text that will not parse, such as "abc" or "99999999999", becomes
                // Integer.MAX_VALUE, so it fails the 9999 check rather than the "enter a count"
                // check.
                waterNum = Integer.MAX_VALUE;
            }
        }
        // Checks run in order: count of at least 1, count of at most 9999, then at least one
        // photo. For example "0" stops at the first check, and "120" with no photos stops at the
        // third.
        if (isWater == 1) {
            if (waterNum < 1) {
                ToastUtils.showToastOnly("请输入取水点数量");
                return;
            }
            if (waterNum > 9999) {
                ToastUtils.showToastOnly("取水点数量不能超过9999");
                return;
            }
            if (imgList == null || imgList.size() == 0) {
                ToastUtils.showToastOnly("请上传取水点照片");
                return;
            }
            if (imgList != null && imgList.size() > 0) {
                for (SitePhotoBean m : imgList) {
                    if (!TextUtils.isEmpty(m.originalUri)) {
                        list.add(m.originalUri);
                    }
                }
            }
        }
        strRemark = TextUtils.isEmpty(et_remark.getText().toString()) ? "" : et_remark.getText().toString();
        SurveyNetUtils.getInstance().tosurveyDevopsCommit(getOrderGuid(), isWater, waterNum, strRemark, list)
                .subscribe(new HttpSubscriber<BaseBean>(SituationMaintainActivity.this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The screen closes only on a successful result; otherwise it stays open
                        // with the entered data.
                        if (CheckStringUtils.getResult(baseBean)) {
                            ToastUtils.showToastOnly("提交成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @OnClick({R2.id.iv_back, R2.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            toSubmit();
        }
    }
}
