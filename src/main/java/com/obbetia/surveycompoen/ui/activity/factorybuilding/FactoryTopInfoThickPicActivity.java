/*
 * Collects a roof thickness value and one measurement photo for a factory building and submits
 * them. Existing values come in as the "roofThick" and "roofThickPic" intent extras and prefill
 * the form. Picking a photo uploads it at once, and the uri the server returns becomes
 * thickMeasurePic, which the delete button clears and submit requires. Submit also needs a
 * non-empty thickness, sends both with the order and factory ids, and closes the screen only after
 * the server reports success.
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
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.FactoryCaigangwaThickBean;

import java.io.File;
import java.util.List;

public class FactoryTopInfoThickPicActivity extends BaseActivity {

    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.iv_add_thick_pic)
    ImageView ivAddThickPic;

    @BindView(R2.id.iv_thick_delete)
    ImageView ivDelete;

    @BindView(R2.id.tv_right)
    TextView tvRight;

    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R2.id.et_input_house_height)
    EditText etInputHouseHeight;

    @BindView(R2.id.ll_house_size)
    LinearLayout llHouseSize;

    @BindView(R2.id.tv_submit)
    Button tvSubmit;

    private String orderGuid;
    private String factoryGuid;
    private String path;
    private String roofThick;
    /**
     * Holds the uploaded photo's server uri, not a local path. Prefill, upload, delete and submit
     * all share it, and an empty value blocks submit.
     */
    private String thickMeasurePic;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_factory_top_info_thick);
        tvTitle.setText("屋顶厚度测量");
        orderGuid = getOrderGuid();
        factoryGuid = getFactoryGuid();
        // The button is shown as selected and clickable from the start; the required-field checks
        // run in toSubmit instead of disabling it.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        llHouseSize.setVisibility(View.VISIBLE);
        thickMeasurePic = getIntent().getStringExtra("roofThickPic");
        roofThick = getIntent().getStringExtra("roofThick");
        if (!TextUtils.isEmpty(thickMeasurePic)) {
            GlideEngine.createGlideEngine().loadImage(this,thickMeasurePic,ivAddThickPic);
            ivDelete.setVisibility(View.VISIBLE);
        }
        // When the extra is absent this is null, which the text field shows as empty.
        etInputHouseHeight.setText(roofThick);
    }

    @Override
    protected void initData() {

    }


    /**
     * All four views reach this one method, which branches on the clicked view's id.
     */
    @OnClick({R2.id.iv_back,R2.id.tv_submit,R2.id.iv_add_thick_pic,R2.id.iv_thick_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            toSubmit();
        } else if (id == R.id.iv_add_thick_pic) {
            //选择器
            PictureSelectorUtil.chooseSurveyType(this, getOrderSurveyType(), 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    if(result != null && result.size() > 0){
                        for(int i = 0; i < result.size(); i++){
                            // On Android 10 exactly, the picker's Android Q path is used; on every
                            // other version, the compressed file path is used.
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                //  针对Android 10
                                path = result.get(i).getAndroidQToPath();
                            }else{
                                path = result.get(i).getCompressPath();
                            }
                            File file = new File(path);
                            // Each returned item is uploaded on its own, so if several come back,
                            // the response that arrives last decides the shown photo.
                            upload(file);
                        }
                    }
                }
                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.iv_thick_delete) {
            // Only the local uri is dropped; nothing is sent to the server, and submit is refused
            // until a new photo is uploaded.
            thickMeasurePic = null;
            ivDelete.setVisibility(View.GONE);
            ivAddThickPic.setImageResource(R.drawable.ic_default);
        }
    }


    private void upload(File file){
        NetUtils.getInstance().uploadPic(file,2,getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(BaseBean<UploadResultBean> bean) {
                // A response without data or with an empty uri keeps the previous photo; failed
                // requests fall through to HttpSubscriber's own error handling.
                if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
                    thickMeasurePic = bean.getData().uri;
                    ivDelete.setVisibility(View.VISIBLE);
                    GlideEngine.createGlideEngine().loadImage(FactoryTopInfoThickPicActivity.this,thickMeasurePic,ivAddThickPic);
                }
            }

        });
    }

    private void toSubmit(){
        // Only emptiness is checked: the thickness is sent as the raw typed string, so a value
        // like "abc" or a lone space passes.
        if (TextUtils.isEmpty(etInputHouseHeight.getText().toString())) {
            ToastUtils.showToast("请输入屋顶厚度");
            return;
        }
        if (TextUtils.isEmpty(thickMeasurePic)) {
            ToastUtils.showToast("请上传屋顶厚度测量图片");
            return;
        }
        FactoryCaigangwaThickBean model = new FactoryCaigangwaThickBean();
        model.orderGuid = orderGuid;
        model.plantId = factoryGuid;
        model.roofThick = etInputHouseHeight.getText().toString();
        model.thickMeasurePic = thickMeasurePic;
        SurveyNetUtils.getInstance().toSubmitCaigangwaThickInfo(model).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                // If CheckStringUtils rejects the response, the screen stays open with the inputs
                // kept so the user can retry.
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("提交成功");
                    FactoryTopInfoThickPicActivity.this.finish();
                }
            }
        });
    }


}
