/*
 * Shows a checklist of six fixed photo categories in a RecyclerView, lets the user attach camera
 * photos to each one, and uploads them together as one GroundInsideBean. initView sets the layout
 * and title. initData reads mId and completeState from the intent, wires up PhotoAdapter, fills
 * mList with the six default rows and then calls getDetailInfo, which may replace those rows with
 * saved photos from the server. mList is the shared state: takePhoto appends to it, the adapter
 * renders it, and submit reads it by title. Submit posts only when every row with a known title
 * holds at least one photo.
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
import com.obbetia.work.adapter.PhotoAdapter;
import com.obbetia.work.bean.GroundInsideBean;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 光伏场内工程
 */
public class GroundInsideActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    private PhotoAdapter mAdapter;
    /**
     * One SitePhotoBean per category row, whose mPics holds the photos under it. The same list
     * object lives for the whole activity: getDetailInfo clears and refills it instead of
     * replacing it, and every refresh passes this object to the adapter.
     */
    private List<SitePhotoBean> mList=new ArrayList<>();
    /**
     * Read from the intent with a default of 0; a value of 2 hides the submit button, and the
     * adapter receives the value through setStatus.
     */
    private int completeState;
    /**
     * Id of a saved record; when it is null or empty, getDetailInfo skips the fetch and the rows
     * start without photos.
     */
    private String mId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_ground_inside);
        tvTitle.setText("光伏场内工程");
        tvSubmit.setSelected(true);
    }

    @Override
    protected void initData() {
        mId= getIntent().getStringExtra("mId");
        completeState = getIntent().getIntExtra("completeState", 0);
        // Any value other than 2, including the default 0, leaves submit visible.
        if(completeState==2){
            tvSubmit.setVisibility(View.GONE);
        }else {
            tvSubmit.setVisibility(View.VISIBLE);
        }
        mAdapter=new PhotoAdapter(this);
        mAdapter.setSelectMax(10);
        mAdapter.setStatus(completeState);
        mAdapter.setOnClickListener(new PhotoAdapter.OnClickListener() {
            @Override
            public void takePhoto(int position, int subPos) {
                // takePicture is inherited and reports the picked image as a string; a null or
                // empty result means no photo was taken, so nothing changes.
                takePicture((originalUri) ->{
                    if(!TextUtils.isEmpty(originalUri)){
                        SitePhotoBean sitePhotoBean=new SitePhotoBean();
                        sitePhotoBean.originalUri=originalUri;
                        // position indexes the category row in mList, and subPos is not used. A
                        // position past the end or a null row drops the new photo, but the adapter
                        // is still refreshed.
                        if(mList!=null&&mList.size()>position){
                            SitePhotoBean bean=mList.get(position);
                            if(bean!=null){
                                // A row may have null mPics, so the list is created when the first
                                // photo is added to that row.
                                if(bean.mPics==null){
                                    bean.mPics=new ArrayList<>();
                                }
                                bean.mPics.add(sitePhotoBean);
                            }
                        }
                        mAdapter.refresh(mList);
                    }
                });
            }

            @Override
            public void remove(int position, int subPos,SitePhotoBean pic) {

            }

            @Override
            public void preview(int position, int subPos,SitePhotoBean pic) {
                // Hands the whole row list and the tapped photo to the inherited previewPics.
                previewPics(mList,pic);
            }
        });
        rvImg.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvImg.setLayoutManager(new LinearLayoutManager(this));
        rvImg.setAdapter(mAdapter);

        // These titles are the keys that submit() switches on and that getDetailInfo() rebuilds,
        // so every spelling must stay identical. Their order sets the row order.
        mList.add(new SitePhotoBean("组件与组件之间接地电阻测量的照片"));
        mList.add(new SitePhotoBean("逆变器接地点至接地排阻值测量的照片"));
        mList.add(new SitePhotoBean("支架至接地排阻值测量的照片"));
        mList.add(new SitePhotoBean("接地塔接长度测量及防腐照片（水平方向）"));
        mList.add(new SitePhotoBean("接地塔接长度测量及防腐照片（垂直方向）"));
        mList.add(new SitePhotoBean("接地体入地下最高点与地面距离测量照片"));
        mAdapter.refresh(mList);

        // Runs after the default rows are already shown, so when there is no saved id or the
        // response is rejected, the six empty rows stay as they are.
        getDetailInfo();

    }

    /**
     * Both views send their clicks here through the debounced listeners set up in
     * GroundInsideActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        if(view.getId()==R.id.iv_back){
            finish();
        }
        if(view.getId()==R.id.tv_submit){
            submit();
        }
    }

    private void submit() {
        // A tap that ToastUtils.isFastClick reports as coming too soon after the previous one does
        // nothing.
        if(ToastUtils.isFastClick())return;
        GroundInsideBean bean=new GroundInsideBean();
        // The order id comes from the inherited getOrderGuid, not from the intent read in
        // initData.
        bean.orderGuid=getOrderGuid();
        // When ArrayUtil.isEmpty reports mList as empty, validation is skipped and the bean is
        // posted with only orderGuid set here.
        if(!ArrayUtil.isEmpty(mList)){
            for(SitePhotoBean sitePhotoBean:mList){
                // Each title maps to one of picListA to picListF; a title that matches no case
                // adds nothing and is not checked. The first row in list order with no photos
                // shows a toast naming it and aborts the whole submit, so nothing is sent. For
                // example, with photos in rows 1 and 2 but none in row 3, only row 3's message
                // appears and rows 4 to 6 are never examined.
                switch (sitePhotoBean.titleStr){
                    case "组件与组件之间接地电阻测量的照片":
                        if(!ArrayUtil.isEmpty(sitePhotoBean.mPics)){
                            for(SitePhotoBean mPic:sitePhotoBean.mPics){
                                // Only each photo's originalUri is sent, in the order the photos
                                // were added to the row.
                                bean.picListA.add(mPic.originalUri);
                            }
                        }else {
                            ToastUtils.showToastOnly("请上传组件与组件之间接地电阻测量的照片");
                            return;
                        }
                        break;
                    case "逆变器接地点至接地排阻值测量的照片":
                        if(!ArrayUtil.isEmpty(sitePhotoBean.mPics)){
                            for(SitePhotoBean mPic:sitePhotoBean.mPics){
                                bean.picListB.add(mPic.originalUri);
                            }
                        }else {
                            ToastUtils.showToastOnly("请上传逆变器接地点至接地排阻值测量的照片");
                            return;
                        }
                        break;
                    case "支架至接地排阻值测量的照片":
                        if(!ArrayUtil.isEmpty(sitePhotoBean.mPics)){
                            for(SitePhotoBean mPic:sitePhotoBean.mPics){
                                bean.picListC.add(mPic.originalUri);
                            }
                        }else {
                            ToastUtils.showToastOnly("请上传支架至接地排阻值测量的照片");
                            return;
                        }
                        break;
                    case "接地塔接长度测量及防腐照片（水平方向）":
                        if(!ArrayUtil.isEmpty(sitePhotoBean.mPics)){
                            for(SitePhotoBean mPic:sitePhotoBean.mPics){
                                bean.picListD.add(mPic.originalUri);
                            }
                        }else {
                            ToastUtils.showToastOnly("请上传接地塔接长度测量及防腐照片（水平方向）");
                            return;
                        }
                        break;
                    case "接地塔接长度测量及防腐照片（垂直方向）":
                        if(!ArrayUtil.isEmpty(sitePhotoBean.mPics)){
                            for(SitePhotoBean mPic:sitePhotoBean.mPics){
                                bean.picListE.add(mPic.originalUri);
                            }
                        }else {
                            ToastUtils.showToastOnly("请上传接地塔接长度测量及防腐照片（垂直方向）");
                            return;
                        }
                        break;
                    case "接地体入地下最高点与地面距离测量照片":
                        if(!ArrayUtil.isEmpty(sitePhotoBean.mPics)){
                            for(SitePhotoBean mPic:sitePhotoBean.mPics){
                                bean.picListF.add(mPic.originalUri);
                            }
                        }else {
                            ToastUtils.showToastOnly("请上传接地体入地下最高点与地面距离测量照片");
                            return;
                        }
                        break;
                }
            }
        }
        // When CheckStringUtils.getResult accepts the response, a toast is shown and the screen
        // closes. Any other response leaves the screen open with all photos kept, so the user can
        // tap submit again.
        WorkNetUtils.getInstance().toBuildGroundInner(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if(CheckStringUtils.getResult(baseBean)){
                    ToastUtils.showToast("提交成功");
                    GroundInsideActivity.this.finish();
                }
            }
        });
    }

    private void getDetailInfo() {
        if(TextUtils.isEmpty(mId)) return;
        // The request is asynchronous. The rows are rebuilt only when the response passes
        // getResult and carries data; otherwise the current rows remain.
        WorkNetUtils.getInstance().getBuildGroundInner(mId).subscribe(new HttpSubscriber<BaseBean<GroundInsideBean>>() {
            @Override
            public void onNext(BaseBean<GroundInsideBean> baseBean) {
                if(CheckStringUtils.getResult(baseBean)){
                    if(baseBean.getData()!=null){
                        // Clears the defaults and rebuilds all six rows, still in A to F order. An
                        // empty category gets a row without photos, which submit() still checks.
                        mList.clear();
                        GroundInsideBean data=baseBean.getData();
                        // Each server URL becomes a photo entry with only originalUri set, the
                        // same shape takePhoto creates. submit therefore sends these URLs back
                        // unchanged, followed by any photos added afterwards.
                        if(!ArrayUtil.isEmpty(data.picListA)){
                            List<SitePhotoBean> mPics=new ArrayList<>();
                            for(String url:data.picListA){
                                SitePhotoBean sitePhotoBean=new SitePhotoBean();
                                sitePhotoBean.originalUri=url;
                                mPics.add(sitePhotoBean);
                            }
                            mList.add(new SitePhotoBean("组件与组件之间接地电阻测量的照片",mPics));
                        }else {
                            mList.add(new SitePhotoBean("组件与组件之间接地电阻测量的照片"));
                        }
                        if(!ArrayUtil.isEmpty(data.picListB)){
                            List<SitePhotoBean> mPics=new ArrayList<>();
                            for(String url:data.picListB){
                                SitePhotoBean sitePhotoBean=new SitePhotoBean();
                                sitePhotoBean.originalUri=url;
                                mPics.add(sitePhotoBean);
                            }
                            mList.add(new SitePhotoBean("逆变器接地点至接地排阻值测量的照片",mPics));
                        }else {
                            mList.add(new SitePhotoBean("逆变器接地点至接地排阻值测量的照片"));
                        }
                        if(!ArrayUtil.isEmpty(data.picListC)){
                            List<SitePhotoBean> mPics=new ArrayList<>();
                            for(String url:data.picListC){
                                SitePhotoBean sitePhotoBean=new SitePhotoBean();
                                sitePhotoBean.originalUri=url;
                                mPics.add(sitePhotoBean);
                            }
                            mList.add(new SitePhotoBean("支架至接地排阻值测量的照片",mPics));
                        }else {
                            mList.add(new SitePhotoBean("支架至接地排阻值测量的照片"));
                        }
                        if(!ArrayUtil.isEmpty(data.picListD)){
                            List<SitePhotoBean> mPics=new ArrayList<>();
                            for(String url:data.picListD){
                                SitePhotoBean sitePhotoBean=new SitePhotoBean();
                                sitePhotoBean.originalUri=url;
                                mPics.add(sitePhotoBean);
                            }
                            mList.add(new SitePhotoBean("接地塔接长度测量及防腐照片（水平方向）",mPics));
                        }else {
                            mList.add(new SitePhotoBean("接地塔接长度测量及防腐照片（水平方向）"));
                        }
                        if(!ArrayUtil.isEmpty(data.picListE)){
                            List<SitePhotoBean> mPics=new ArrayList<>();
                            for(String url:data.picListE){
                                SitePhotoBean sitePhotoBean=new SitePhotoBean();
                                sitePhotoBean.originalUri=url;
                                mPics.add(sitePhotoBean);
                            }
                            mList.add(new SitePhotoBean("接地塔接长度测量及防腐照片（垂直方向）",mPics));
                        }else {
                            mList.add(new SitePhotoBean("接地塔接长度测量及防腐照片（垂直方向）"));
                        }
                        if(!ArrayUtil.isEmpty(data.picListF)){
                            List<SitePhotoBean> mPics=new ArrayList<>();
                            for(String url:data.picListF){
                                SitePhotoBean sitePhotoBean=new SitePhotoBean();
                                sitePhotoBean.originalUri=url;
                                mPics.add(sitePhotoBean);
                            }
                            mList.add(new SitePhotoBean("接地体入地下最高点与地面距离测量照片",mPics));
                        }else {
                            mList.add(new SitePhotoBean("接地体入地下最高点与地面距离测量照片"));
                        }
                        // The same list object is passed again, so the adapter now shows the
                        // rebuilt rows.
                        mAdapter.refresh(mList);
                    }
                }
            }
        });
    }
}
