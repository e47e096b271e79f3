/*
 * Loads the material (sku) list for one work order and shows it, or an empty-state view when there
 * is nothing to show. initView inflates the binding, sets the title, attaches the list adapter and
 * wires the back button. initData reads the work order id from the launching Intent, requests the
 * material detail and switches between the list layout and the "no list" view depending on the
 * response. initData uses mBinding and mAdapter, so initView has to run before it.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.content.Intent;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.OrderMaterialManagerDetailItemAdapter;
import com.obbetia.cwwork.databinding.ActivityShipmentRecordDetailsBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.MaterialDetailBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;

/**
 * 发货记录详情
 */
public class ShipmentRecordDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityShipmentRecordDetailsBinding mBinding;
    /**
     * Work order id read from the "woId" Intent extra; if the extra is missing it is 0, and the
     * request is still sent with 0.
     */
    private int woId;
    private OrderMaterialManagerDetailItemAdapter mAdapter;

    @Override
    protected void initView() {
        mBinding = ActivityShipmentRecordDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());


        //titleBar
        mBinding.mShipmentRecordDetailsTitleBar.tvTitle.setText("发货记录");
        LogUtils.i("dev", "进入 发货记录详情 页面");

        // Created here, before any request, so onNext can hand the sku list straight to it.
        mAdapter = new OrderMaterialManagerDetailItemAdapter(this);
        mBinding.mShipmentRecordDetailsList.setAdapter(mAdapter);

        settingUpListener();
    }

    private void settingUpListener() {
        mBinding.mShipmentRecordDetailsTitleBar.ivBack.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        //接收传参
        Intent intent = getIntent();
        woId = intent.getIntExtra("woId", 0);

        NetUtils.getInstance().getMaterialDetail(woId).subscribe(new HttpSubscriber<BaseBean<MaterialDetailBean>>(this) {
            @Override
            public void onNext(BaseBean<MaterialDetailBean> listBaseBean) {
                // The response can arrive after the user has left; returning here avoids touching
                // views of a finishing activity.
                if (isFinishing()) {
                    return;
                }
                // If the result check fails or data is null, neither view's visibility is changed,
                // so the layout keeps its initial state.
                if (CheckStringUtils.getResult(listBaseBean)) {
                    if (listBaseBean.getData() != null) {
                        MaterialDetailBean bean = listBaseBean.getData();
                        if (bean != null) {
                            // A non-empty sku list shows the list and hides the empty view; an
                            // empty list does the reverse.
                            if (!bean.skuList.isEmpty()) {
                                mBinding.mShipmentRecordDetailsListLayout.setVisibility(View.VISIBLE);
                                mBinding.mShipmentRecordDetailsNoList.setVisibility(View.GONE);

                                mAdapter.refresh(bean.skuList);
                            } else {
                                mBinding.mShipmentRecordDetailsListLayout.setVisibility(View.GONE);
                                mBinding.mShipmentRecordDetailsNoList.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBinding.mShipmentRecordDetailsListLayout.setVisibility(View.GONE);
                            mBinding.mShipmentRecordDetailsNoList.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base subscriber's own error handling, a failed request is shown the
                // same way as an empty result.
                super.onError(e);
                mBinding.mShipmentRecordDetailsListLayout.setVisibility(View.GONE);
                mBinding.mShipmentRecordDetailsNoList.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();

        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cF5F6F7));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The back arrow is the only view registered with this listener.
        if (i == R.id.iv_back) {
            finish();
        }
    }
}
