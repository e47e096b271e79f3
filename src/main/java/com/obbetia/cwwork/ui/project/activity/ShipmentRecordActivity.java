/*
 * Sets up the shipment record screen. initView inflates the layout, sets the title, attaches the
 * list adapter and the back listener. initData wires pull-to-refresh and load-more and makes the
 * first query. Refresh resets pageNum to 1 and load-more raises it by one; both close their
 * indicator before calling queryShipmentList. showPhoneTipsDialog asks the user to confirm a
 * number before dialing it.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.os.Bundle;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.ShipmentRecordItemAdapter;
import com.obbetia.cwwork.databinding.ActivityShipmentRecordBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;
import com.obbetia.sharedlibrary.utils.TextTipsDialog;

/**
 * 发货记录
 */
public class ShipmentRecordActivity extends BaseActivity implements View.OnClickListener {
    private ActivityShipmentRecordBinding mBinding;
    private ShipmentRecordItemAdapter mAdapter;

    /**
     * 1-based page counter shared by refresh, load-more and queryShipmentList.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        mBinding = ActivityShipmentRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        LogUtils.i("devtag","进入 发货记录 页面");
        mBinding.mShipmentRecordTitleBar.tvTitle.setText("发货记录");

        mAdapter = new ShipmentRecordItemAdapter(this,0);
        mBinding.mShipmentRecordList.setAdapter(mAdapter);

        settingUpListener();
    }

    private void settingUpListener(){
        // The activity is its own click listener, and onClick sorts clicks by view id.
        mBinding.mShipmentRecordTitleBar.ivBack.setOnClickListener(this);
    }

    private void showPhoneTipsDialog(String phone){
        TextTipsDialog dialog = new TextTipsDialog();
        Bundle arguments = new Bundle();
        arguments.putString("title", "确认拨打该号码?");
        arguments.putString("message", phone);
        dialog.setArguments(arguments);
        // Confirming dismisses the dialog first, then dials the number shown as the message.
        dialog.setOnClickListener(() -> {
            dialog.dismiss();
            PhoneUtils.callPhone(this, phone);
        });
        dialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    @Override
    protected void initData() {

        mBinding.mShipmentRecordSRLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page rises before the query and does not depend on how the previous request
            // ended. For example, two load-mores from page 1 ask for page 3.
            pageNum++;
            mBinding.mShipmentRecordSRLayout.finishLoadMore();
            queryShipmentList();
        });

        mBinding.mShipmentRecordSRLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.mShipmentRecordSRLayout.finishRefresh();
            pageNum = 1;
            queryShipmentList();
        });

        // The first query runs in initData rather than onResume, so returning to this screen does
        // not reload it.
        queryShipmentList();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cF5F6F7));
    }

    private void queryShipmentList(){
    }


}
