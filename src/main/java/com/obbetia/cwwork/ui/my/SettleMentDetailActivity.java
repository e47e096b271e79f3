/*
 * Shows one settlement and its item list. initData parses the "modelbean" extra once into
 * settlementListBean, fills the header from it and asks getDetail for the items; pull-to-refresh
 * asks again with the same id, and each answer replaces the whole list. Without a usable extra the
 * header stays blank and no request is sent, because getDetail checks the same field.
 */
package com.obbetia.cwwork.ui.my;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.MySettlementDetailListAdapter;
import com.obbetia.cwwork.databinding.ActivityMySettlementDetailBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SettlementListBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;

import java.util.List;

/**
 * 结算详情 of the settlement in extra "modelbean" (SettlementListBean JSON): the header shows its
 * type, amounts and creation time, the list its items from paymentDetail. Tapping an item's added
 * or deducted amount opens ExtensionItemActivity for that item with "type" 1 or 2.
 */
public class SettleMentDetailActivity extends BaseActivity {
    private ActivityMySettlementDetailBinding binding;
    private MySettlementDetailListAdapter detailListAdapter;
    private SettlementListBean settlementListBean;

    @Override
    protected void initView() {
        binding = ActivityMySettlementDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mIncludeTitleBar.ivBack.setOnClickListener(v -> finish());
        binding.mIncludeTitleBar.tvTitle.setText("结算详情");
        // Only pull-to-refresh is offered: the items come as one list and each answer replaces it,
        // so there is no next page to load.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(layout -> {
            getDetail();
            // The refresh indicator is closed right after the request starts, not when its answer
            // arrives.
            binding.smartRefresh.finishRefresh();
        });
    }

    @Override
    protected void initData() {
        detailListAdapter = new MySettlementDetailListAdapter(this);
        // type comes from the adapter's tap on the added or deducted amount; the item goes on as
        // JSON under the same "modelbean" key this screen reads.
        detailListAdapter.setClickItem((model, type) -> {
            Bundle bundle = new Bundle();
            bundle.putString("modelbean", new Gson().toJson(model));
            bundle.putInt("type", type);
            JumperUtils.JumpTo(this, ExtensionItemActivity.class, bundle);
        });
        binding.recyclerView.setAdapter(detailListAdapter);

        String modelbean = getIntent().getStringExtra("modelbean");
        if (!TextUtils.isEmpty(modelbean)) {
            settlementListBean = new Gson().fromJson(modelbean, SettlementListBean.class);
        }
        // A missing or empty extra leaves the header blank and skips the first load.
        if (settlementListBean != null) {
            binding.tvType.setText(settlementListBean.serviceTypeDesc);
            binding.tvPlanAmount.setText("¥ " + CheckStringUtils.setScale(settlementListBean.planAmount));
            binding.tvPayAmount.setText("¥ " + CheckStringUtils.setScale(settlementListBean.payAmount));
            binding.tvCreateTime.setText(settlementListBean.createTime);
            getDetail();
        }
    }

    private void getDetail() {
        if (settlementListBean == null) {
            return;
        }
        NetUtils.getInstance().getSettlementDetail(settlementListBean.id).subscribe(new HttpSubscriber<BaseBean<List<SettlementListBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<SettlementListBean>> bean) {
                // A failed result or a null list leaves the shown items as they were rather than
                // clearing them.
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    detailListAdapter.refresh(bean.getData());
                }
            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Sets a solid white status bar after the base class setup.
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.white));
    }
}
