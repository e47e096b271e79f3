/*
 * Shows the distribution lines recorded for the current order and lets the user delete them or
 * open the add screen. The list is fetched from the server on every onResume, on pull-to-refresh,
 * after a confirmed delete, and when an EventBusTag with REFRESH_DISTRIBUTION_LINE set arrives,
 * which DistributionLineAddActivity posts after a successful line add. Each successful fetch
 * replaces mList wholesale and hands it to the adapter, so the rows on screen come from the latest
 * server response.
 */
package com.obbetia.surveycompoen.ui.activity.distribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.DistributionLineBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.DistributionLineAdapter;
import com.obbetia.surveycompoen.databinding.ActivityDistributionInfoBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDistributionInfoBinding mBinding;
    /**
     * Holds the rows from the last successful fetch; it is cleared and refilled each time and
     * passed to the adapter as the same list object.
     */
    private List<DistributionLineBean> mList = new ArrayList<>();
    private DistributionLineAdapter mAdapter;

    @Override
    protected void initView() {
        mBinding = ActivityDistributionInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.llBar.tvTitle.setText("配电信息");
        mBinding.llBar.ivBack.setOnClickListener(this);
        mBinding.tvAddDistributionLine.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        // The second argument is 0 here and 1 in DistributionRoomActivity, which uses the same
        // adapter for rooms.
        mAdapter = new DistributionLineAdapter(this, 0);
        // A row delete goes through the confirm dialog in deleteLine instead of removing the item
        // locally; the position argument is not used.
        mAdapter.setItemDeleteListener(((int position, DistributionLineBean bean) -> {
           deleteLine(bean);
        }));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.smartRefresh.setEnableLoadMore(false);
        // The spinner is closed at once rather than when the response arrives, and mList is
        // emptied before the request, while the adapter is not refreshed until a response passes
        // the check in getData.
        mBinding.smartRefresh.setOnRefreshListener((RefreshLayout layout) -> {
            mBinding.smartRefresh.finishRefresh();
            mList.clear();
            getData();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the list each time the screen comes back
        // to the front, including after the add screen finishes.
        getData();
    }

    private void getData() {
        SurveyNetUtils.getInstance().surveyPdLineList(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<List<DistributionLineBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<DistributionLineBean>> bean) {
                // A failed result or null data leaves mList and the adapter untouched, so the rows
                // shown before stay on screen.
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null){
                        mList.clear();
                        mList.addAll(bean.getData());
                        mAdapter.refresh(mList);
                    }
                }
            }
        });
    }

    private void deleteLine(DistributionLineBean model){
        // Rows without a server id return early, before any dialog is shown.
        if (TextUtils.isEmpty(model.id)) return;
        new XPopup.Builder(this)
                .asConfirm("确定要删除该内容吗", "删掉后将无法找回"
                        , new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                SurveyNetUtils.getInstance().pdLineDelete(model.id)
                                        .subscribe(new HttpSubscriber<BaseBean>() {
                                            @Override
                                            public void onNext(BaseBean bean) {
                                                if (CheckStringUtils.getResult(bean)){
                                                    ToastUtils.showToast("删除成功");
                                                    // After a confirmed delete the whole list is fetched
                                                    // again instead of removing the row from mList.
                                                    getData();
                                                }
                                            }
                                        });
                            }
                        })
                .show();
    }

    @Override
    public void onClick(View view) {
        // Views with no id return here before their id is compared.
        if (view.getId() == 0) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_add_distribution_line) {
            Bundle bundle = new Bundle();
            // addType 0 puts DistributionLineAddActivity in line mode, which saves against the
            // current order; no splId is passed in this mode.
            bundle.putInt("addType",0);
            JumperUtils.JumpTo(this,DistributionLineAddActivity.class,bundle);
        } else if (id == R.id.tv_save) {
            ToastUtils.showToast("保存");
        }
    }

    /**
     * Receives every posted EventBusTag, but only a tag whose REFRESH_DISTRIBUTION_LINE is
     * non-empty causes a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLine(EventBusTag tag) {
        if (tag != null && !TextUtils.isEmpty(tag.REFRESH_DISTRIBUTION_LINE)) {
            getData();
        }
    }
}
