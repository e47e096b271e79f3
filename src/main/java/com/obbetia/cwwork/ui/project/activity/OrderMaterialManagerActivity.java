/*
 * Lists the material records of the current order in a paged RecyclerView. The intent extra type
 * is 0 by default or another value, and it changes the title, the request, and where a tapped row
 * leads. onResume and pull-to-refresh reset to page 1 and call getMaterialList, while load-more
 * first advances pageNum. The response callback clears the adapter on page 1, appends rows, and
 * switches between the list and the no-list text. Row callbacks from ShipmentRecordItemAdapter
 * open detail screens or a dialog that confirms a phone call.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.ShipmentRecordItemAdapter;
import com.obbetia.cwwork.databinding.ActivityOrderMaterialManagerBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.MaterialListBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;
import com.obbetia.sharedlibrary.utils.TextTipsDialog;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

public class OrderMaterialManagerActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOrderMaterialManagerBinding dataBinding;
    /**
     * Created once in initView with the same type and reused for every page. Rows build up in it
     * until a page-1 response clears them.
     */
    private ShipmentRecordItemAdapter shipmentRecordItemAdapter;
    /**
     * The page of the current request, starting at 1. onResume and refresh reset it to 1,
     * load-more raises it, and an error lowers it again.
     */
    private int pageNum = 1;
    /**
     * Read once from the intent. A value of 0 selects the "发货记录" title, and any other value
     * selects "物料管理".
     */
    private int type;
    @Override
    protected void initView() {
        dataBinding = ActivityOrderMaterialManagerBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        type = getIntent().getIntExtra("type",0);
        dataBinding.titleBar.ivBack.setOnClickListener(this);
        dataBinding.titleBar.tvTitle.setText(type == 0 ? "发货记录" : "物料管理");
        dataBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            // The spinner is stopped at once, not when the response arrives, so it never waits on
            // the network.
            dataBinding.smartRefresh.finishRefresh();
            getMaterialList();
        });
        dataBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page counter is advanced before the request. It is kept on an empty page and
            // rolled back on an error.
            pageNum++;
            dataBinding.smartRefresh.finishLoadMore();
            getMaterialList();
        });
        shipmentRecordItemAdapter = new ShipmentRecordItemAdapter(this,type);
        dataBinding.recyclerview.setAdapter(shipmentRecordItemAdapter);
        settingUpListener();
    }

    private void settingUpListener() {
        shipmentRecordItemAdapter.setOnShipmentItemListener(new ShipmentRecordItemAdapter.OnShipmentItemListener() {
            @Override
            public void onItemClick(MaterialListBean materialListBean) {
                Bundle bundle = new Bundle();
                bundle.putInt("woId",materialListBean.woId);
                // Rows of type 0, and rows whose signStatus is 2 or 3, open
                // ShipmentRecordDetailsActivity. Every other row opens
                // MaterialManagerDetailActivity. Both screens get the row's woId under the key
                // "woId".
                if (type == 0 || materialListBean.signStatus == 3 || materialListBean.signStatus == 2){
                    JumperUtils.JumpTo(OrderMaterialManagerActivity.this,ShipmentRecordDetailsActivity.class,bundle);
                }else JumperUtils.JumpTo(OrderMaterialManagerActivity.this,MaterialManagerDetailActivity.class,bundle);
            }

            @Override
            public void onItemPhoneClick(String phone) {
                if (!TextUtils.isEmpty(phone)){
                    showPhoneTipsDialog(phone);
                }
            }

            @Override
            public void onItemSingForClick(MaterialListBean materialListBean) {
                Bundle bundle = new Bundle();
                bundle.putInt("woId",materialListBean.woId);
                JumperUtils.JumpTo(OrderMaterialManagerActivity.this,MaterialManagerDetailActivity.class,bundle);
            }
        });
    }

    private void showPhoneTipsDialog(String phone) {
        TextTipsDialog textTipsDialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title","确认拨打该号码?");
        bundle.putString("message",phone);
        textTipsDialog.setArguments(bundle);
        // No call is made until the dialog's click listener fires. The number passed to callPhone
        // is the same string shown as the dialog message.
        textTipsDialog.setOnClickListener(() -> {
            textTipsDialog.dismiss();
            PhoneUtils.callPhone(OrderMaterialManagerActivity.this,phone);
        });
        textTipsDialog.show(getSupportFragmentManager(),"TextTipsDialog");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading is done here rather than in initData, so the list is rebuilt from page 1 each
        // time the screen returns to the foreground, for example after a detail screen closes.
        pageNum = 1;
        getMaterialList();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.cf6f7f9));
    }

    private void getMaterialList(){
        // The page is captured before sending because pageNum can change while the request is
        // pending; the callback compares the two.
        final int requestPage = pageNum;
        NetUtils.getInstance().getMaterialList(type,getOrderGuid(),pageNum)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<MaterialListBean>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<MaterialListBean>>> bean) {
                        // A response for a page beyond the current counter is stale and is
                        // dropped. With pageNum at 3, a refresh resets it to 1, so the late page-3
                        // response fails 3 > 1 and is ignored.
                        if (requestPage > pageNum){
                            return;
                        }
                        if (CheckStringUtils.getResult(bean)){
                            if (requestPage == 1){
                                shipmentRecordItemAdapter.clear();
                            }
                            // Only a non-empty list takes this branch and hides the empty view.
                            if (bean.getData() != null && bean.getData().data != null && !bean.getData().data.isEmpty()){
                                shipmentRecordItemAdapter.addAll(bean.getData().data);
                                dataBinding.mShipmentRecordNoList.setVisibility(View.GONE);
                                dataBinding.recyclerview.setVisibility(View.VISIBLE);
                            }else {
                                // An empty first page shows the no-list text, which changes to
                                // "暂无在途物料" when type is 1; for other types the view keeps its
                                // current text. An empty later page keeps the loaded rows and only
                                // shows a toast.
                                if (requestPage == 1){
                                    dataBinding.mShipmentRecordNoList.setVisibility(View.VISIBLE);
                                    if (type == 1){
                                        dataBinding.mShipmentRecordNoList.setText("暂无在途物料");
                                    }
                                    dataBinding.recyclerview.setVisibility(View.GONE);
                                }
                                else ToastUtils.showToast("暂无更多～");
                            }
                            shipmentRecordItemAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error hides the list only when no rows are loaded.
                        super.onError(e);
                        // Undoes a load-more increment, never going below 1.
                        if (pageNum > 1){
                            pageNum--;
                        }
                        if (shipmentRecordItemAdapter.getItemCount() == 0){
                            dataBinding.mShipmentRecordNoList.setVisibility(View.VISIBLE);
                            dataBinding.recyclerview.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
