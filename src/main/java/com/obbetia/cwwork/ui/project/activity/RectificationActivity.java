/*
 * Shows the engineering, technology and maintenance rectification remarks for one order, together
 * with a photo grid. The int extra "type" picks the mode: 0 shows the submit button and the record
 * link and lets the user pick photos to submit, while 1 hides the submit button and fills the grid
 * from the server. onResume loads the details. The adapter callbacks grow picList and adjust
 * maxPic, or open a preview. The submit button checks that picList holds 1 to 20 photos before
 * posting their paths with the order guid.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.databinding.ActivityRectificationBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.RectificationDetailsBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.sharedlibrary.view.SpacesItemDecoration;
import com.obbetia.surveycompoen.adapter.SpectionPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 整改
 */
public class RectificationActivity extends BaseActivity {

    private ActivityRectificationBinding mBinding;

    private SpectionPhotoAdapter mImageAdapter;

    //1,记录页进入，0，从详情整改按钮进入
    private int type;
    /**
     * Record id from the intent, defaulting to 0; it is sent with the order guid in the details
     * query.
     */
    private int id;
    /**
     * Picks still allowed, passed as the limit on each gallery open. It starts at 20, drops by one
     * per added photo (never below 0) and rises by one on each remove.
     */
    private int maxPic = 20;
    /**
     * Photos shown in the grid, submitted, and previewed. In type 1 it is replaced by the server's
     * list when that list is non-empty.
     */
    private List<SitePhotoBean> picList = new ArrayList<>();

    @Override
    protected void initView() {
        mBinding = ActivityRectificationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.mRectificationBar.tvTitle.setText("整改");
        mBinding.mRectificationBar.tvRight.setText("记录");

        // Both extras default to 0, so opening the screen without extras gives submit mode.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        if(type == 0){
            mBinding.mRectificationBar.tvRight.setVisibility(View.VISIBLE);
            mBinding.mRectificationBut.setVisibility(View.VISIBLE);
        }else {
            mBinding.mRectificationBut.setVisibility(View.GONE);
        }

        mBinding.mRectificationBar.tvRight.setTextColor(getResources().getColor(R.color.c0062B2));

        mImageAdapter = new SpectionPhotoAdapter(this,type);
        // The adapter's limit is set once from the starting value of 20; later changes to maxPic
        // reach only the gallery call.
        mImageAdapter.setSelectMax(maxPic);
        mBinding.mRectificationImageList.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        mBinding.mRectificationImageList.setAdapter(mImageAdapter);
    }

    @Override
    protected void initData() {

        mImageAdapter.setTakePhotoListener(new SpectionPhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int index, int position) {
                // Each chosen path arrives through this callback, and an empty path is dropped.
                // For example, after three accepted photos maxPic is 17, so the next gallery open
                // is limited to 17. The whole list is handed to the adapter again after each add.
                openGallery(maxPic, 2, "订单类", path -> {
                    if(TextUtils.isEmpty(path)){
                        return;
                    }

                    SitePhotoBean photoBean = new SitePhotoBean();
                    photoBean.originalUri = path;

                    if(maxPic > 0){
                        maxPic--;
                    }
                    picList.add(photoBean);
                    mImageAdapter.setData(picList);
                });
            }

            @Override
            public void remove(int index, int position, String url) {
                // Gives one pick back to the limit used on the next gallery open.
                maxPic++;
            }

            @Override
            public void preview(int index, int position, String url) {
                // Preview gets a copy of picList and opens only when it holds at least one photo,
                // starting at the tapped position.
                List<SitePhotoBean> pies = new ArrayList<>();
                Bundle b = new Bundle();
                if(picList != null && picList.size() > 0){
                    pies.addAll(picList);
                }
                if (pies.size() > 0) {
                    b.putParcelableArrayList("pics", (ArrayList<SitePhotoBean> ) pies);
                    b.putInt("pos", position);
                    JumperUtils.JumpTo(RectificationActivity.this, PreviewPicsActivity.class, b);
                }
            }
        });

    }

    private void queryRectificationList(){
        NetUtils.getInstance()
                .getRectificationDetails(id, getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<RectificationDetailsBean>>(this) {
                    @Override
                    public void onNext(BaseBean<RectificationDetailsBean> baseBean) {
                        // Data present shows the remarks layout, and null data shows the empty
                        // layout. A failed result changes neither layout.
                        if(CheckStringUtils.getResult(baseBean)){
                            RectificationDetailsBean bean = baseBean.getData();
                            if(bean != null){
                                isShowMessage(true);

                                // Each empty remark is shown as a placeholder text instead of a
                                // blank field.
                                mBinding.mRectificationEngineeringText.setText(TextUtils.isEmpty(bean.getEngineerRemark())?"暂无整改意见":bean.getEngineerRemark());
                                mBinding.mRectificationTechnologyText.setText(TextUtils.isEmpty(bean.getTechnologyRemark())?"暂无整改意见":bean.getTechnologyRemark());
                                mBinding.mRectificationOperateText.setText(TextUtils.isEmpty(bean.getMaintenanceRemark())?"暂无整改意见":bean.getMaintenanceRemark());

                                // Server photos are loaded only in record mode and only when the
                                // list is non-empty. picList then points at that list, so preview
                                // shows the server photos.
                                if(type == 1){
                                    if(bean.getPicList() != null && bean.getPicList().size() > 0){
                                        mImageAdapter.setData(bean.getPicList());
                                        picList = bean.getPicList();
                                    }
                                }

                            }else {
                                isShowMessage(false);
                            }
                        }
                    }
                });
    }

    private void isShowMessage(boolean b){
        mBinding.mRectificationMessageLayout.setVisibility(b?View.VISIBLE:View.GONE);
        mBinding.mRectificationNoListLayout.setVisibility(b?View.GONE:View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details reload every time the screen comes to the front, for example after returning
        // from the record page.
        queryRectificationList();
    }

    /**
     * Bound through RectificationActivity_ViewBinding, which forwards clicks on these three ids
     * here.
     */
    @OnClick({R.id.iv_back,R.id.mRectificationBut, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_right:
                JumperUtils.JumpTo(this, RectificationRecordActivity.class);

                break;

            case R.id.mRectificationBut:
                // The accepted range is 1 to 20 inclusive. For example, 0 photos or 21 photos
                // shows the toast and sends no request.
                if(picList.size() < 1 || picList.size() > 20){
                    ToastUtils.showToast("整改图片最少1张，最多20张");
                    return;
                }

                submit();

                break;
        }
    }

    private void submit(){
        // The originalUri of each photo is sent in list order. The screen closes only after a
        // successful result; on failure it stays so the user can retry.
        ArrayList<String> list = new ArrayList<>();

        for (SitePhotoBean bean :picList) {
            list.add(bean.originalUri);
        }

        NetUtils.getInstance()
                .submitRectification(getOrderGuid(),list)
                .subscribe(new HttpSubscriber<BaseBean>(this) {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if(CheckStringUtils.getResult(baseBean)){
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }
                });
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }
}
