/*
 * Shows the read-only base information of the current order and opens its survey report PDF. The
 * information comes from getOrderBaseInfo, called with the guid from getOrderGuid. initData
 * creates the building-list adapter before sending the request, so the response can fill it. The
 * response is stored in data, which the PDF click handler reads later. Until a response with a
 * report URL arrives, a tap on the PDF entry only shows a toast.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.OrderBaseinfoInstalleditemAdapter;
import com.obbetia.cwwork.databinding.ActivityOrderBaseInfoBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderBaseInfoBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.ui.view.PdfViewerActivity;

/**
 * 基本信息
 */
public class OrderBaseInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOrderBaseInfoBinding dataBinding;
    private OrderBaseinfoInstalleditemAdapter orderBaseinfoInstalleditemAdapter;

    /**
     * Null until a successful response arrives; the PDF handler checks this before using it.
     */
    private OrderBaseInfoBean data;

    @Override
    protected void initView() {
        dataBinding = ActivityOrderBaseInfoBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        dataBinding.titleBar.ivBack.setOnClickListener(this);
        dataBinding.titleBar.tvTitle.setText("基本信息");
        dataBinding.tvToPreviewpdf.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The adapter is created first because the response callback refreshes it.
        initRecyclerView();
        getOrderBaseInfo();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    private void initRecyclerView() {
        orderBaseinfoInstalleditemAdapter = new OrderBaseinfoInstalleditemAdapter(this);
        dataBinding.recyclerviewInstall.setAdapter(orderBaseinfoInstalleditemAdapter);
    }


    private void getOrderBaseInfo() {
        NetUtils.getInstance().getOrderBaseInfo(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<OrderBaseInfoBean>>(this) {
            @Override
            public void onNext(BaseBean<OrderBaseInfoBean> mBean) {
                if (CheckStringUtils.getResult(mBean)) {
                    if (mBean.getData() != null) {
                        data = mBean.getData();

                        // Empty values show as zero with the unit; other values get the unit
                        // appended. For example, installed "50" shows "50kw" and voltage "10"
                        // shows "10kv".
                        dataBinding.tvAllInstalled.setText(TextUtils.isEmpty(data.installed) ? "0kw" : data.installed + "kw");
                        dataBinding.tvVoltageNum.setText(TextUtils.isEmpty(data.gridVoltageLevel) ?"0kv": data.gridVoltageLevel + "kv");
                        // A null or empty building list leaves the adapter as it is instead of
                        // refreshing it.
                        if (data.orderBuildingResDTOList != null && data.orderBuildingResDTOList.size() > 0) {
                            orderBaseinfoInstalleditemAdapter.refresh(data.orderBuildingResDTOList);
                        }
                        // Only a positive grid mode sets this label. A value of 1 gives the first
                        // label and any other positive value gives the second; 0 or below keeps
                        // the layout's own text.
                        if(data.gridMode > 0){
                            dataBinding.tvBingwangType.setText(data.gridMode == 1 ? "自发自用余电上网":"全额上网");
                        }
                        // The file name adds the report suffix and ".pdf" to the order name. The
                        // viewer title further down uses the same suffix without the extension.
                        dataBinding.tvPdfName.setText(data.orderName + "踏勘报告.pdf");
                        dataBinding.tvRemark.setText(data.remark);
                        dataBinding.tvName.setText(data.name);
                        dataBinding.tvPhone.setText(data.phone);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_to_previewpdf:
                // Opens the viewer only when the bean is loaded and its URL is non-empty. It
                // passes the URL under "pdfurl" and the title under "pdftitle".
                if (data == null || TextUtils.isEmpty(data.url)) {
                    ToastUtils.showToast("踏勘报告未上传");
                } else {
                    //进入pdf预览页面
                    Bundle bundle = new Bundle();
                    bundle.putString("pdfurl", data.url);
                    bundle.putString("pdftitle", data.orderName + "踏勘报告");
                    JumperUtils.JumpTo(OrderBaseInfoActivity.this, PdfViewerActivity.class, bundle);
                }

                break;
        }
    }
}
