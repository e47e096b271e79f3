/*
 * Shows one inspection item, chosen by the "id" extra, and lets the user attach photos, open the
 * normal or special serial-number scan screens, and submit the inspection. getSpectionInfo runs on
 * every onResume. The shared initData flag lets only the first successful response fill the text
 * fields, pick editable or read-only mode, and build the photo list. Later responses only refresh
 * the two scan counters, so returning from a scan screen updates the counts without losing the
 * typed remark or added photos. The photo adapter callbacks and toSubmit share picList and maxPic,
 * and toSubmit sends the remark and the photo URIs.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.databinding.ActivityOrderApplyForInspectionBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.bean.SpectionDetailBean;
import com.obbetia.sharedlibrary.bean.SubmitSpectionBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.adapter.SpectionPhotoAdapter;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请报验
 */
public class OrderApplyForInspectionActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOrderApplyForInspectionBinding dataBinding;


    private SpectionPhotoAdapter photoAdapter;
    /**
     * Remaining photo slots. It starts at 10, drops by the number of photos already on the item,
     * drops by one per added photo (never below 0), and rises by one per removal callback.
     */
    private int maxPic = 10;//最大上传图片数
    private List<SitePhotoBean> picList = new ArrayList<>();

    /**
     * Inspection id from the intent; it is used both to load the detail and as the id of the
     * submission.
     */
    private String mId;
    /**
     * The last loaded detail. It is replaced on every successful reload and serialized whole for
     * the scan screens.
     */
    private SpectionDetailBean mSpectionDetailBean;
    private Bundle bundle;

    /**
     * Stays 0 until the first successful load, then becomes 1; it guards the one-time part of the
     * response handling.
     */
    private int initData =0;
    /**
     * Adapter mode taken from the status: 0 when the item can still be edited, 1 otherwise.
     */
    private int type;


    @Override
    protected void initView() {
        dataBinding = ActivityOrderApplyForInspectionBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());

        dataBinding.titleBar.ivBack.setOnClickListener(this);
        dataBinding.llScanNormal.setOnClickListener(this);
        dataBinding.llScanSpecial.setOnClickListener(this);
        dataBinding.tvConfirm.setOnClickListener(this);
        dataBinding.titleBar.tvTitle.setText("工序报验");

        mId = getIntent().getStringExtra("id");


    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));

    }


    private void getSpectionInfo(String id) {
        NetUtils.getInstance().getSpectionInfo(getOrderGuid(), id).subscribe(new HttpSubscriber<BaseBean<SpectionDetailBean>>(OrderApplyForInspectionActivity.this) {
            @Override
            public void onNext(BaseBean<SpectionDetailBean> mBean) {
                if (CheckStringUtils.getResult(mBean)) {
                    if (mBean.getData() != null) {
                        mSpectionDetailBean = mBean.getData();
                        // This block runs only on the first successful load, so later reloads do
                        // not overwrite the remark the user has typed or rebuild the photo list.
                        if(initData == 0) {
                            dataBinding.tvName.setText(mSpectionDetailBean.name);
                            dataBinding.tvRequest.setText(mSpectionDetailBean.standardRequire);
                            dataBinding.tvMethod.setText(mSpectionDetailBean.inspectionWay);
                            dataBinding.tvApplyResponsible.setText(mSpectionDetailBean.inspectPeopleName);
                            dataBinding.tvCheckResponsible.setText(mSpectionDetailBean.acceptancePeopleName);
                            dataBinding.tvAllScanNum.setText(mSpectionDetailBean.snCount + "");
                            dataBinding.etDesc.setText(mSpectionDetailBean.remark);


                            // Status 1 hides the check-time row; any other status shows it.
                            if (mSpectionDetailBean.status == 1) {
                                dataBinding.llCheckTime.setVisibility(View.GONE);
                            } else {
                                dataBinding.llCheckTime.setVisibility(View.VISIBLE);
                            }

                            // Statuses 1 and 4 keep the confirm button visible and the remark
                            // editable, and status 4 also shows the verify-remark row. Any other
                            // status makes the page read-only.
                            if (mSpectionDetailBean.status == 1 || mSpectionDetailBean.status == 4) {
                                dataBinding.tvConfirm.setVisibility(View.VISIBLE);
                                dataBinding.etDesc.setEnabled(true);
                                type = 0;

                                if (mSpectionDetailBean.status == 4) {
                                    dataBinding.llVertify.setVisibility(View.VISIBLE);
                                    dataBinding.tvVerifyRemark.setText(mSpectionDetailBean.verifyRemark);

                                } else {
                                    dataBinding.llVertify.setVisibility(View.GONE);
                                }

                            } else {
                                dataBinding.tvConfirm.setVisibility(View.GONE);
                                dataBinding.etDesc.setEnabled(false);
                                type = 1;
                            }

                            dataBinding.tvSpectionTime.setText(mSpectionDetailBean.inspectTime);

                            // The photo adapter is created here, after type is known, and it does
                            // not exist before this first response arrives.
                            initRecyclerview(type);

                            if (mSpectionDetailBean.isSn) {
                                dataBinding.llSn.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.llSn.setVisibility(View.GONE);
                            }

                            if (mSpectionDetailBean.inspectPicList != null && mSpectionDetailBean.inspectPicList.size() > 0) {
                                // Existing photos use up slots; for example, 3 photos turn 10 into
                                // 7. They also lead picList, so new picks are appended after them.
                                maxPic = maxPic - mSpectionDetailBean.inspectPicList.size();
                                picList.addAll(mSpectionDetailBean.inspectPicList);
                                photoAdapter.setData(picList);
                            }
                        }
                        // The counters are refreshed on every successful load, outside the
                        // one-time block. A positive count shows a prefix followed by the number,
                        // so 4 gives the prefix plus "4". Zero or less shows a fixed prompt. The
                        // special counter below follows the same rule.
                        if (mSpectionDetailBean.normalSnCount > 0) {
                            dataBinding.tvNormalScanNum.setText("已扫码" + mSpectionDetailBean.normalSnCount);
                        } else {
                            dataBinding.tvNormalScanNum.setText("去扫码");
                        }
                        if (mSpectionDetailBean.specialSnCount > 0) {
                            dataBinding.tvSpecialScanNum.setText("已扫码" + mSpectionDetailBean.specialSnCount);
                        } else {
                            dataBinding.tvSpecialScanNum.setText("去扫码");
                        }
                        // Set after the counters, so the next onResume reload skips the one-time
                        // block.
                        initData = 1;
                    }
                }

            }
        });
    }

    /**
     * Builds the photo adapter with the given mode and the current slot count, and wires its
     * callbacks to picList and maxPic.
     */
    private void initRecyclerview(int type) {
        photoAdapter = new SpectionPhotoAdapter(this,type);
        photoAdapter.setSelectMax(maxPic);
        photoAdapter.setTakePhotoListener(new SpectionPhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos, int piccount) {
                String orderGuid = getOrderGuid();
                // The picked image arrives as a URL string. An empty one is dropped without using
                // a slot. Each accepted photo is appended, and the whole picList is passed back to
                // the adapter.
                takeGallery(2, orderGuid, (String url) -> {
                    if (TextUtils.isEmpty(url)) return;
                    SitePhotoBean bean = new SitePhotoBean();
                    bean.originalUri = url;
                    if (maxPic > 0)
                        maxPic--;
                    picList.add(bean);
                    photoAdapter.setData(picList);
                });

            }

            @Override
            public void remove(int pos, int piccount, String path) {
                // Frees one slot for a later pick; this callback changes only maxPic.
                maxPic++;
            }

            @Override
            public void preview(int pos, int postion, String name) {
                // SitePhotoBean entries are copied into a Parcelable list so they can go into the
                // Bundle under "pics", with the tapped index under "pos". With no photos, nothing
                // opens.
                List<Parcelable> urls = new ArrayList<>();
                Bundle bundle = new Bundle();
                if (picList != null && picList.size() > 0) {
                    urls.addAll(picList);
                }

                if (urls.size() > 0) {
                    bundle.putParcelableArrayList("pics", (ArrayList<? extends Parcelable>) urls);
                    bundle.putInt("pos", postion);
                    JumperUtils.JumpTo(OrderApplyForInspectionActivity.this, PreviewPicsActivity.class, bundle);
                }
            }
        });
        // Runs once, because initRecyclerview is called only from the first-load block.
        dataBinding.imgRecyclerview.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 19, false));
        dataBinding.imgRecyclerview.setAdapter(photoAdapter);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including the first display and each return from the scan or
        // preview screens.
        super.onResume();
        getSpectionInfo(mId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_scan_normal:
                // Both scan entries pass the same serialized detail under "snBean"; only the
                // "type" extra differs, 1 here and 2 for the special entry.
                bundle = new Bundle();
                bundle.putInt("type", 1);
                Gson gson= new Gson();
                String json = gson.toJson(mSpectionDetailBean);
                bundle.putString("snBean", json);
                JumperUtils.JumpTo(this, OrderScanSNActivity.class, bundle);


                break;
            case R.id.ll_scan_special:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                Gson gson1= new Gson();
                String json1 = gson1.toJson(mSpectionDetailBean);
                bundle.putString("snBean", json1);
                JumperUtils.JumpTo(this, OrderScanSNActivity.class, bundle);

                break;
            case R.id.tv_confirm:
                toSubmit();
                break;
        }
    }

    private void toSubmit() {
        SubmitSpectionBean bean = new SubmitSpectionBean();
        bean.orderGuid = getOrderGuid();
        bean.id = mId;
        bean.remark = dataBinding.etDesc.getText().toString();
        // Submission is refused with a toast when no photo is present, while the remark may be
        // empty. Photos are sent as their originalUri strings, in picList order.
        if(picList.size() == 0){
            ToastUtils.showToast("请上传报验图片");
            return;
        }

        ArrayList<String> list = new ArrayList<>();
        for(SitePhotoBean pic: picList){
            list.add(pic.originalUri);
        }


        bean.inspectPicList = list;

        NetUtils.getInstance().toSubmitSpection(bean).subscribe(new HttpSubscriber<BaseBean>(OrderApplyForInspectionActivity.this) {
            @Override
            public void onNext(BaseBean data) {
                // Closes only after a result that CheckStringUtils.getResult accepts; otherwise
                // the page stays open with its input.
                if(CheckStringUtils.getResult(data)){
                    ToastUtils.showToast("操作成功");
                    finish();
                }
            }
        });
    }
}
