/*
 * Shows and edits the inside-structure survey of one factory building, then submits it. initView
 * reads the order and factory ids, builds the lists and adapters in initRecyclerView, and only
 * then calls getInsideInfo, because the fetch callback fills those adapters. Whether the fetch
 * succeeds or fails, renderingData builds the two fixed site-photo slots and the supplement
 * photos. The choice handlers and photo uploads keep their state in fields: the purlin type, the
 * fixed flag, the purlin picture uri, the photo lists and the supplement count. toSubmit reads
 * those fields and the text inputs back into one request body.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.FactoryInsideHangcheAdapter;
import com.obbetia.surveycompoen.adapter.PicAdapter;
import com.obbetia.surveycompoen.adapter.SelectFactoryTopTypeAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.FactoryInsideDetailBean;
import com.obbetia.surveycompoen.modelbean.FactoryInsideDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.HangcheListBean;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.ui.activity.bikeshed.adapter.SitePhotoAdapter;
import com.obbetia.surveycompoen.util.ChangeUiUtils;
import com.obbetia.surveycompoen.util.SurveyConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取厂房内部详情
 */
public class FactoryInsideInfoActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.recyclerViewPrulinType)
    RecyclerView recyclerViewPrulinType;
    //檩条类型
    private SelectFactoryTopTypeAdapter selectFactoryPrulinAdapter;
    /**
     * Purlin type as 1-based position in the type grid (position + 1); 0 means nothing is chosen
     * yet, and toSubmit rejects that.
     */
    private int purlinType;
    private String purlinPic;//檩条图片
    @BindView(R2.id.ll_house_floor)
    LinearLayout llHouseFloor;
    /**
     * One entry per title in FACTORY_HOUSE_PURLIN_TYPE, in the same order; exactly one isSelect
     * flag is set when a type is chosen.
     */
    private ArrayList<SelectTypeBean> mHouseTopType;
    //加固
    @BindView(R2.id.tv_not_fixed)
    TextView tvNotFixed;
    @BindView(R2.id.tv_is_fixed)
    TextView tvIsFixed;
    /**
     * 1 means fixed and hides the remark row; 2 means not fixed, shows the remark row and makes a
     * remark required on submit.
     */
    private int isFixed = 1;//是否加固
    @BindView(R2.id.ll_fixde_remark)
    LinearLayout llFixdeRemark;
    @BindView(R2.id.et_remark)
    EditText etRemark;
    @BindView(R2.id.hangche_recyclerview)
    RecyclerView hangcheRecyclerview;
    @BindView(R2.id.ll_house_size)
    LinearLayout llHouseSize;
    private FactoryInsideHangcheAdapter factoryInsideHangcheAdapter;
    /**
     * Crane rows shown by the crane adapter; titles are numbered from 1 by list position, and each
     * row's num becomes one carWeightList entry.
     */
    ArrayList<HangcheListBean> hangcheListBeans = new ArrayList<>();
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    @BindView(R2.id.rv_site)
    RecyclerView rv_site;
    private SitePhotoAdapter mAdapter;
    /**
     * Holds exactly two slots after renderingData: index 0 is the look-up photo and index 1 the
     * look-down photo; toSubmit reads them by these indexes.
     */
    private List<SitePhotoBean> mSites = new ArrayList<>();
    /**
     * Slot index last tapped in the site-photo list; upload reads it when the response arrives to
     * know which slot gets the new uri.
     */
    private int currentPos;
    private String orderGuid;
    /**
     * Last detail fetched from the server; stays null if the fetch failed, and renderingData then
     * builds empty slots.
     */
    private FactoryInsideDetailInfoBean data;
    private String factoryGuid;
    @BindView(R2.id.et_input_house_height)
    EditText etInputHouseHeight;
    @BindView(R2.id.et_input_house_area)
    EditText etInputHouseArea;
    @BindView(R2.id.et_input_house_thick)
    EditText etInputHouseThick;
    /**
     * Rebuilt on each preview tap from the site slots that have an uri, so the preview never shows
     * an empty slot.
     */
    private ArrayList<SitePhotoBean> mPreviewPics = new ArrayList<>();
    /**
     * Shared across picker callbacks and overwritten for each selected file before it is uploaded.
     */
    private String path;
    @BindView(R2.id.rv_supplement)
    RecyclerView rv_supplement;
    private PicAdapter mPicAdapter;
    /**
     * Supplement photos still allowed out of 10; for example 3 saved pictures leave 7, uploading 2
     * more leaves 5, and removing one brings it back to 6.
     */
    private int mCount = 10;
    /**
     * Supplement photos shown in the grid; new uploads are appended, and only entries with an uri
     * are submitted.
     */
    private ArrayList<SitePhotoBean> mSupplements = new ArrayList<>();
    @BindView(R2.id.et_lintiao_remark)
    EditText etLintiaoRemark;
    @BindView(R2.id.ll_lintiao_pic_view)
    LinearLayout llLintiaoPicView;
    @BindView(R2.id.iv_add_lintiao_pic)
    ImageView ivAddLintiaoPic;
    @BindView(R2.id.iv_lintiao_delete)
    ImageView ivDeleteLintiao;
    @BindView(R2.id.et_input_hangche_num)
    EditText etInputHangcheNum;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The layout must be set before the bound views are used, so the title and every view call
        // come after this line.
        setContentView(R.layout.activity_factory_inside_info);
        tvTitle.setText("厂房内部结构");
        orderGuid = getOrderGuid();
        factoryGuid = getFactoryGuid();
        // With no factory id the screen stops here, with no adapters set up and no fetch started.
        if (TextUtils.isEmpty(factoryGuid)) {
            return;
        }
        //初始化按钮样式
        changeButtonType(true);
        initRecyclerView();
        //获取厂房数据
        getInsideInfo();
    }

    /**
     * The same flag sets both the selected look and whether the submit button takes clicks.
     */
    private void changeButtonType(boolean b) {
        tvSubmit.setSelected(b);
        tvSubmit.setClickable(b);
    }

    private void getInsideInfo() {
        // The result fills the form fields, the purlin grid and the crane rows, and then always
        // ends in renderingData.
        SurveyNetUtils.getInstance().getFactoryInsideDetail(factoryGuid)
                .subscribe(new HttpSubscriber<BaseBean<FactoryInsideDetailInfoBean>>(this) {
                    @Override
                    public void onNext(BaseBean<FactoryInsideDetailInfoBean> bean) {
                        if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                            data = bean.getData();
                            purlinType = data.purlinType;
                            // Maps the saved 1-based type onto list indexes: type 3 selects index
                            // 2, while type 0 matches no index and leaves everything unselected.
                            for (int i = 0; i < mHouseTopType.size(); i++) {
                                if (purlinType - 1 == i) {
                                    mHouseTopType.get(i).isSelect = true;
                                } else {
                                    mHouseTopType.get(i).isSelect = false;
                                }
                            }
                            //刷新选择类型
                            selectFactoryPrulinAdapter.refresh(mHouseTopType);
                            // Type 3 is the only type that shows the purlin picture row, the same
                            // case as grid position 2 in the click handler.
                            if (purlinType == 3) {
                                llLintiaoPicView.setVisibility(View.VISIBLE);
                                if (data.purlinPic != null && !TextUtils.isEmpty(data.purlinPic.thumbnailUri)) {
                                    // When loaded from the server, purlinPic holds the original
                                    // uri and the thumbnail is shown; after a new upload it holds
                                    // the uploaded uri.
                                    purlinPic = data.purlinPic.originalUri;
                                    GlideEngine.createGlideEngine().loadImage(FactoryInsideInfoActivity.this, data.purlinPic.thumbnailUri, ivAddLintiaoPic);
                                    ivDeleteLintiao.setVisibility(View.VISIBLE);
                                }
                            } else {
                                llLintiaoPicView.setVisibility(View.GONE);
                            }
                            // A saved isFirm of 0 is shown as not fixed (2), so the remark row
                            // opens; a saved 1 stays 1 and hides it.
                            isFixed = data.isFirm == 0 ? 2 : data.isFirm;
                            ChangeUiUtils.setChoiceUI(FactoryInsideInfoActivity.this, isFixed, tvIsFixed, tvNotFixed);
                            if (isFixed == 1) {
                                llFixdeRemark.setVisibility(View.GONE);
                            } else {
                                llFixdeRemark.setVisibility(View.VISIBLE);
                            }
                            etRemark.setText(data.firmRemark);
                            etLintiaoRemark.setText(data.purlinRemark);
                            etInputHouseHeight.setText(data.columnLength);
                            etInputHouseArea.setText(data.columnWidth);
                            etInputHouseThick.setText(data.columnThick);
                            etInputHangcheNum.setText(String.valueOf(data.planNum));
                            //行车
                            if (data.car != null && data.car.size() > 0) {
                                List<FactoryInsideDetailInfoBean.Carbean>  car = data.car;
                                for (int i = 0; i <car.size(); i++) {
                                    HangcheListBean hangcheBean = new HangcheListBean();
                                    hangcheBean.title = "行车" + (i + 1) + "起吊重量";
                                    hangcheBean.num = car.get(i).weight;
                                    hangcheListBeans.add(hangcheBean);
                                }
                                factoryInsideHangcheAdapter.refresh(hangcheListBeans);
                            }
                        }
                        // Runs even when the response reports failure, so the two photo slots are
                        // always built.
                        renderingData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Also builds the empty photo slots on a network error, so the photo list
                        // and the submit checks still have both slots.
                        renderingData();
                    }
                });


    }

    /**
     * Must run before getInsideInfo and renderingData, since their callbacks refresh the adapters
     * created here.
     */
    private void initRecyclerView() {
        // Three columns, so the purlin type titles are laid out three to a row.
        recyclerViewPrulinType.setLayoutManager(new GridLayoutManager(this, 3));
        mHouseTopType = new ArrayList<SelectTypeBean>();
        for (int i = 0; i < SurveyConstant.FACTORY_HOUSE_PURLIN_TYPE.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = SurveyConstant.FACTORY_HOUSE_PURLIN_TYPE[i];
            mHouseTopType.add(selectTypeBean);
        }
        selectFactoryPrulinAdapter = new SelectFactoryTopTypeAdapter(this, new SelectFactoryTopTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean bean, int position) {
                // Stores the 1-based type: tapping position 0 gives type 1 and position 2 gives
                // type 3.
                purlinType = position + 1;
                for (int i = 0; i < mHouseTopType.size(); i++) {
                    if (position == i) {
                        mHouseTopType.get(i).isSelect = true;
                    } else {
                        mHouseTopType.get(i).isSelect = false;
                    }
                }
                // Position 2, which is type 3, shows the purlin picture row; other types hide it,
                // but any picture already uploaded keeps its uri in purlinPic.
                if (position == 2) {
                    llLintiaoPicView.setVisibility(View.VISIBLE);
                } else {
                    llLintiaoPicView.setVisibility(View.GONE);
                }
                //刷新选择类型
                selectFactoryPrulinAdapter.refresh(mHouseTopType);
            }
        });
        recyclerViewPrulinType.setAdapter(selectFactoryPrulinAdapter);
        selectFactoryPrulinAdapter.refresh(mHouseTopType);

        //行车列表
        hangcheRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        factoryInsideHangcheAdapter = new FactoryInsideHangcheAdapter(this,
                new FactoryInsideHangcheAdapter.OnClick() {
                    @Override
                    public void OnItemClick(HangcheListBean housForm, int position) {

                    }

                    @Override
                    public void OnItemDelete(HangcheListBean housForm, int position) {
                        // Removing a row renumbers the titles of the remaining rows.
                        hangcheListBeans.remove(position);
                        for (int i = 0; i < hangcheListBeans.size(); i++) {
                            hangcheListBeans.get(i).title = "行车" + (i + 1) + "起吊重量";
                        }
                        factoryInsideHangcheAdapter.refresh(hangcheListBeans);
                    }
                });
        hangcheRecyclerview.setAdapter(factoryInsideHangcheAdapter);
        //照片
        mAdapter = new SitePhotoAdapter(this, new SitePhotoAdapter.OnClick() {
            @Override
            public void onclick(int pos, SitePhotoBean bean) {
                // Saved so that upload can put the result into this slot when the picker finishes.
                currentPos = pos;
                // An empty slot opens the picker for one photo with tag 1; a filled slot opens the
                // preview instead.
                if (TextUtils.isEmpty(bean.originalUri)) {
                    openGallery(1, 1);
                } else {
                    if (mSites != null && mSites.size() > 0) {
                        mPreviewPics.clear();
                        for (SitePhotoBean bean1 : mSites) {
                            if (!TextUtils.isEmpty(bean1.originalUri)) {
                                mPreviewPics.add(bean1);
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("pics", mPreviewPics);
                        // Opens the preview on the tapped photo's place among the filled slots; if
                        // indexOf returns -1 the preview starts at the first picture.
                        bundle.putInt("pos", Math.max(0, mPreviewPics.indexOf(mSites.get(currentPos))));
                        JumperUtils.JumpTo(FactoryInsideInfoActivity.this, PreviewPicsActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDel(int pos, SitePhotoBean bean) {
                if (mSites != null && mSites.size() > pos) {
                    // Clears only the uri; the slot and its description stay, so the list keeps
                    // its two fixed positions.
                    mSites.get(pos).originalUri = "";
                    mAdapter.refresh(mSites);
                }
            }
        });
        mAdapter.setFrom(1);
        rv_site.setAdapter(mAdapter);
        //补充照片
        rv_supplement.setLayoutManager(new GridLayoutManager(this, 2));
        mPicAdapter = new PicAdapter(this);
        // Caps the grid at 10 pictures, matching the starting value of mCount.
        mPicAdapter.setSelectMax(10);
        mPicAdapter.setTakePhotoListener(new PicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int p) {
                // Lets the picker choose at most the number of supplement slots still free.
                openGallery(mCount, 2);
            }

            @Override
            public void remove(int position, SitePhotoBean bean) {
                // Gives back one free slot per removal, never going above 10.
                if (mCount < 10) {
                    mCount++;
                } else {
                    mCount = 10;
                }
            }

            @Override
            public void preview(int id, SitePhotoBean bean) {
                // The preview gets the full supplement list, and id is passed as the start
                // position.
                if (mSupplements != null && mSupplements.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("pics", mSupplements);
                    bundle.putInt("pos", id);
                    JumperUtils.JumpTo(FactoryInsideInfoActivity.this, PreviewPicsActivity.class, bundle);
                }
            }
        });
        rv_supplement.setAdapter(mPicAdapter);
    }


    @OnClick({R2.id.iv_back, R2.id.tv_submit, R2.id.tv_not_fixed,
            R2.id.tv_is_fixed, R2.id.ll_add_hangche,R2.id.iv_add_lintiao_pic,R2.id.iv_lintiao_delete})
    public void onViewClicked(View view) {
        // The bound ids come from R2 while the comparisons use R, so each branch matches the
        // view's runtime id.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            toSubmit();
        } else if (id == R.id.tv_not_fixed) {
            // Marking not fixed opens the remark row, whose text toSubmit then requires.
            isFixed = 2;
            llFixdeRemark.setVisibility(View.VISIBLE);
            ChangeUiUtils.setChoiceUI(FactoryInsideInfoActivity.this, isFixed, tvIsFixed, tvNotFixed);
        } else if (id == R.id.tv_is_fixed) {
            isFixed = 1;
            ChangeUiUtils.setChoiceUI(FactoryInsideInfoActivity.this, isFixed, tvIsFixed, tvNotFixed);
            llFixdeRemark.setVisibility(View.GONE);
        } else if (id == R.id.ll_add_hangche) {
            HangcheListBean bean = new HangcheListBean();
            // The new row is numbered one past the current count, for example the third row when
            // two exist.
            bean.title = "行车" + (hangcheListBeans.size() + 1) + "起吊重量";
            bean.num = "";
            hangcheListBeans.add(bean);
            factoryInsideHangcheAdapter.refresh(hangcheListBeans);
        } else if (id == R.id.iv_add_lintiao_pic) {
            // Picks one picture; each result is uploaded with tag 3, which stores it as the purlin
            // picture.
            PictureSelectorUtil.chooseSurveyType(this,getOrderSurveyType(),1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Only on API level 29 exactly is the Q copy path used; every other
                            // level uploads the compressed file.
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                path = list.get(i).getAndroidQToPath();//上传拿这个
                            } else {
                                path = list.get(i).getCompressPath();
                            }
                            upload(new File(path), 3);
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.iv_lintiao_delete) {
            // Clearing the uri means the body's purlinPic is null unless a new picture is
            // uploaded.
            purlinPic = null;
            ivAddLintiaoPic.setImageResource(R.drawable.ic_default);
            ivDeleteLintiao.setVisibility(View.GONE);
        }
    }

    //提交
    private void toSubmit() {
        // Checks run in a fixed order and stop at the first failure with a toast: purlin type,
        // fixed remark, the three column sizes, then the photos.
        if(purlinType==0){
            ToastUtils.showToast("请确认檩条类型");
            return;
        }
        if (isFixed == 2 && TextUtils.isEmpty(etRemark.getText().toString())) {
            ToastUtils.showToast("请说明不能加固的原因");
            return;
        }

        if (TextUtils.isEmpty(etInputHouseHeight.getText().toString())) {
            ToastUtils.showToast("请输入柱截面长度");
            return;
        }
        if (TextUtils.isEmpty(etInputHouseArea.getText().toString())) {
            ToastUtils.showToast("请输入柱截面宽度");
            return;
        }
        if (TextUtils.isEmpty(etInputHouseThick.getText().toString())) {
            ToastUtils.showToast("请输入柱截面厚度");
            return;
        }
        FactoryInsideDetailBean bodybean =new FactoryInsideDetailBean();

        bodybean.orderGuid=orderGuid;
        bodybean.plantId=factoryGuid;

        bodybean.purlinType=purlinType;
        bodybean.purlinRemark=etLintiaoRemark.getText().toString();
        bodybean.purlinPic=purlinPic;

        bodybean.isFirm=isFixed;
        bodybean.firmRemark=etRemark.getText().toString();

        bodybean.columnLength=etInputHouseHeight.getText().toString();
        bodybean.columnWidth=etInputHouseArea.getText().toString();
        bodybean.columnThick=etInputHouseThick.getText().toString();
        // The photo checks run only after the body has been filled, so a failure here simply drops
        // that body.
        if (mSites == null || mSites.size() == 0) {
            ToastUtils.showToast("请先拍摄厂房内照片");
            return;
        } else if (mSites.get(0) == null ||
                TextUtils.isEmpty(mSites.get(0).originalUri)) {
            ToastUtils.showToast("请先拍摄厂房内仰视图照片");
            return;
        } else if (mSites.get(1) == null ||
                TextUtils.isEmpty(mSites.get(1).originalUri)) {
            ToastUtils.showToast("请先拍摄厂房内平视图照片");
            return;
        } else {
            bodybean.lookUpPic= mSites.get(0).originalUri;//仰视图
            bodybean.lookDownPic= mSites.get(1).originalUri;//平视图
            // planNum is set only when the field has text. A number too large for an int stops
            // the submit with a toast.
            if (!TextUtils.isEmpty(etInputHangcheNum.getText().toString())){
                // Any text that Integer.parseInt cannot read stops the submit here, not only
                // numbers that are too large.
                try {
                    bodybean.planNum=Integer.parseInt(etInputHangcheNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast("请输入行车数量");
                    return;
                }
            }

            // Weights keep row order and are sent as typed, including empty entries for rows left
            // blank.
            if (hangcheListBeans.size()>0){
                ArrayList<String>  hCarweightlist=new ArrayList<>();
                for (int i = 0; i <hangcheListBeans.size() ; i++) {
                    hCarweightlist.add(hangcheListBeans.get(i).num);
                }
                bodybean.carWeightList=hCarweightlist;
            }

            ArrayList<String>  HsupplementsList=new ArrayList<>();
            if (mSupplements!=null && mSupplements.size()>0){
                for (SitePhotoBean bean:mSupplements) {
                    if (!TextUtils.isEmpty(bean.originalUri)) {
                        HsupplementsList.add(bean.originalUri);
                    }

                }
            }
            // picList stays unset when no supplement has an uri, instead of being sent as an empty
            // list.
            if (HsupplementsList.size()>0){
                bodybean.picList=HsupplementsList;
            }

            SurveyNetUtils.getInstance().toSubmitPlantInsideInfo(bodybean)
                    .subscribe(new HttpSubscriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean bean) {
                            // The screen closes only when the result check passes; otherwise it
                            // stays open with the entered data.
                            if (CheckStringUtils.getResult(bean)) {
                                ToastUtils.showToast("提交成功");
                                finish();
                            }
                        }
                    });
           return;
        }
    }

    /**
     * The tag decides what upload does with each returned uri: 1 fills the current site slot, 2
     * adds a supplement, 3 sets the purlin picture.
     */
    private void openGallery(final int max, final int tag) {
        PictureSelectorUtil.chooseSurveyType(this, getOrderSurveyType(), max, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> list) {
                if (list != null && list.size() > 0) {
                    // Each picked file is uploaded on its own, so a multi-pick makes several
                    // requests whose responses may finish in any order.
                    for (int i = 0; i < list.size(); i++) {
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            path = list.get(i).getAndroidQToPath();//上传拿这个
                        } else {
                            path = list.get(i).getCompressPath();
                        }
                        upload(new File(path), tag);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void upload(File file, final int tag) {
        // The second argument is passed as 2 for every upload from this screen, together with the
        // order id.
        NetUtils.getInstance().uploadPic(file, 2, getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> bean) {
                        // A response with no uri changes no state, though the adapters below are
                        // still refreshed.
                        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
                            if (tag == 1) {
                                // Writes into whichever slot currentPos names when this response
                                // arrives.
                                if (mSites != null && mSites.size() > currentPos) {
                                    mSites.get(currentPos).originalUri = bean.getData().uri;
                                }
                            }
                            if (tag == 2) {
                                // Each finished supplement upload uses up one free slot, never
                                // going below zero.
                                if (mCount>0){
                                    mCount--;
                                }
                                SitePhotoBean photoBean = new SitePhotoBean();
                                photoBean.originalUri = bean.getData().uri;
                                mSupplements.add(photoBean);
                            }
                            if (tag == 3) {
                                purlinPic = bean.getData().uri;
                                GlideEngine.createGlideEngine().loadImage(FactoryInsideInfoActivity.this,purlinPic, ivAddLintiaoPic);
                                ivDeleteLintiao.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both lists are refreshed after every upload, whatever the tag.
                        if (mSites != null && mSites.size() > 0) {
                            mAdapter.refresh(mSites);
                        }
                        if (mSupplements != null && mSupplements.size() > 0) {
                            mPicAdapter.setData(mSupplements);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Rebuilds the photo state from data: it clears the lists, makes the look-up and look-down
     * slots in that order, and copies only non-empty fields from the server pictures.
     */
    private void renderingData() {
        mSites.clear();
        SitePhotoBean bean = new SitePhotoBean();
        bean.picDesc = "厂房内仰视图";
        if (data != null && data.lookUpPic != null) {
            if (!TextUtils.isEmpty(data.lookUpPic.originalUri)) {
                bean.originalUri = data.lookUpPic.originalUri;
            }
            if (!TextUtils.isEmpty(data.lookUpPic.originalPath)) {
                bean.originalPath = data.lookUpPic.originalPath;
            }
            if (!TextUtils.isEmpty(data.lookUpPic.thumbnailUri)) {
                bean.thumbnailUri = data.lookUpPic.thumbnailUri;
            }
            if (!TextUtils.isEmpty(data.lookUpPic.thumbnailPath)) {
                bean.thumbnailPath = data.lookUpPic.thumbnailPath;
            }
        }

        SitePhotoBean bean1 = new SitePhotoBean();
        bean1.picDesc = "厂房内平视图";
        if (data != null && data.lookDownPic != null) {
            if (!TextUtils.isEmpty(data.lookDownPic.originalUri)) {
                bean1.originalUri = data.lookDownPic.originalUri;
            }
            if (!TextUtils.isEmpty(data.lookDownPic.originalPath)) {
                bean1.originalPath = data.lookDownPic.originalPath;
            }
            if (!TextUtils.isEmpty(data.lookDownPic.thumbnailUri)) {
                bean1.thumbnailUri = data.lookDownPic.thumbnailUri;
            }
            if (!TextUtils.isEmpty(data.lookDownPic.thumbnailPath)) {
                bean1.thumbnailPath = data.lookDownPic.thumbnailPath;
            }
        }

        // The order here sets the indexes that toSubmit checks: 0 for look-up, 1 for look-down.
        mSites.add(bean);
        mSites.add(bean1);
        if (mAdapter != null) {
            mAdapter.refresh(mSites);
        }
        mSupplements.clear();
        if (data != null && data.picList != null && data.picList.size() > 0) {
            mSupplements.addAll(data.picList);
        }
        if (mSupplements != null && mSupplements.size() > 0) {
            mPicAdapter.setData(mSupplements);
            // Free supplement slots shrink by the number of saved pictures, for example from 10 to
            // 7 when three were returned.
            mCount = mCount - mSupplements.size();
        }
    }
}
